/*
 * Binds an answer-input screen to an AnswerViewModel: a title text, an editable content field and
 * a length counter. Setting the view model, or a change in one of its two observed LiveData
 * values, sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views each bit touches. The bits are 0x1 for a
 * title change, 0x2 for a content change, 0x4 for a new view model and 0x8 for a full
 * invalidation; 0x10 and 0x20 are set only inside a pass, to record whether the content was null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.AnswerViewModel;
import com.calrifen.live.ui.view.TitleView;

public class AnswerInputBinding extends AnswerBinding  {

    /**
     * Maps the id of the title view, which carries no binding tag, to slot 4 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray idMap;
    static {
        idMap  = new SparseIntArray();
        idMap.put(R.id.title_view, 4);
    }
    /**
     * Passed to the content field's text watcher on a full invalidation, so edits in the field are
     * reported back through this listener.
     */
    public androidx.databinding.InverseBindingListener rebindCallback = new AnswerLiveDataCallback(this);
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    public long dirtyFlags  = -1L;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView limitText;

    public AnswerInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a five-slot array: slot 0 is the root
        // layout, 1 the title text, 2 the content field, 3 the limit text and 4 the title view
        // found through idMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, idMap));
    }

    private AnswerInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 (title LiveData) and 1 (content
        // LiveData), which updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2, (EditText) bindings[2], (TitleView) bindings[4]);
        // Clears the marker tags that were needed only to locate each view.
        this.contentEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.limitText = (TextView) bindings[3];
        this.limitText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false so the caller knows it was
        // not taken, and a value of the wrong type throws ClassCastException from the cast.
        if (5 == variableId) {
            setViewModel((AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Field id 0 is the whole-value change that LiveData reports; a true result makes the base
        // class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x8 alone already selects every update in
            // executeBindings through the 0xd and 0xe masks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(AnswerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model rereads both LiveData
            // values and moves both observers to them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is the title and
        // slot 1 the content.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCounter((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCounter(MutableLiveData<String> ViewModelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnswerViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue;
        String viewModelCounterGetValue;
        boolean viewModelCounterNotNull;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a title change, a model change and a full invalidation; a content-only
            // change (0x2) skips the title work.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.titleLiveData;
                } else {
                    viewModelTitle = null;
                }
                // Moves observer slot 0 to the current title LiveData and drops any held for an
                // earlier model; a null clears the slot. LiveData updates arrive only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelCounter;
                if (viewModel != null) {
                    viewModelCounter = viewModel.contentLiveData;
                } else {
                    viewModelCounter = null;
                }
                updateLiveDataRegistration(1, viewModelCounter);
                if (viewModelCounter != null) {
                    viewModelCounterGetValue = viewModelCounter.getValue();
                } else {
                    viewModelCounterGetValue = null;
                }
                viewModelCounterNotNull = viewModelCounterGetValue != null;
                // 0x20 marks that the content length is needed for the counter text
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCounterNotNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                viewModelCounterGetValue = null;
                viewModelCounterNotNull = false;
            }
        } else {
            viewModelCounterGetValue = null;
            viewModelTitleGetValue = null;
            viewModelCounterNotNull = false;
        }
        // Example: content "hello" sets 0x20, giving a length of 5; null content sets 0x10 and the
        // length stays 0.
        int viewModelCounterLength = (dirtyFlags & 0x20L) != 0 && viewModelCounterGetValue != null ? viewModelCounterGetValue.length() : 0;
        String countText;
        if ((dirtyFlags & 0xeL) != 0) {
            int shownLength = viewModelCounterNotNull ? viewModelCounterLength : 0;
            // The counter is formatted with the shown length and the fixed limit 100, so "hello"
            // gives the arguments 5 and 100.
            countText = limitText.getResources().getString(R.string.text_length_limits_format, Integer.valueOf(shownLength), Integer.valueOf(100));
        } else {
            countText = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The content field gets the same string that feeds the counter, so the two stay in
            // step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelCounterGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, countText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation, so the watcher is installed once rather than
            // on every content change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, rebindCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or no value, the title is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
}
