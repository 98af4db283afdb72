/*
 * Base binding for the edit contact form, exposing three label and input pairs and the save button
 * as public final fields. A subclass passes every view it maps through the long constructor, in
 * the listed order. The btnSave argument is stored as submitButton, and the first, second and
 * third labels and inputs go to the fields of the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class EditContactInfoBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final EditText firstInput;
    public final TextView secondLabel;
    public final EditText secondInput;
    public final TextView thirdLabel;
    public final EditText thirdInput;
    public final AppCompatButton submitButton;

    /**
     * Public and not final, so the owner may assign the view model directly.
     */
    public EditContactInfoViewModel viewModel;
    public EditContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dragLabel, AppCompatButton btnSave, TextView firstDeleteLabel, TextView secondDeleteLabel, TextView firstLabel, EditText firstInput, TextView firstUnitLabel, TextView secondLabel, EditText secondInput, TextView secondUnitLabel, TitleView titleView, TextView thirdDeleteLabel, TextView thirdLabel, EditText thirdInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.firstInput = firstInput;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdLabel = thirdLabel;
        this.thirdInput = thirdInput;
        this.submitButton = btnSave;
    }

}
