/*
 * Binds a notice settings screen. A check button shows whether notices are on, a title text hides
 * itself when system notifications are enabled, and clicks on either view call into
 * NoticeSettingViewModel. Two Boolean LiveData fields are observed as local fields 0 and 1. Their
 * changes, setViewModel and invalidateAll set bits in mDirtyFlags, and executeBindings reads only
 * the LiveData whose bits are set. Clicks arrive in _internalCallbackOnClick, which picks the view
 * model action by cause id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.NoticeSettingViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;
import androidx.databinding.DataBindingComponent;

public class NoticeSettingBinding extends NoticeSettingBaseBinding implements ViewClickListener.ClickCallback {
    /**
     * titleView has no binding expression and takes slot 3, after the root and the two tagged
     * views, so the bindings array has 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 3);
    }

    /**
     * Bits: 0x1 systemNotificationEnabled, 0x2 noticeEnabled, 0x4 the viewModel variable, 0x8 a
     * full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView checkButton;
    public final View.OnClickListener checkButtonClick;
    public final View.OnClickListener titleTextClick;

    public NoticeSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private NoticeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for each Boolean LiveData registered in executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[1], (TitleView) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.checkButton = ((ImageView) bindings[2]);
        this.checkButton.setTag(null);
        this.titleText.setTag(null);
        // Cause id 2 for the check button and cause id 1 for the title text select the action in
        // _internalCallbackOnClick.
        checkButtonClick = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 2);
        titleTextClick = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel(((NoticeSettingViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> enabledLiveData, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which every mask in executeBindings includes, so
            // one pass refreshes everything and attaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(NoticeSettingViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the indices given to updateLiveDataRegistration: 0 is
        // systemNotificationEnabled and 1 is noticeEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled(((MutableLiveData<Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelChecked(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelChecked(MutableLiveData<Boolean> checkedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeSettingViewModel viewModel = this.viewModel;
        // checked defaults to false, so a missing view model or LiveData shows the unchecked icon.
        boolean checked = false;
        int titleVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is this field's bit plus the model and full-invalidate bits; 0xe below is the
            // same set for noticeEnabled.
            long enabledDirty = dirtyFlags & 0xdL;
            if (enabledDirty != 0) {
                LiveData enabledLiveData;
                if (viewModel != null) {
                    enabledLiveData = viewModel.systemNotificationEnabled;
                } else {
                    enabledLiveData = null;
                }
                updateLiveDataRegistration(0, enabledLiveData);
                // safeUnbox turns a null value into false, so an unset LiveData counts as disabled
                // and keeps the title visible.
                boolean enabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
                if (enabledDirty != 0) {
                    dirtyFlags |= enabled ? 0x20L : 0x10L;
                }
                // Example: enabled true gives GONE, which hides the title text. False, null or no
                // view model gives VISIBLE.
                if (enabled) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                titleVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData checkedLiveData;
                if (viewModel != null) {
                    checkedLiveData = viewModel.noticeEnabled;
                } else {
                    checkedLiveData = null;
                }
                updateLiveDataRegistration(1, checkedLiveData);
                checked = ViewDataBinding.safeUnbox(checkedLiveData != null ? (Boolean) checkedLiveData.getValue() : null);
            }
        } else {
            titleVisibility = View.VISIBLE;
        }
        // Example: only noticeEnabled changed, so the flags are 0x2. That matches 0xe but not 0xd,
        // so the icon updates and the title visibility is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewAdapter.setCheckBtnIc(this.checkButton, checked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are attached only on a full invalidate.
            this.checkButton.setOnClickListener(this.checkButtonClick);
            this.titleText.setOnClickListener(this.titleTextClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int causeId, View callbackView) {
        switch (causeId) {
            case 1: {
                NoticeSettingViewModel viewModel = this.viewModel;
                // Clicks do nothing while no view model is set.
                if (viewModel != null) {
                    viewModel.openSystemNotificationSettings();
                }
                break;
            }
            case 2: {
                NoticeSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleNotice();
                }
                break;
            }
        }
    }
}
