/*
 * Sets recommendEnabled from the recommend-person lookup: it is true only when an entity came back
 * with a phone. Loading is hidden in onComplete.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.RecommendPersonEntity;
import com.calrifen.live.module.usercenter.vm.RecommendPersonViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RecommendPersonCheckListener extends ResponseListener<RecommendPersonEntity> {
    public final RecommendPersonViewModel viewModel;

    public RecommendPersonCheckListener(RecommendPersonViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<RecommendPersonEntity> respond) {
        RecommendPersonEntity entity = respond.getData();
        // A null entity, or a phone that StringUtils.isNull reports as null, gives false. Every
        // response therefore sets the LiveData to one value or the other.
        if(entity!= null && !StringUtils.isNull(entity.phone)){
            viewModel.recommendEnabled.setValue(true);
        } else {
            viewModel.recommendEnabled.setValue(false);
        }
    }
}
