/*
 * Abstract ViewDataBinding base for a recharge screen that stores its view references as final
 * fields and holds a public RechargeViewModel field for subclasses and callers to set and read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.usercenter.vm.RechargeViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.WxPayWebView;

public abstract class RechargeBinding2 extends ViewDataBinding {

    /**
     * Not final, unlike the view fields, so it can change after construction; it is null until
     * assigned.
     */
    public RechargeViewModel viewModel;
    public final TextView payAmount;
    public final TextView payHint;
    public final TextView payTitle;
    public final RecyclerView recordList;
    public final LinearLayout footerLayout;
    public final WxPayWebView wxPayView;
    public final LinearLayout bottomLayout;

    public RechargeBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView payAmount, TextView payHint, TextView payTitle, RecyclerView recordList, TitleView titleView
            , LinearLayout footerLayout, WxPayWebView wxPayView, LinearLayout bottomLayout) {
        // localFieldCount sizes the base class's observer slots and must cover every slot a
        // subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.payAmount = payAmount;
        this.payHint = payHint;
        this.payTitle = payTitle;
        this.recordList = recordList;
        this.footerLayout = footerLayout;
        this.wxPayView = wxPayView;
        this.bottomLayout = bottomLayout;

    }
}
