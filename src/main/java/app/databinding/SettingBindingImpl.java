/*
 * Binds a settings screen: seven click targets, a fixed value on one item, and a long-click
 * command taken from the view model. The constructor resolves the views and creates numbered
 * listeners. executeBindings attaches the listeners and the fixed value only on a full rebind,
 * while the long-click command is reapplied whenever the view model changes. Clicks return through
 * _internalCallbackOnClick, which calls the view model method for the clicked source id if a view
 * model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrifen.live.R;

public class SettingBindingImpl extends SettingBaseBinding implements app.databinding.listener.ViewClickListener.ClickCallback {

    /**
     * Only the title view, slot 8, is found by id. Slots 1 to 7 come from their layout tags, and
     * the 9 given to mapBindings covers slots 0 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 8);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.calrifen.live.ui.view.ItemView setting1Layout;
    @NonNull
    public final com.calrifen.live.ui.view.ItemView setting2Layout;
    @NonNull
    public final com.calrifen.live.ui.view.ItemView setting3Layout;
    @NonNull
    public final com.calrifen.live.ui.view.ItemView setting4Layout;
    @NonNull
    public final com.calrifen.live.ui.view.ItemView setting5Layout;
    @NonNull
    public final android.widget.TextView setting6Text;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 fills the title view parameter and slot 6 the base class's itemView, which this
        // class later uses as its seventh click target.
        super(bindingComponent, root, 0
            , (com.calrifen.live.ui.view.TitleView) bindings[8]
            , (com.calrifen.live.ui.view.ItemView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 5 are the five ItemView rows and slot 7 the text view; these fields are
        // declared here rather than in the base class.
        this.setting1Layout = (com.calrifen.live.ui.view.ItemView) bindings[1];
        this.setting1Layout.setTag(null);
        this.setting2Layout = (com.calrifen.live.ui.view.ItemView) bindings[2];
        this.setting2Layout.setTag(null);
        this.setting3Layout = (com.calrifen.live.ui.view.ItemView) bindings[3];
        this.setting3Layout.setTag(null);
        this.setting4Layout = (com.calrifen.live.ui.view.ItemView) bindings[4];
        this.setting4Layout.setTag(null);
        this.setting5Layout = (com.calrifen.live.ui.view.ItemView) bindings[5];
        this.setting5Layout.setTag(null);
        this.setting6Text = (android.widget.TextView) bindings[7];
        this.setting6Text.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on; the ids do not follow field
        // or view order, for example mCallback16 has id 2 and goes to setting2Layout.
        mCallback13 = new app.databinding.listener.ViewClickListener(this, 7);
        mCallback11 = new app.databinding.listener.ViewClickListener(this, 5);
        mCallback16 = new app.databinding.listener.ViewClickListener(this, 2);
        mCallback14 = new app.databinding.listener.ViewClickListener(this, 6);
        mCallback12 = new app.databinding.listener.ViewClickListener(this, 4);
        mCallback9 = new app.databinding.listener.ViewClickListener(this, 1);
        mCallback10 = new app.databinding.listener.ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, yet the 0x3 mask still makes this pass read and
                // apply the long-click command.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; a value of the wrong type fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.usercenter.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrifen.live.module.usercenter.vm.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit, so the next pass re-reads logoutCommand without
            // re-attaching click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
        com.calrifen.live.util.binding.command.BindingCommand viewModelLogoutCommand = null;

        // Either bit reloads the command. With a null view model the command stays null, and that
        // null is passed to the long-click adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                }
        }
        // A snapshot of 0x1 from setViewModel gives 0x1 & 0x2 = 0, so listeners and the fixed
        // value are set only after invalidateAll. Listeners still see a later view model because
        // they read this.viewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.setting1Layout.setOnClickListener(mCallback9);
            this.setting2Layout.setOnClickListener(mCallback16);
            this.setting3Layout.setOnClickListener(mCallback10);
            this.setting4Layout.setOnClickListener(mCallback12);
            this.setting5Layout.setOnClickListener(mCallback11);
            this.setting6Text.setOnClickListener(mCallback13);
            // itemView gets both a click listener (source id 6) and, below, a long-click command,
            // so the two gestures reach different view model members.
            this.itemView.setOnClickListener(mCallback14);
            // The value is a fixed literal, so it is written only on full rebinds and does not
            // depend on the view model.
            this.itemView.setValue("1.5.21");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calrifen.live.util.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.itemView, viewModelLogoutCommand);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id to target: 1 setting1Layout calls openSecretProtect, 2 setting2Layout
        // openNotice, 3 setting3Layout openPreventionMolest, 4 setting4Layout openRecommendPerson,
        // 5 setting5Layout openAccountSafe, 6 itemView fireLogoutEvent, and 7 setting6Text logout.
        // Each case does nothing while no view model is set.
        switch(sourceId) {
            case 7: {
                com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logout();
                }
                break;
            }
            case 5: {
                com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAccountSafe();
                }
                break;
            }
            case 2: {
                com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openNotice();
                }
                break;
            }
            case 6: {
                com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireLogoutEvent();
                }
                break;
            }
            case 4: {
                com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRecommendPerson();
                }
                break;
            }
            case 1: {
                com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSecretProtect();
                }
                break;
            }
            case 3: {
                com.calrifen.live.module.usercenter.vm.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPreventionMolest();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
