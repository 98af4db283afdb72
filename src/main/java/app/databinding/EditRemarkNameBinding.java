/*
 * Declares the abstract binding for the remark-name editing screen. It keeps the view model
 * reference and the remark EditText, and it receives the title view without storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.message.vm.EditRemarkNameViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class EditRemarkNameBinding extends ViewDataBinding {
    public EditRemarkNameViewModel viewModel;

    public final EditText remarkEdit;

    public EditRemarkNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText remarkEdit
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkEdit = remarkEdit;
    }
}
