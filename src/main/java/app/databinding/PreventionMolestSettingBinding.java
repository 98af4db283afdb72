/*
 * Drives a settings screen with three check buttons, each showing and toggling one Boolean
 * LiveData of PreventionMolestSettingViewModel: molest prevention, chat filter and night mode
 * prevention. setViewModel or a LiveData change sets a dirty bit, and executeBindings takes the
 * bits, re-registers each LiveData it reads so later changes reach onFieldChange, and redraws only
 * the icons whose bits were set. The click listeners are built once in the constructor and
 * attached on the full rebind that invalidateAll requests. The numbers given to the listeners are
 * the cases in _internalCallbackOnClick, which calls the matching toggle on the current view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.PreventionMolestSettingViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;
import androidx.databinding.DataBindingComponent;

public class PreventionMolestSettingBinding extends PreventionSettingBaseBinding implements ViewClickListener.ClickCallback {

    /**
     * Only the title view is found by id; the root and the three buttons take slots 0 to 3 through
     * their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
    }

    /**
     * Bits: 0x1 molest LiveData changed, 0x2 night mode LiveData changed, 0x4 chat filter LiveData
     * changed, 0x8 view model replaced, 0x10 full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final ImageView checkBtnOne;

    public final ImageView checkBtnTwo;

    public final ImageView checkBtnThree;

    /**
     * The three callbacks carry the numbers 2, 3 and 1. executeBindings attaches mCallbackThree
     * (1) to checkBtnOne, mCallbackOne (2) to checkBtnTwo and mCallbackTwo (3) to checkBtnThree.
     */
    public final android.view.View.OnClickListener mCallbackOne;
    public final View.OnClickListener mCallbackTwo;
    public final View.OnClickListener mCallbackThree;

    public PreventionMolestSettingBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PreventionMolestSettingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observed local fields, one for each LiveData slot 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
                , (TitleView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBtnOne = (ImageView) bindings[1];
        this.checkBtnOne.setTag(null);
        this.checkBtnTwo = (ImageView) bindings[2];
        this.checkBtnTwo.setTag(null);
        this.checkBtnThree = (ImageView) bindings[3];
        this.checkBtnThree.setTag(null);
        // listeners; the root view and its dataBinding tag id go through the same helper call
        this.mCallbackOne = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 2);
        this.mCallbackTwo = new ViewClickListener(this, 3);
        this.mCallbackThree = new ViewClickListener(this, 1);
        // Sets bit 0x10 so that the first executeBindings attaches the listeners and draws every
        // icon.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 5 is accepted, and it is routed to setViewModel; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((PreventionMolestSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, which every mask in executeBindings includes, so the
            // next pass redraws everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model and marks bit 0x8. The masks 0x19, 0x1a and 0x1c all include 0x8, so all
     * three icons re-read from the new model, while the listeners, gated on 0x10 alone, are left
     * attached as they were.
     */
    public void setViewModel(final PreventionMolestSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 molest prevention, 1
        // night mode, 2 chat filter. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckLive((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFlagA((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFlagB((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckLive(final MutableLiveData<Boolean> checkLive, final int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other field id sets no bit and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagA(final MutableLiveData<Boolean> viewModelFlagA, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagB(final MutableLiveData<Boolean> viewModelFlagB, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA = false;
        boolean viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB = false;
        LiveData<Boolean> viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA01b = null;
        boolean checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive = false;
        LiveData<Boolean> checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive1 = null;
        final PreventionMolestSettingViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB01b = null;

        // 0x1f covers all five bits, and each inner mask is one LiveData bit plus 0x8 and 0x10.
        // Example: a molest prevention change sets only 0x1, so only the 0x19 block runs and only
        // checkBtnOne is redrawn.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.molestPreventionEnabled
                    checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive1 = viewModel.molestPreventionEnabled;
                }
                // Called with null when there is no model, so the LiveData held in slot 0 stops
                // being observed once the model goes away.
                updateLiveDataRegistration(0, checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive1);

                // A null model, a null LiveData or a null value all give false, because safeUnbox
                // maps null to false.
                checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive = safeUnbox(checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive1 != null ? checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive1.getValue() : null); // CAN be NULL
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nightModePreventionEnabled
                    viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA01b = viewModel.nightModePreventionEnabled;
                }
                updateLiveDataRegistration(1, viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA01b);

                viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA = safeUnbox(viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA01b != null ? viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA01b.getValue() : null); // CAN be NULL
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.chatFilterEnabled
                    viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB01b = viewModel.chatFilterEnabled;
                }
                updateLiveDataRegistration(2, viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB01b);

                viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB = safeUnbox(viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB01b != null ? viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB01b.getValue() : null); // CAN be NULL
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewAdapter.setCheckBtnIc(this.checkBtnOne, checkLiveAndroidUtilLiveDataObjectJavaLangBooleanCheckLive);
        }
        // The listeners depend on no data, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkBtnOne.setOnClickListener(mCallbackThree);
            this.checkBtnTwo.setOnClickListener(mCallbackOne);
            this.checkBtnThree.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // checkBtnTwo shows the chat filter (flag B, bit 0x4) and checkBtnThree shows night
            // mode (flag A, bit 0x2), matching the toggles behind the numbers of their listeners.
            ImageViewAdapter.setCheckBtnIc(this.checkBtnTwo, viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagB);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewAdapter.setCheckBtnIc(this.checkBtnThree, viewModelAndroidUtilLiveDataObjectJavaLangBooleanViewModelFlagA);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {

        // The model is read once per click; if none is set, the click does nothing.
        PreventionMolestSettingViewModel viewModel = this.mViewModel;

        boolean viewModeNotNull = viewModel != null;

        // The case numbers are the numbers given to the listeners: 1 is on checkBtnOne, 2 on
        // checkBtnTwo and 3 on checkBtnThree.
        switch (sourceId) {
            case 3: {
                if (viewModeNotNull) {
                    viewModel.toggleNightModePrevention();
                }
                break;
            }
            case 1: {
                if (viewModeNotNull) {
                    viewModel.toggleMolestPrevention();
                }
                break;
            }
            case 2: {
                if (viewModeNotNull) {
                    viewModel.toggleChatFilter();
                }
                break;
            }
        }
    }
}
