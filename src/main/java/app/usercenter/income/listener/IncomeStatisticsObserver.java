/*
 * Shows the week list from each income statistics update in the fragment's adapter, replacing the
 * rows already there.
 */
package app.usercenter.income.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.usercenter.InComeStatisticsEntity;
import com.calrifen.live.module.usercenter.ui.income.IncomeStatisticsFragment;

public class IncomeStatisticsObserver implements Observer {
    public final IncomeStatisticsFragment fragment;

    public IncomeStatisticsObserver(IncomeStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Only weekList is used; the other statistics fields are ignored here.
        InComeStatisticsEntity income = (InComeStatisticsEntity) o;
        fragment.getAdapter().setNewInstance(income.weekList);
    }
}
