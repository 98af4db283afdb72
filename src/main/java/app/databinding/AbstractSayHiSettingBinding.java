/*
 * Abstract data-binding base for a list screen: a subclass constructor supplies the submit button,
 * the refresh container and the RecyclerView, kept as final public fields, plus a
 * SayHiSettingViewModel slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.module.message.vm.SayHiSettingViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class AbstractSayHiSettingBinding extends ViewDataBinding {

    /**
     * In SayHiSettingBinding this is filled by setViewModel and read on each click.
     */
    public SayHiSettingViewModel viewModel;

    public final AppCompatButton submitButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public AbstractSayHiSettingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
