/*
 * Abstract data-binding base for a phone-binding screen. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding. It then keeps six of the
 * passed views, the three edits, the clear button, the countdown text and the confirm button, as
 * public final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;
import com.calrifen.live.ui.view.CountDownTextView;
import com.calrifen.live.ui.view.TitleView;

public abstract class BindPhoneBindingBase extends ViewDataBinding {

    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final EditText passwordEdit;
    public final ImageView clearButton;
    public final CountDownTextView countDownText;
    public final AppCompatButton confirmButton;

    /**
     * A plain public field: assigning it here neither flags a rebind nor notifies any listener.
     */
    public BindPhoneViewModel viewModel;

    public BindPhoneBindingBase(Object bindingComponent, View root, int localFieldCount, EditText phoneEdit, EditText codeEdit, EditText passwordEdit, LinearLayout lineLayout, ImageView clearButton, TitleView titleView, CountDownTextView countDownText, AppCompatButton confirmButton, View protocolView1, View protocolView2, View protocolView3) {
        // The base class is initialized first, and the final view fields can only be assigned in
        // this constructor.
        super(bindingComponent, root, localFieldCount);
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.clearButton = clearButton;
        this.countDownText = countDownText;
        this.confirmButton = confirmButton;
    }
}
