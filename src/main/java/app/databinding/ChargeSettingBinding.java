/*
 * Binds a charge settings layout to a view model: two on/off LiveData values pick the icons on two
 * image views, two text LiveData values fill two item rows, and taps on those two images call back
 * into the view model. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Observation slots 0 to 3, the cases of onFieldChange and the bits 0x1
 * to 0x8 must stay lined up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

import common.util.CommonUtil2;

public class ChargeSettingBinding extends ChargeSettingBaseBinding implements app.databinding.listener.ViewClickListener.ClickCallback {

    /**
     * Maps the layout ids of two views that have no binding expressions to slots 5 and 6 of the
     * array built by mapBindings. The constructor reads those slots back by index, so the numbers
     * here and there must agree.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.hint_2, 6);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout2;
    /**
     * avatarImage shows and toggles switchTwoOn, while checkIcon shows and toggles switchOneOn;
     * check executeBindings and _internalCallbackOnClick together before changing either pairing.
     */
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView checkIcon;
    // listeners
    public final android.view.View.OnClickListener clickListenerA;
    /**
     * Listener A reports source id 1 and listener B source id 2 to _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener clickListenerB;

    public ChargeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: 5 and 6 are filled from sViewsWithIds, and the others are
        // reached through the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private ChargeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four LiveData registrations in
        // executeBindings and the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (com.calrifen.live.ui.view.TitleView) bindings[5]
            , (com.calrifen.live.ui.view.ItemView) bindings[4]
            , (com.calrifen.live.ui.view.ItemView) bindings[2]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, now that the view is held in a
        // field.
        this.rootLayout2.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.videoPrice.setTag(null);
        this.voicePrice.setTag(null);
        // Both listeners are attached to their views only when executeBindings sees bit 0x20.
        this.clickListenerA = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.clickListenerB = new app.databinding.listener.ViewClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20. Every branch mask in executeBindings includes 0x20, so
     * this one bit redoes every read, observer registration, view update and listener attachment.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from a setter, a LiveData change or
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking bit 0x10, so the pass that requestRebind schedules
     * reads the new one. 0x10 is in all four data masks but not in 0x20, so the views are
     * refreshed but the listeners are not reattached. A null view model leaves every LiveData read
     * null, so the icons get false and both rows get null text.
     */
    public void setViewModel(com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToggleState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCheckedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; other ids return false and leave the views as they are. The
     * next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeToggleState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchOneOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstSelectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchTwoOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondSelectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstSelectedTextGet = null;
        java.lang.Boolean viewModelSwitchTwoOnGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchOneOn = null;
        java.lang.Boolean viewModelSwitchOneOnGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondSelectedText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstSelectedText = null;
        boolean viewModelSwitchOneOnViewDataBindingSafeUnboxViewModelSwitchOneOnGet = false;
        java.lang.String viewModelSecondSelectedTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchTwoOn = null;
        boolean viewModelSwitchTwoOnViewDataBindingSafeUnboxViewModelSwitchTwoOnGet = false;
        com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits; when it is zero, nothing is read here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins the switchOneOn bit, the view model bit and the full refresh bit. Each of
            // the four blocks has the same shape with its own low bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.switchOneOn
                        viewModelSwitchOneOn = viewModel.switchOneOn;
                    }
                    // Points slot 0 at the LiveData just read, so onFieldChange fires for the
                    // current view model's object. Passing null drops the old observation.
                    updateLiveDataRegistration(0, viewModelSwitchOneOn);


                    // safeUnbox below turns either a null LiveData or a null value into false, so
                    // the icon adapter always gets a plain boolean.
                    if (viewModelSwitchOneOn != null) {
                        // read viewModel.switchOneOn.getValue()
                        viewModelSwitchOneOnGet = viewModelSwitchOneOn.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.switchOneOn.getValue())
                    viewModelSwitchOneOnViewDataBindingSafeUnboxViewModelSwitchOneOnGet = ViewDataBinding.safeUnbox(viewModelSwitchOneOnGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSelectedText
                        viewModelFirstSelectedText = viewModel.firstSelectedText;
                    }
                    // Slot 1 must match case 1 of onFieldChange, and likewise slots 2 and 3 below.
                    updateLiveDataRegistration(1, viewModelFirstSelectedText);


                    if (viewModelFirstSelectedText != null) {
                        // read viewModel.firstSelectedText.getValue()
                        viewModelFirstSelectedTextGet = viewModelFirstSelectedText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchTwoOn
                        viewModelSwitchTwoOn = viewModel.switchTwoOn;
                    }
                    updateLiveDataRegistration(2, viewModelSwitchTwoOn);


                    if (viewModelSwitchTwoOn != null) {
                        // read viewModel.switchTwoOn.getValue()
                        viewModelSwitchTwoOnGet = viewModelSwitchTwoOn.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.switchTwoOn.getValue())
                    viewModelSwitchTwoOnViewDataBindingSafeUnboxViewModelSwitchTwoOnGet = ViewDataBinding.safeUnbox(viewModelSwitchTwoOnGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSelectedText
                        viewModelSecondSelectedText = viewModel.secondSelectedText;
                    }
                    updateLiveDataRegistration(3, viewModelSecondSelectedText);


                    if (viewModelSecondSelectedText != null) {
                        // read viewModel.secondSelectedText.getValue()
                        viewModelSecondSelectedTextGet = viewModelSecondSelectedText.getValue();
                    }
            }
        }
        // The apply steps reuse the read masks, so a view is written only when its value was
        // recomputed above. Locals from skipped blocks keep their null or false defaults but are
        // never applied.
        if ((dirtyFlags & 0x34L) != 0) {

            com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter.setCheckBtnIc(this.avatarImage, viewModelSwitchTwoOnViewDataBindingSafeUnboxViewModelSwitchTwoOnGet);
        }
        // Listeners are attached only on a full refresh, not when the view model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatarImage.setOnClickListener(this.clickListenerA);
            this.checkIcon.setOnClickListener(this.clickListenerB);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter.setCheckBtnIc(this.checkIcon, viewModelSwitchOneOnViewDataBindingSafeUnboxViewModelSwitchOneOnGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text from firstSelectedText goes to the videoPrice row, and secondSelectedText goes
            // to voicePrice.
            this.videoPrice.setValue(viewModelFirstSelectedTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.voicePrice.setValue(viewModelSecondSelectedTextGet);
        }
    }

    /**
     * Source id 1 comes from the avatarImage listener and calls toggleSwitchTwo; id 2 comes from
     * the checkIcon listener and calls toggleSwitchOne. The view model is read at tap time, and a
     * tap while it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
        com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleSwitchTwo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleSwitchOne();
                }
                break;
            }
        }
    }
}
