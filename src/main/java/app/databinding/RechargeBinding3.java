/*
 * Binds a recharge screen to a RechargeViewModel: it shows the user's energy and tanbi counts from
 * the view model's userInfo LiveData and wires two layouts whose clicks choose a pay type.
 * executeBindings observes userInfo through local field slot 0, so a new User value sets bit 0x1
 * via onChangeUser and refreshes both texts. Both click listeners are built with this class as the
 * callback and a source id. _internalCallbackOnClick maps that id to a pay type using whatever
 * view model is set at click time, so swapping the view model needs no listener rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.RechargeViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.WxPayWebView;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;

public class RechargeBinding3 extends RechargeBinding2 implements ViewClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final TextView energyText;
    public final TextView tanbiText;
    public final View.OnClickListener footerClickListener;
    public final View.OnClickListener bottomClickListener;

    static {
        // Six views with ids but no expressions take slots 5 to 10 of the 11-slot bindings array.
        // Slots 1 and 2 are the two count texts, slots 3 and 4 are the two LinearLayouts, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.first_recharge_hint, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.hint1, 8);
        sViewsWithIds.put(R.id.hint2, 9);
        sViewsWithIds.put(R.id.wx_pay_web_view, 10);
    }

    public RechargeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private RechargeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot for userInfo.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TitleView) bindings[5]
            , (LinearLayout) bindings[4]
            , (WxPayWebView) bindings[10]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.energyText = (TextView) bindings[1];
        this.energyText.setTag(null);
        this.tanbiText = (TextView) bindings[2];
        this.tanbiText.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Built with source id 2, which _internalCallbackOnClick turns into pay type 1.
        this.footerClickListener = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 2);
        // Built with source id 1, which _internalCallbackOnClick turns into pay type 0.
        this.bottomClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the view model variable, matching the id that setViewModel notifies; other ids
        // return false.
        if (5 == variableId) {
            setViewModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUser((MutableLiveData<User>) object, fieldId);
    }
    public final boolean onChangeUser(MutableLiveData<User> User, int fieldId) {
        // Field id 0 is the whole-value change reported for the LiveData, so any new User marks
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // bit 0: user data, bit 1: view model, bit 2: click listeners
        RechargeViewModel viewModel = this.viewModel;
        long userFlags = dirtyFlags & 0x7L;
        User viewModelUserValue = null;
        String viewModelUserUserEnergyToString = null;
        String viewModelUserTanbiToString;

        if (userFlags != 0) {
            MutableLiveData<User> viewModelUser;
            if (viewModel != null) {
                viewModelUser = viewModel.userInfo;
            } else {
                viewModelUser = null;
            }
            // Moves the observer to the current view model's userInfo, or unregisters it when
            // either is null, so only the bound view model's user drives updates.
            updateLiveDataRegistration(0, viewModelUser);

            if (viewModelUser != null) {
                viewModelUserValue = viewModelUser.getValue();
            }

            long viewModelUserUserEnergy;
            long viewModelUserTanbi;
            // With no user, both counts become 0 and the texts show "0"; otherwise, for example, a
            // userEnergy of 350 shows "350".
            if (viewModelUserValue != null) {
                viewModelUserUserEnergy = viewModelUserValue.userEnergy;
                viewModelUserTanbi = viewModelUserValue.userTanbi;
            } else {
                viewModelUserUserEnergy = 0L;
                viewModelUserTanbi = 0L;
            }

            viewModelUserUserEnergyToString = String.valueOf(viewModelUserUserEnergy);
            viewModelUserTanbiToString = String.valueOf(viewModelUserTanbi);
        } else {
            viewModelUserTanbiToString = null;
        }
        if (userFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energyText, viewModelUserUserEnergyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tanbiText, viewModelUserTanbiToString);
        }
        // Only a full invalidate attaches the listeners, so setViewModel, which sets 0x2, leaves
        // them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.footerLayout.setOnClickListener(footerClickListener);
            this.bottomLayout.setOnClickListener(bottomClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        RechargeViewModel viewModel = this.viewModel;

        // Source ids other than 1 or 2, and a null view model, do nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.setPayType(0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.setPayType(1);
                }
                break;
            }
        }
    }

    public void setViewModel(RechargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the user texts are recomputed from the new view
            // model's userInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reattaches the click listeners, and it also refreshes
                // the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
