/*
 * Binds a greet-message editor to a SayHiEditDialog: the input field and a character count follow
 * its inputText LiveData, and edits go back through inputListener. That one LiveData is observed
 * in slot 0. onFieldChange sets bit 0x1 and setGreetModel sets 0x2, then executeBindings() takes
 * the flags, re-registers the observer and redraws both texts. The send button runs
 * _internalCallbackOnClick, which either shows a toast for empty input or hands the text to
 * MessageApi.addGreet with a response listener built from the same dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.MessageApi;

import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;
import app.live.dialog.AddSayHiResponseListener;
import app.live.dialog.SayHiEditDialog;

public class GreetMessageBinding extends ViewModelBaseBinding implements ViewClickListener.ClickCallback {
    /**
     * Null because every view here is found through its binding tag; none is looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created as a field initializer, so it exists before the constructor body calls
     * invalidateAll() and the first pass attaches it.
     */
    public androidx.databinding.InverseBindingListener inputListener = new UserInfoTextListener(this);
    // Dirty flag bits: 0x1 input text, 0x2 greet model, 0x4 first bind, 0x10 input text is not null.
    public long mDirtyFlags = -1L;
    public final LinearLayout inputContainer;
    public final EditText inputField;
    public final TextView countText;
    public final AppCompatButton sendButton;
    public final View.OnClickListener mCallback1;

    public GreetMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: container, input field, count text and send button, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private GreetMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the dialog's inputText.
        super(bindingComponent, root, 1);
        this.inputContainer = (LinearLayout) bindings[0];
        this.inputContainer.setTag(null);
        this.inputField = (EditText) bindings[1];
        this.inputField.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.sendButton = (AppCompatButton) bindings[3];
        this.sendButton.setTag(null);
        // The single click listener, with source id 1; it is attached to the send button on the
        // first pass.
        this.mCallback1 = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    /**
     * Static accessor for callers that hold only the binding.
     */
    public static EditText getInputField(GreetMessageBinding binding) {
        return binding.inputField;
    }

    /**
     * @return True if there are bindings waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the first-bind bit. Mask 7 includes it, so the first pass sets the text and
            // count, and the 4 block attaches the watcher and the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; other ids return false.
        if (2 == variableId) {
            setGreetModel((SayHiEditDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGreetModel(SayHiEditDialog greetModel) {

        this.greetModel = greetModel;
        synchronized (this) {
            // Bit 0x2 lies inside mask 7, so a new dialog re-registers slot 0 and redraws the text
            // and count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        if (localFieldId == 0) {

            return onChangeInputText((MutableLiveData<String>) object, fieldId);
        }

        return false;
    }

    public final boolean onChangeInputText(MutableLiveData<String> ListenedSource, int fieldId) {

        // LiveData changes arrive with field id 0; returning true makes the library schedule a
        // rebind.
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a change arriving mid-pass starts a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countTextString = null;
        // localize variables for thread safety
        // greetModel
        SayHiEditDialog greetModel = this.greetModel;
        // greetModel.inputText.getValue() != null
        boolean greetModelInputTextGetValueJavaLangObjectNull1 = false;
        // greetModel.inputText.getValue()
        String greetModelInputTextGetValue1 = null;
        // greetModel.inputText.getValue().length()
        int greetModelInputTextGetValueLength1 = 0;

        // greetModel.inputText
        MutableLiveData<String> greetModelInputText1 = null;


        if ((dirtyFlags & 7L) != 0) {


            // read greetModel.inputText
            greetModelInputText1 = ((greetModel != null) ? greetModel.inputText : null);

            // Moves the slot-0 observer to the current inputText, or drops it when there is no
            // dialog.
            this.updateLiveDataRegistration(0, greetModelInputText1);


            // read greetModel.inputText.getValue()
            greetModelInputTextGetValue1 = ((greetModelInputText1 != null) ? greetModelInputText1.getValue() : null);

            // read (greetModel.inputText.getValue()) != (null)
            greetModelInputTextGetValueJavaLangObjectNull1 = (greetModelInputTextGetValue1) != (null);

            // Bits 0x10 and 0x8 are set only in the local copy, to record for the rest of this
            // pass whether the text is non-null; they never reach mDirtyFlags.
            if ((dirtyFlags & 7L) != 0) {
                if (greetModelInputTextGetValueJavaLangObjectNull1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }


        // The length is read only on the non-null branch, so a null text leaves it at 0.
        if ((dirtyFlags & 0x10L) != 0) {

            if (greetModelInputTextGetValue1 != null) {
                // read greetModel.inputText.getValue().length()
                greetModelInputTextGetValueLength1 = greetModelInputTextGetValue1.length();
            }
        }


        // The format arguments are the text length and the fixed limit 50: "hello" gives 5 and 50,
        // and a null text gives 0 and 50.
        if ((dirtyFlags & 7L) != 0) {

            // read @string/text_length_limits_format
            countTextString = countText.getResources().getString(R.string.text_length_limits_format,
                    greetModelInputTextGetValueJavaLangObjectNull1 ? greetModelInputTextGetValueLength1 : 0, 50);
        }
        if ((dirtyFlags & 7L) != 0) {

            // The adapter skips setText when the field already holds that text, so a value just
            // written back by inputListener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, greetModelInputTextGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextString);
        }
        // Watcher and click listener are attached only on the first pass.
        if ((dirtyFlags & 4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputListener);
            this.sendButton.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Only one click listener exists, so sourceId is not checked; without a dialog the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // greetModel
        SayHiEditDialog greetModel = this.greetModel;
        // greetModel != null
        boolean greetModelJavaLangObjectNull = false;
        // greetModel.inputText
        MutableLiveData<String> greetModelInputText = null;
        // greetModel.inputText.getValue()
        String greetModelInputTextGetValue = null;


        greetModelJavaLangObjectNull = (greetModel) != (null);
        if (greetModelJavaLangObjectNull) {


            // read greetModel.inputText

            greetModelInputText = greetModel.inputText;


            // read greetModel.inputText.getValue()
            greetModelInputTextGetValue = greetModelInputText.getValue();

            boolean stringGreetModelInputTextGetValueEmptystring = false;


            // StringUtils.isNull decides what counts as empty; on that branch a toast is shown and
            // nothing is sent.
            stringGreetModelInputTextGetValueEmptystring = StringUtils.isNull(greetModelInputTextGetValue);
            if (stringGreetModelInputTextGetValueEmptystring) {

                ToastUtils.show("内容不能为空", 0);
            } else {

                // The request's outcome is handled by an AddSayHiResponseListener that holds the
                // dialog.
                MessageApi.addGreet(greetModelInputTextGetValue, new AddSayHiResponseListener(greetModel));
            }


        }
    }
}
