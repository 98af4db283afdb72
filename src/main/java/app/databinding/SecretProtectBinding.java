/*
 * Data binding for the privacy protection screen: one check icon mirrors the view model's switchOn
 * LiveData, and the setting item row opens the blacklist. The constructor maps four views, creates
 * two click listeners with callback ids 1 and 2, and calls invalidateAll. executeBindings observes
 * switchOn in LiveData slot 0 and sets the icon's checked image from it. Clicks come back to
 * _internalCallbackOnClick, which dispatches on the callback id to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.SecretProtectViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;

public class SecretProtectBinding extends SecretProtectBindingBase implements ViewClickListener.ClickCallback {

    /**
     * Only the title view is found by id, at slot 3; slots 0 to 2 hold the root layout, check icon
     * and setting item.
     */
    public static final SparseIntArray viewIds;
    /**
     * Callback id 2: it calls openBlackList and is attached to settingItem.
     */
    public final View.OnClickListener checkClickListener;
    /**
     * Bit 1 is switchOn, 2 is a new view model and 4 is invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ImageView checkIcon;
    /**
     * Callback id 1: it calls toggleSecret and is attached to checkIcon.
     */
    public final View.OnClickListener itemClickListener;
    public final LinearLayout rootLayout;
    public final ItemView settingItem;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_view, 3);
    }

    public SecretProtectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    private SecretProtectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 gives a single LiveData slot, used for switchOn.
        super(bindingComponent, root, 1, (TitleView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon = (ImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.settingItem = (ItemView) bindings[2];
        this.settingItem.setTag(null);
        this.itemClickListener = CommonUtil2.bindClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.checkClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 5 is the view model; other ids return false.
        if (5 == variableId) {
            setViewModel((SecretProtectViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onCheckChanged(MutableLiveData<Boolean> check, int fieldId) {
        // Field id 0 is the LiveData value itself; anything else is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, replacing the initial all-ones value. Since 4 is inside mask 7, the next
            // pass both refreshes the icon and attaches the listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setViewModel(SecretProtectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 re-reads switchOn from the new model and moves the slot 0 registration onto
            // it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecretProtectViewModel viewModel = this.viewModel;
        Boolean check = null;
        boolean checkBtnIc = false;
        // 7 is any of the three bits. Example: a switchOn change sets bit 1, so 1 & 7 re-reads the
        // value and 1 & 4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> switchOn = viewModel != null ? viewModel.switchOn : null;
            updateLiveDataRegistration(0, switchOn);
            if (switchOn != null) {
                check = switchOn.getValue();
            }
            // safeUnbox turns a null value, or a missing model or LiveData, into false, which
            // shows the unchecked image.
            checkBtnIc = ViewDataBinding.safeUnbox(check);
        }
        if ((dirtyFlags & 7) != 0) {
            //设置点击按钮的图片选中
            ImageViewAdapter.setCheckBtnIc(this.checkIcon, checkBtnIc);
        }
        // Listeners are attached only after invalidateAll. They read this.viewModel when clicked,
        // so a model set later is still used.
        if ((dirtyFlags & 4) != 0) {
            this.checkIcon.setOnClickListener(this.itemClickListener);
            this.settingItem.setOnClickListener(this.checkClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Id 1 toggles the secret switch and id 2 opens the blacklist; other ids, or a missing
        // view model, do nothing.
        if (viewId != 1) {
            if (viewId == 2) {
                SecretProtectViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBlackList();
                }
            }
        } else {
            SecretProtectViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.toggleSecret();
            }
        }
    }
}
