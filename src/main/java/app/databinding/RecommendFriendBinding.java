/*
 * Abstract binding for a recommend-friend screen. It keeps an add button, a RecyclerView for
 * friends and an empty-state text as final fields, and holds a RecommendFriendViewModel that stays
 * null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendFriendBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton btnAdd;

    public final androidx.recyclerview.widget.RecyclerView rvFriends;

    public final android.widget.TextView tvEmpty;

    /**
     * Arguments are matched by position and must follow this order.
     */
    public RecommendFriendBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAdd
        , androidx.recyclerview.widget.RecyclerView rvFriends
        , android.widget.TextView tvEmpty
        , com.calrifen.live.ui.view.TitleView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.rvFriends = rvFriends;
        this.tvEmpty = tvEmpty;
    }

    public com.calrifen.live.module.login.vm.RecommendFriendViewModel viewModel;
}
