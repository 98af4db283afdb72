/*
 * Binds an income statistics screen to an IncomeStatisticsViewModel, an item click listener and a
 * list adapter. Each setter ORs its own bit into dirtyFlags and requests a rebind. executeBindings
 * clears the flags under a lock and reads statisticsLiveData to fill six text views from the
 * current month, last month and balance entries. It re-initialises the RecyclerView only when the
 * adapter or the listener changes, or on a full rebind. The LiveData is observed as local field 0,
 * so a new value refreshes only the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.InComeStatisticsEntity;
import com.calrifen.live.module.usercenter.vm.income.IncomeStatisticsViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.RvAdapter;

import e.z.a.g.adapter.DefaultBindingAdapter;

public class IncomeStatisticsBinding extends IncomeStatisticsBindingBase {

    /**
     * Only three views are looked up by id here (slots 8 to 10). Slots 0 to 7 come from binding
     * tags, and the constructor clears those tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 1 = statistics LiveData changed, 2 = view model, 4 = item click listener, 16 =
     * adapter, 32 = full rebind. Bit 8 is not set anywhere in this class.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.head_bg, 8);
        sViewIds.put(R.id.head_split, 9);
        sViewIds.put(R.id.title_view, 10);
    }

    public IncomeStatisticsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sViewIds));
    }

    private IncomeStatisticsBinding(DataBindingComponent bindingComponent, View view, Object[] renderViews) {
        super(bindingComponent, view, 1
                , (TextView) renderViews[4]
                , (TextView) renderViews[3]
                , (View) renderViews[8]
                , (View) renderViews[9]
                , (TextView) renderViews[6]
                , (TextView) renderViews[5]
                , (RecyclerView) renderViews[7]
                , (TextView) renderViews[1]
                , (TextView) renderViews[2]
                , (TitleView) renderViews[10]);
        totalIncomeText.setTag(null);
        todayIncomeText.setTag(null);
        monthIncomeText.setTag(null);
        yearIncomeText.setTag(null);

        this.rootLayout = (ConstraintLayout) renderViews[0];
        this.rootLayout.setTag(null);

        recyclerView.setTag(null);
        emptyHintText.setTag(null);
        moreText.setTag(null);

        // Tags the root view so the binding can be found from it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 5 = view model, 7 = click listener (stored as listHelper), 4 = adapter
        // (stored as adapter). Unknown ids return false.
        if (5 == variableId) {
            setViewModel((IncomeStatisticsViewModel) variable);
        } else if (7 == variableId) {
            setItemAdapter((com.chad.library.adapter.base.listener.OnItemClickListener) variable);
        } else if (1 == variableId) {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) variable;
        } else if (4 == variableId) {
            setItemData((DefaultBindingAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 passes both masks in executeBindings (32 & 35 and 32 & 52 are nonzero), so the
            // texts and the list are all rebuilt.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    public void setViewModel(IncomeStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setItemAdapter(com.chad.library.adapter.base.listener.OnItemClickListener itemAdapter) {
        this.listHelper = itemAdapter;
        synchronized (this) {
            // Bit 4 falls only in mask 52, so a new listener reinitialises the list without
            // touching the texts.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setItemData(DefaultBindingAdapter itemData) {
        this.adapter = itemData;
        synchronized (this) {
            // Same for bit 16: 16 & 52 = 16 but 16 & 35 = 0.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is statisticsLiveData, registered in executeBindings.
                return onChangeViewModelData((MutableLiveData<InComeStatisticsEntity>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelData(MutableLiveData<InComeStatisticsEntity> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags atomically, so a change that arrives mid-pass sets them
            // again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String totalIncomeTextJavaLangStringTotalIncomeText = null;
        IncomeStatisticsViewModel viewModel = this.viewModel;
        com.chad.library.adapter.base.listener.OnItemClickListener itemAdapter = this.listHelper;
        InComeStatisticsEntity.MonthInComeEntity totalIncomeCurrentMonth = null;
        InComeStatisticsEntity viewModelDataGetValue = null;
        DefaultBindingAdapter itemData = this.adapter;
        String totalIncomeTextJavaLangStringTotalIncomeTextCurrentMonthEnergy = null;
        InComeStatisticsEntity.MonthInComeEntity totalIncomeBalanceEnergy = null;
        InComeStatisticsEntity.MonthInComeEntity totalIncomeLastMonth = null;
        String lastMonthTitle = null;
        String lastMonthEnergy = null;
        String balanceEnergyTitle = null;
        String balanceEnergyValue = null;

        // 35 = 32 | 2 | 1: a full rebind, a new view model or a new LiveData value.
        if ((dirtyFlags & 35L) != 0L) {
            LiveData ViewModelData = null;

            if (viewModel != null) {
                ViewModelData = viewModel.statisticsLiveData;
            }
            // Registering null when there is no view model drops the observer on any earlier
            // model's LiveData.
            updateLiveDataRegistration(0, ViewModelData);

            if (ViewModelData != null) {
                viewModelDataGetValue = (InComeStatisticsEntity) ViewModelData.getValue();
            }

            // Each level of the entity is null-checked. A missing entity or sub-entry leaves its
            // two strings null, and the text views receive those nulls.
            if ((viewModelDataGetValue) != (null)) {
                totalIncomeCurrentMonth = viewModelDataGetValue.currentMonth;
                totalIncomeBalanceEnergy = viewModelDataGetValue.balanceEnergy;
                totalIncomeLastMonth = viewModelDataGetValue.lastMonth;
            }

            if ((totalIncomeCurrentMonth) != (null)) {
                totalIncomeTextJavaLangStringTotalIncomeTextCurrentMonthEnergy = totalIncomeCurrentMonth.energy;
                totalIncomeTextJavaLangStringTotalIncomeText = totalIncomeCurrentMonth.title;
            }

            if ((totalIncomeBalanceEnergy) != (null)) {
                balanceEnergyTitle = totalIncomeBalanceEnergy.title;
                balanceEnergyValue = totalIncomeBalanceEnergy.energy;
            }

            if ((totalIncomeLastMonth) != (null)) {
                lastMonthEnergy = totalIncomeLastMonth.energy;
                lastMonthTitle = totalIncomeLastMonth.title;
            }
        }
        if ((dirtyFlags & 35L) != 0L) {
            // totalIncomeText and todayIncomeText show the current month's title and energy.
            // monthIncomeText and yearIncomeText show the last month's. emptyHintText and moreText
            // show the balance entry's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeText, totalIncomeTextJavaLangStringTotalIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayIncomeText, totalIncomeTextJavaLangStringTotalIncomeTextCurrentMonthEnergy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthIncomeText, lastMonthTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearIncomeText, lastMonthEnergy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHintText, balanceEnergyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, balanceEnergyValue);
        }
        // 52 = 32 | 16 | 4: a full rebind, a new adapter or a new click listener. A LiveData
        // update alone (bit 1) never re-runs initRv.
        if ((dirtyFlags & 52L) != 0L) {
            RvAdapter.initRv(this.recyclerView, itemData, null, itemAdapter);
        }
    }
}
