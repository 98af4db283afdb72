/*
 * Handles the introduction-save response: on success it hides loading and closes the page without
 * a toast. The response body is not read, and no other callback is overridden here.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.EditIntroduceViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class IntroduceSaveListener extends ResponseListener<Object> {

    public final EditIntroduceViewModel viewModel;

    public IntroduceSaveListener(EditIntroduceViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        viewModel.hideLoading();
        viewModel.closePage();
    }

}
