/*
 * Abstract base for the user-search screen binding; it holds the cancel view, the result list and
 * the search input for callers, and SearchUserBindingImpl supplies these views from the mapped
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchUserBinding extends ViewDataBinding {

    public final TextView cancelView;
    public final RecyclerView resultList;
    public final EditText searchInput;

    public SearchUserBinding(Object component, View rootView, int bindingFieldCount
        , TextView cancelView
        , RecyclerView resultList
        , LinearLayout searchBar
        , EditText searchInput
        ) {
            super(component, rootView, bindingFieldCount);
        this.cancelView = cancelView;
        this.resultList = resultList;
        this.searchInput = searchInput;
    }
}
