/*
 * Abstract binding base that exposes a screen's list view and title bar; a subclass constructor
 * passes both in, and they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.ui.view.TitleView;

public abstract class TitleListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final TitleView titleBar;

    public TitleListBinding(Object component, View rootView, int bindingFieldCount
        , RecyclerView listView
        , TitleView titleBar
        ) {
            super(component, rootView, bindingFieldCount);
        this.listView = listView;
        this.titleBar = titleBar;
    }
}
