/*
 * Applies one page of the to-meet-you list to the view model: the people list, whether more pages
 * exist and the total count.
 */
package message.viewmodel.callback;

import com.calrifen.live.entity.message.ToMeetYouResp;
import com.calrifen.live.module.message.vm.ToMeetYouViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ToMeetYouResponseListener extends ResponseListener<ToMeetYouResp> {

    public final ToMeetYouViewModel viewModel;

    public ToMeetYouResponseListener(ToMeetYouViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond<ToMeetYouResp> respond) {
        ToMeetYouResp data = respond.getData();
        // hasNext is true only when the server sends exactly 1.
        viewModel.hasNext = data.hasNext == 1;
        // count is set only by a response that arrives while it is still null; later pages keep
        // that first value.
        if (viewModel.count.getValue() == null)
            viewModel.count.setValue(data.count);
        viewModel.people.setValue(data.list);
    }
}
