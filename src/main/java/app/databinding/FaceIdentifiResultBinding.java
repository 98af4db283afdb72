/*
 * Shows the outcome of a face check from a FaceIdentifiResultViewModel: a success or failure icon,
 * title and description, an image loaded from the model's resultData string, and a confirm button
 * and subtitle that are hidden on success. Two LiveData values are observed, resultData in slot 0
 * and resultSuccess in slot 1, and their changes set dirty bits 0x1 and 0x2. A new model sets 0x4
 * and invalidateAll sets 0x8. executeBindings clears the bits under the lock and reruns only the
 * image load (mask 0xd) or the result views (mask 0xe).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.face.FaceIdentifiResultViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.ImageUtil;

public class FaceIdentifiResultBinding extends FaceResultBaseBinding  {

    public static final SparseIntArray idMap;
    static {
        idMap  = new SparseIntArray();
        // The title view and left avatar carry no binding tag, so they are found by id into slots
        // 7 and 8.
        idMap.put(R.id.title_view, 7);
        idMap.put(R.id.left_user_avatar, 8);
    }
    public long dirtyFlags  = -1L;
    public final ConstraintLayout rootLayout;

    public FaceIdentifiResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 title text, 2 description, 3 right avatar, 4 result icon, 5
        // confirm button, 6 subtitle, 7 title view and 8 left avatar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, idMap));
    }

    private FaceIdentifiResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so the indexes jump
        // around here; swapping two of the same type would still compile.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[5], (TextView) bindings[2], (ImageView) bindings[8], (TextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TitleView) bindings[7]);
        this.confirmButton.setTag(null);
        this.descText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightAvatar.setTag(null);
        this.resultIcon.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; other ids return false.
        if (5 == variableId) {
            setViewModel((FaceIdentifiResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelPassed(MutableLiveData<Boolean> ViewModelPassed, int fieldId) {
        // Only field id 0, the whole-value change that LiveData reports, counts; a true result
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
            // Assigns 0x8, which both the 0xd and 0xe masks include, so one pass refreshes every
            // bound view and reattaches both observers.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(FaceIdentifiResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Bit 0x4 is in both masks, so a new model moves both observer slots to its LiveData and
        // redraws everything.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for resultData and 1 for
        // resultSuccess.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesc((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelDesc(MutableLiveData<String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during the
            // pass start another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaceIdentifiResultViewModel viewModel = this.viewModel;
        // Starts as View.VISIBLE (0) and changes only for a passed result.
        int resultVisibility = 0;
        String descString = null;
        String viewModelDescGetValue;
        int resultIconRes;
        String titleString;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> viewModelDesc;
                if (viewModel != null) {
                    viewModelDesc = viewModel.resultData;
                } else {
                    viewModelDesc = null;
                }
                // Points observer slot 0 at the current model's resultData and releases any
                // earlier one; with no model the slot is cleared.
                updateLiveDataRegistration(0, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGetValue = viewModelDesc.getValue();
                } else {
                    viewModelDescGetValue = null;
                }
            } else {
                viewModelDescGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelPassed;
                if (viewModel != null) {
                    viewModelPassed = viewModel.resultSuccess;
                } else {
                    viewModelPassed = null;
                }
                updateLiveDataRegistration(1, viewModelPassed);
                // safeUnbox turns a missing LiveData or a null value into false, so with no model
                // or no answer yet the failure icon and texts are shown, with the button and
                // subtitle visible.
                boolean viewModelPassedValue = ViewDataBinding.safeUnbox(viewModelPassed != null ? viewModelPassed.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPassedValue) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                    }
                }
                // Worked case: resultSuccess holding true picks the success icon, the success
                // strings and GONE; holding false or null picks the failure set and VISIBLE.
                resultIconRes = viewModelPassedValue ? R.mipmap.ic_face_identifi_result_success : R.mipmap.ic_face_identifi_result_fail;
                // Text is read from resources at bind time and is not kept in the model.
                descString = viewModelPassedValue ? descText.getResources().getString(R.string.face_identifi_des_result_success) : descText.getResources().getString(R.string.face_identifi_des_result_fail);
                titleString = viewModelPassedValue ? titleText.getResources().getString(R.string.face_identifi_title_result_success) : titleText.getResources().getString(R.string.face_identifi_title_result_fail);
                // after a successful check the retry controls are hidden
                if (viewModelPassedValue) {
                    resultVisibility = View.GONE;
                }
            } else {
                titleString = null;
                resultIconRes = 0;
            }
        } else {
            viewModelDescGetValue = null;
            titleString = null;
            resultIconRes = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // These five views depend only on resultSuccess and the model, so a resultData-only
            // change (0x1) leaves them untouched.
            this.confirmButton.setVisibility(resultVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descString);
            this.subtitleText.setVisibility(resultVisibility);
            ImageUtil.loadImage(this.resultIcon, resultIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The resultData string is passed straight to ImageUtil.loadImage for the right
            // avatar; a null model or value passes null.
            ImageUtil.loadImage(this.rightAvatar, viewModelDescGetValue);
        }
    }
}
