/*
 * Passes the income statistics response to the view model. On success it posts the data, which may
 * be null, to statisticsLiveData, and both success and error close the loading indicator.
 */
package usercenter.income;

import com.calrifen.live.entity.usercenter.InComeStatisticsEntity;
import com.calrifen.live.module.usercenter.vm.income.IncomeStatisticsViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 收入统计Listener
 *
 */
public class IncomeStatisticsListener extends ResponseListener<InComeStatisticsEntity> {

    public final IncomeStatisticsViewModel viewModel;

    public IncomeStatisticsListener(IncomeStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseRespond<InComeStatisticsEntity> respond) {
        super.onError(respond);
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond<InComeStatisticsEntity> respond) {
        InComeStatisticsEntity entity = respond.getData();
        // LiveData.setValue must run on the main thread, so this depends on responses arriving
        // there.
        viewModel.statisticsLiveData.setValue(entity);
        viewModel.dismissLoading();
    }
}
