/*
 * Abstract base for the say-hi list item binding; it keeps the swipe container and the current
 * SayHiEntity, which SayHiItemBindingImpl writes into its views on each bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.ui.view.SwipeRevealLayout;

public abstract class SayHiItemBinding2 extends ViewDataBinding {

    public final SwipeRevealLayout swipeLayout;
    public SayHiEntity entity;

    public SayHiItemBinding2(Object component, View rootView, int bindingFieldCount
        , TextView deleteView
        , SwipeRevealLayout swipeLayout
        ) {
            super(component, rootView, bindingFieldCount);
        this.swipeLayout = swipeLayout;
    }

}
