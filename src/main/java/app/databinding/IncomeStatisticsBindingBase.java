/*
 * Abstract binding base for an income statistics screen. It keeps final references to four income
 * TextViews, a RecyclerView, an empty-hint text, a "more" text and a TitleView, plus three mutable
 * variables. The constructor forwards the first three arguments to ViewDataBinding and stores the
 * views; nothing here reads the variables or writes to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.calrifen.live.module.usercenter.vm.income.IncomeStatisticsViewModel;
import com.calrifen.live.ui.view.TitleView;

import e.z.a.g.adapter.DefaultBindingAdapter;

public abstract class IncomeStatisticsBindingBase extends ViewDataBinding {

    // variables
    public IncomeStatisticsViewModel viewModel;
    /**
     * These variables are public and non-final, so they start null and change only when some code
     * assigns them after construction.
     */
    public OnItemClickListener listHelper;
    public DefaultBindingAdapter adapter;

    // views
    public final TextView totalIncomeText;
    public final TextView todayIncomeText;
    public final TextView monthIncomeText;
    public final TextView yearIncomeText;
    public final RecyclerView recyclerView;
    public final TextView emptyHintText;
    public final TextView moreText;
    public final TitleView titleView;

    /**
     * Views are passed by position; parameters of the same type, such as the TextViews, can be
     * swapped without a compile error.
     */
    public IncomeStatisticsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView totalIncomeText, TextView todayIncomeText, View leftDivider, View rightDivider, TextView monthIncomeText, TextView yearIncomeText, RecyclerView recyclerView, TextView emptyHintText, TextView moreText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalIncomeText = totalIncomeText;
        this.todayIncomeText = todayIncomeText;
        this.monthIncomeText = monthIncomeText;
        this.yearIncomeText = yearIncomeText;
        this.recyclerView = recyclerView;
        this.emptyHintText = emptyHintText;
        this.moreText = moreText;
        this.titleView = titleView;
    }

}
