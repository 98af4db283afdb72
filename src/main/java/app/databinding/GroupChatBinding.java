/*
 * Binds the group chat screen's input text two ways to the view model's groupName LiveData, and
 * shows the send button only when that text is non-empty. setViewModel and LiveData changes raise
 * dirty bits. executeBindings then re-registers observation on groupName, pushes its value into
 * the input and sets the send button's visibility. On a full rebind it also installs textCallback
 * as the input's text watcher, so typing writes back into groupName, which raises bit 1 and
 * triggers another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.GroupChatViewModel;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;
import com.calrifen.live.ui.view.ChatEditText;
import com.calrifen.live.ui.view.RecommendAnchorTopView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.UserActionNoticeView;
import com.calrifen.live.ui.view.UserOnlineNoticeView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

/**
 * Binding for the group chat screen. Dirty bits: 1 is the groupName LiveData, 2 the view model, 4
 * a full rebind; 8 and 16 record in executeBindings() whether the text is empty.
 */
public class GroupChatBinding extends GroupChatBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    /**
     * Shared with the input's text watcher; it holds this binding to reach the input and the
     * current view model.
     */
    @NonNull
    public InverseBindingListener textCallback = new GroupChatTitleCallback(this);

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.chat_layout, 4);
        sViewsWithIds.put(R.id.user_action_notice_view, 5);
        sViewsWithIds.put(R.id.online_notice_view, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.recommend_anchor_top_view, 8);
        sViewsWithIds.put(R.id.user_receive_anchor_notice_view, 9);
    }

    public GroupChatBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sViewsWithIds));
    }

    private GroupChatBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for groupName.
        super(bindingComponent, view, 1, (ChatLayout) bindings[4], (LinearLayout) bindings[7], (ChatEditText) bindings[1], (UserOnlineNoticeView) bindings[6], (RecommendAnchorTopView) bindings[8], (AppCompatButton) bindings[2], (TitleView) bindings[3], (UserActionNoticeView) bindings[5], (AnchorOnlineNoticeView) bindings[9]);
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        inputEditText.setTag(null);
        sendButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setViewModel((com.calrifen.live.module.message.vm.GroupChatViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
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
            // Only bit 4 passes the mask 4 check that installs the text watcher, so the watcher is
            // installed on the first pass and after each invalidateAll, not on every rebind.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * A new view model marks bit 2; executeBindings() then re-registers observation on its groupName.
     */
    public void setViewModel(@Nullable GroupChatViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the groupName LiveData registered in executeBindings().
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 marks a groupName change; returning true lets the library schedule a
                    // rebind.
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle;
        java.lang.String viewModelTitle0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupChatViewModel viewModel = this.viewModel;
        // Mask 7 is bits 1, 2 and 4, so a groupName change, a new view model or a full rebind all
        // re-read the text.
        long dirtyViewModel = dirtyFlags & 7;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleEmptyInvisibleGone = 0;
        if (dirtyViewModel != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.groupName;
            } else {
                viewModelTitle = null;
            }
            // Moves slot 0 to the current view model's groupName, so a swapped view model is
            // followed and the old LiveData no longer triggers rebinds; null drops observation.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitle0 = viewModelTitle.getValue();
            } else {
                viewModelTitle0 = null;
            }
            // A null value counts as length 0, so a missing view model or groupName also hides the
            // button. A value such as "hi" gives length 2 and leaves the visibility at 0.
            boolean viewModelTitleEmpty = (viewModelTitle0 != null ? viewModelTitle0.length() : 0) == 0;
            if (dirtyViewModel != 0) {
                if (viewModelTitleEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // the send button is hidden while the input is empty
            if (viewModelTitleEmpty) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleEmptyInvisibleGone = 8;
            }
        } else {
            viewModelTitle0 = null;
        }

        if ((dirtyFlags & 7) != 0) {
            // TextViewBindingAdapter.setText skips an unchanged text, so echoing the user's own
            // typing back does not reset the input.
            TextViewBindingAdapter.setText(inputEditText, viewModelTitle0);
            sendButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleEmptyInvisibleGone);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only the inverse-binding listener is passed, so each change to the input's text
            // calls textCallback.onChange.
            TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, textCallback);
        }
    }

}
