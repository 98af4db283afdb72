/*
 * Bottom sheet for typing a new say-hi text, built with data binding so its layout can read the
 * dialog's fields. The entered text lives in the inputText LiveData, which
 * AddSayHiResponseListener clears after a successful add, just before dismissing the dialog.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;
import app.databinding.ViewModelBaseBinding;

public class SayHiEditDialog extends BaseDialog {

    public interface SayHiEditListener {

    }

    /**
     * LiveData used in binding expressions is observed only while the binding has a lifecycle
     * owner, which the constructor sets.
     */
    public MutableLiveData<String> inputText = new MutableLiveData<>();

    public final ViewModelBaseBinding binding;
    public SayHiEditListener listener;

    public SayHiEditDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, R.style.pop_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_say_hi, null, false);
        setContentView(binding.getRoot());
        // Exposes this dialog to the layout's binding expressions under variable id 2.
        binding.setVariable(2, this);
        binding.setLifecycleOwner(lifecycleOwner);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }

}
