/*
 * Binds an IdentificationViewModel to a screen of three ItemView rows. Two LiveData values drive
 * it: videoChat sets whether the first row is visible, and attestationStatusLiveData supplies the
 * status text on each row. Dirty bits record what changed (0x1 videoChat value, 0x2 status value,
 * 0x4 new view model, 0x8 full refresh). executeBindings re-reads and re-applies only the groups
 * whose masks hit those bits. Row clicks go through listeners carrying source ids 1 to 3, which
 * _internalCallbackOnClick turns into the matching view-model call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.AttestaionInfoStatus;
import com.calrifen.live.module.usercenter.vm.IdentificationViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;
import androidx.databinding.DataBindingComponent;

public class IdentificationBinding extends IdentificationBindingBase implements ViewClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id, at slot 4. The other views come from their binding
        // positions.
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ItemView itemView;
    // listeners
    public final android.view.View.OnClickListener faceClickListener;
    public final android.view.View.OnClickListener contactClickListener;
    public final android.view.View.OnClickListener realNameClickListener;

    public IdentificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the three rows and the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private IdentificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration. Slot 3 becomes itemFirst and slot 2 itemSecond.
        super(bindingComponent, root, 2, (ItemView) bindings[3], (ItemView) bindings[2], (TitleView) bindings[4]);
        this.itemFirst.setTag((Object) null);
        this.itemSecond.setTag((Object) null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag((Object) null);
        this.itemView = (ItemView) bindings[1];
        this.itemView.setTag((Object) null);
        // Source id 2 is the one _internalCallbackOnClick routes to openFaceIdentification. This
        // listener is attached to itemSecond.
        this.faceClickListener = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 2);
        // listeners
        this.contactClickListener = new ViewClickListener(this, 3);
        // Source id 1 routes to openRealNameIdentification, and this listener is attached to
        // itemView.
        this.realNameClickListener = new ViewClickListener(this, 1);
        // Runs after all listeners are assigned, so the full-refresh pass it requests finds them
        // ready to attach.
        invalidateAll();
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
            // 0x8 is part of every mask that executeBindings tests, so one call re-applies
            // visibility, texts and listeners together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the videoChat LiveData and 1 is the status LiveData, the slots they
        // were registered under in executeBindings. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStatusLiveData((MutableLiveData<AttestaionInfoStatus>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((IdentificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which re-reads both LiveData values but does not re-attach listeners. The
     * listeners read mViewModel only at click time.
     */
    public void setViewModel(@Nullable IdentificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }


    /**
     * fieldId 0 means the LiveData value changed. Setting 0x1 and returning true asks for a rebind
     * that touches only the visibility group; any other fieldId returns false.
     */
    public final boolean onChangeVisibleLiveData(MutableLiveData<Boolean> VideoChat, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Works the same way for the status LiveData, but sets 0x2 so only the row texts are
     * recomputed.
     */
    public final boolean onChangeStatusLiveData(MutableLiveData<AttestaionInfoStatus> status, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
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
        int StatusRealNameStatusStatusRealNameStatus = 0;
        String StatusRealNameStatusGetContactStatusText = null;
        int StatusHeadStatusStatusHeadStatus = 0;
        java.lang.String StatusRealNameStatusGetStatusText = null;
        java.lang.String StatusHeadStatusGetStatusText = null;
        IdentificationViewModel ViewModel = mViewModel;
        Boolean VideoChatGetValueJavaLangObjectNull = null;
        com.calrifen.live.entity.usercenter.AttestaionInfoStatus StatusRealNameStatus = null;

        // 0xf is the union of all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1. Example: after only a status change the flags are 0x2, and 0x2 &
            // 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read ViewModel.videoChat
                LiveData<Boolean> VideoChatGetValueJavaLangObjectNullViewModelVideoChat = null;
                if (ViewModel != null) {
                    VideoChatGetValueJavaLangObjectNullViewModelVideoChat = ViewModel.videoChat;
                }
                // Registers the current LiveData in slot 0, or clears the slot when it is null, so
                // later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, VideoChatGetValueJavaLangObjectNullViewModelVideoChat);
                if (VideoChatGetValueJavaLangObjectNullViewModelVideoChat != null) {
                    // read ViewModel.videoChat.getValue()
                    VideoChatGetValueJavaLangObjectNull = VideoChatGetValueJavaLangObjectNullViewModelVideoChat.getValue();
                }
            }
            // 0xe = 0x8|0x4|0x2, which covers a full refresh, a new view model or a status change.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read ViewModel.attestationStatusLiveData
                LiveData<AttestaionInfoStatus> StatusViewModelStatus = null;
                if (ViewModel != null) {
                    StatusViewModelStatus = ViewModel.attestationStatusLiveData;
                }
                updateLiveDataRegistration(1, StatusViewModelStatus);
                if (StatusViewModelStatus != null) {
                    // read ViewModel.attestationStatusLiveData.getValue()
                    StatusRealNameStatus = StatusViewModelStatus.getValue();
                }


                // With no status value, the three texts stay null and both status codes stay 0.
                if (StatusRealNameStatus != null) {
                    // read ViewModel.attestationStatusLiveData.getValue().getContactStatusText()
                    StatusRealNameStatusGetContactStatusText = StatusRealNameStatus.getContactStatusText();
                    // read ViewModel.attestationStatusLiveData.getValue().realNameStatus
                    StatusRealNameStatusStatusRealNameStatus = StatusRealNameStatus.realNameStatus;
                    // read ViewModel.attestationStatusLiveData.getValue().headStatus
                    StatusHeadStatusStatusHeadStatus = StatusRealNameStatus.headStatus;
                }
                // getStatusText is called on the status object itself, once with the real-name
                // code and once with the head code.
                if (StatusRealNameStatus != null) {
                    // read getStatusText(realNameStatus)
                    StatusRealNameStatusGetStatusText = StatusRealNameStatus.getStatusText(StatusRealNameStatusStatusRealNameStatus);
                    // read getStatusText(headStatus)
                    StatusHeadStatusGetStatusText = StatusRealNameStatus.getStatusText(StatusHeadStatusStatusHeadStatus);
                }
            }
        }
        // Runs with a null Boolean when there is no view model or no LiveData value yet.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.isVisible(this.itemFirst, VideoChatGetValueJavaLangObjectNull);
        }
        // Only a full refresh attaches listeners. They are created once in the constructor and
        // never replaced.
        if ((dirtyFlags & 0x8L) != 0) {
                // read (viewModel) -> viewModel.openContactInfo()
            this.itemFirst.setOnClickListener(contactClickListener);
                // read (viewModel) -> viewModel.openFaceIdentification()
            this.itemSecond.setOnClickListener(faceClickListener);
                // read (viewModel) -> viewModel.openRealNameIdentification()
            this.itemView.setOnClickListener(realNameClickListener);
        }
        // itemFirst shows the contact text, itemSecond the head status text, and itemView the
        // real-name status text.
        if ((dirtyFlags & 0xeL) != 0) {
            this.itemFirst.setValue(StatusRealNameStatusGetContactStatusText);
            this.itemSecond.setValue(StatusHeadStatusGetStatusText);
            this.itemView.setValue(StatusRealNameStatusGetStatusText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int mSourceId, View callbackArg0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        IdentificationViewModel viewModel = mViewModel;



        // Ids 1, 2 and 3 map to real-name, face and contact. A null view model or any other id
        // makes the click do nothing.
        switch (mSourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openRealNameIdentification();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFaceIdentification();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openContactInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
