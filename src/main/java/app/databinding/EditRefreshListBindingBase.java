/*
 * Abstract binding base that holds an input EditText, a SmartRefreshLayout and a RecyclerView as
 * final fields for subclasses. The constructor forwards the component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EditRefreshListBindingBase extends ViewDataBinding {
    public final EditText inputText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public EditRefreshListBindingBase(Object bindingComponent, View root, int localFieldCount, EditText inputText,
                                      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
