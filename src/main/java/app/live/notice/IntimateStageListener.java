/*
 * Fills the intimacy stage list. The response's data list replaces the whole contents of the
 * view's stage adapter, so earlier items are dropped rather than appended to.
 */
package app.live.notice;

import com.calrifen.live.entity.message.IntimateStageEntity;
import com.calrifen.live.ui.view.UserIntimateView;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class IntimateStageListener extends ResponseListener<List<IntimateStageEntity>> {

    public final UserIntimateView view;

    public IntimateStageListener(UserIntimateView view) {
        this.view = view;
    }

    @Override
    public void onResponse(BaseRespond<List<IntimateStageEntity>> respond) {
        List<IntimateStageEntity> data = respond.data;
        UserIntimateView.getStageAdapter(view).setNewInstance(data);
    }
}
