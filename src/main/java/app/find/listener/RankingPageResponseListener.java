/*
 * Receives one page of ranking data for the page number it was created with. Each success is
 * stored in the view model's responseCache under that page. It is shown, and loading is cleared,
 * only if that page is still current. Errors always clear loading.
 */
package app.find.listener;

import com.calrifen.live.entity.find.RankResponse;
import com.calrifen.live.module.find.vm.RankingPageViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RankingPageResponseListener extends ResponseListener<RankResponse> {

    public final RankingPageViewModel viewModel;
    public final int page;

    public RankingPageResponseListener(RankingPageViewModel viewModel, int page) {
        this.viewModel = viewModel;
        // page is fixed at construction so a late reply for an earlier page can be told apart from
        // the current one.
        this.page = page;
    }

    @Override
    public void onError(BaseRespond<RankResponse> respond) {
        super.onError(respond);
        viewModel.loading.setValue(false);
    }

    @Override
    public void onResponse(BaseRespond<RankResponse> respond) {
        // Caching comes before the page check, so a page-1 result that arrives after the user
        // moved to page 2 is still stored.
        viewModel.responseCache.put(page, respond.getData());
        // only show the data if the requested page is still the current one
        if (viewModel.pageIndex == page) {
            viewModel.loading.setValue(false);
            viewModel.showRankData(respond.getData());
        }
    }

    @Override
    public void onComplete() {

    }

}
