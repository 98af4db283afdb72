/*
 * Binds the account security layout to an AccountSafeSettingViewModel: itemView is enabled only
 * while the observed user reports an empty phone number, and two items pass clicks to the view
 * model. Setting the view model, or a change in its user LiveData, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and pushes
 * values into the views. Bit 1 marks a user change, bit 2 a new view model and bit 4 a full
 * invalidation, and only bit 4 attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.setting.AccountSafeSettingViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.TitleView;

import app.databinding.listener.ViewClickListener;
import androidx.databinding.DataBindingComponent;
import common.util.CommonUtil2;

public class AccountSafeSettingBinding extends AccountSafeSettingBindingBase implements ViewClickListener.ClickCallback {

    /**
     * Maps title_view to slot 3 of the array mapBindings fills; slots 0 to 2 are views the layout
     * tags itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        AccountSafeSettingBinding.sViewsWithIds.put(R.id.title_view, 3);
    }

    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener settingClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ItemView accountItem;

    public AccountSafeSettingBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root layout, 1 itemView, 2 accountItem and 3 the title view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, AccountSafeSettingBinding.sViewsWithIds));
    }

    private AccountSafeSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observer slot, which executeBindings fills with the user LiveData.
        super(bindingComponent, view, 1, (ItemView) bindings[1], (TitleView) bindings[3]);

        // Clears the markers mapBindings used to locate these views.
        itemView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountItem = (ItemView) bindings[2];
        this.accountItem.setTag(null);

        this.itemClickListener = CommonUtil2.bindClickListener(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);

        // Id 2 is the case in _internalCallbackOnClick that calls toLogoff, as id 1 is the
        // toBindPhone case.
        this.settingClickListener = new ViewClickListener(this, 2);

        invalidateAll();
    }

    public void setViewModel(AccountSafeSettingViewModel paramAccountSafeSettingViewModel) {
        this.viewModel = paramAccountSafeSettingViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Reports variable id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (5 == variableId) {
            AccountSafeSettingViewModel localAccountSafeSettingViewModel = (AccountSafeSettingViewModel) value;
            setViewModel(localAccountSafeSettingViewModel);
            return true;
        }
        // Returning false tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject1, int paramInt2) {
        switch (paramInt) {
            case 0:
                // Field 0 is the slot that updateLiveDataRegistration(0, ...) fills with the user
                // LiveData.
                return onUserLiveDataChanged((MutableLiveData<User>) paramObject1, paramInt2);
        }
        return false;
    }

    public final boolean onUserLiveDataChanged(MutableLiveData<User> paramMutableLiveData, int paramInt) {
        switch (paramInt) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits for another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        // Stays false when there is no view model, LiveData or user, so the item is disabled until
        // a user with an empty phone number arrives.
        boolean phoneNumEmpty = false;
        LiveData<User> userLiveData = null;
        AccountSafeSettingViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0L) {

            if (viewModel != null) {
                userLiveData = viewModel.userLiveData;
            }

            // Moves observer slot 0 to the current model's LiveData, so a replaced view model no
            // longer feeds changes from its old LiveData.
            updateLiveDataRegistration(0, userLiveData);

            User user = null;
            if (userLiveData != null) {
                user = userLiveData.getValue();
            }

            if (user != null) {
                phoneNumEmpty = user.isPhoneNumEmpty();
            }
        }
        /*=当用户手机号不为空，则不可绑定手机号=*/
        if ((dirtyFlags & 7) != 0L) {
            itemView.setEnabled(phoneNumEmpty);
        }

        // Only a full invalidation carries bit 4, so the listeners are attached after construction
        // and not again on each user change.
        if ((dirtyFlags & 4) != 0L) {

            this.itemView.setOnClickListener(this.itemClickListener);
            this.accountItem.setOnClickListener(this.settingClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View clickView) {
        switch (viewId) {
            case 1: {
                // toBindPhone
                boolean viewModelNotNull = viewModel != null;
                // Clicks that arrive before a view model is set are ignored.
                if (viewModelNotNull) {
                    viewModel.toBindPhone();
                }
                break;
            }
            case 2: {
                // toLogoff
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.toLogoff();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Setting only bit 4 still rebinds everything, because both groups in executeBindings test
        // masks that include 4.
        requestRebind();
    }
}
