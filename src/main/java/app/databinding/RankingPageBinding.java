/*
 * Base binding for the ranking page. A subclass maps the layout and passes in the indicator,
 * refresh layout, list, own-rank row and top background, which are kept as public final fields.
 * The rv argument is stored as recyclerView and the topBg argument as topBackground.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.module.find.vm.RankingPageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RankingPageBinding extends ViewDataBinding {
    public final MagicIndicator indicator;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView rankHint;
    public final LinearLayout selfRankLayout;
    public final TextView rankIdView;
    public final TextView nickView;
    public final View topBackground;

    /**
     * RankingPageBindingImpl sets this through setViewModel, which also marks the binding dirty
     * and requests a rebind; assigning the field directly skips both.
     */
    public RankingPageViewModel viewModel;

    public RankingPageBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView rankHint, LinearLayout selfRankLayout, TextView rankIdView, TextView nickView, View splitView, View topBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rv;
        this.rankHint = rankHint;
        this.selfRankLayout = selfRankLayout;
        this.rankIdView = rankIdView;
        this.nickView = nickView;
        this.topBackground = topBg;
    }
}
