/*
 * Abstract data binding base that exposes the layout's intro EditText to subclasses and holds the
 * view model variable that the layout binds against.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.EditIntroduceViewModel;
import com.calrifen.live.ui.view.TitleView;

/**
 * This class supports Android data Binding.
 */
public abstract class EditIntroduceBaseBinding extends ViewDataBinding
{
    public EditIntroduceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText introInput, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introInput = introInput;
    }

    public final EditText introInput;

    /**
     * Public and non-final, so it starts null and any code holding the binding can replace it.
     */
    public EditIntroduceViewModel mViewModel;
}
