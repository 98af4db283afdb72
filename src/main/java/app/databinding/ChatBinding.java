/*
 * Binds the chat screen's layout to a ChatViewModel. The constructor maps 27 views from the
 * inflated root, and executeBindings() pushes inputText and isOnline into those views. Setters and
 * LiveData callbacks OR bits into mDirtyFlags under the object's lock and request a rebind: 0x1 is
 * inputText, 0x2 is isOnline, 0x4 is the view model itself and 0x8 is a full refresh.
 * executeBindings() then takes and clears those bits and updates only the views whose inputs
 * changed, while text typed into chatEditText flows back through ChatTitleCallback into
 * viewModel.inputText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.ChatViewModel;
import com.calrifen.live.ui.view.ChatEditText;
import com.calrifen.live.ui.view.GuideVideoChatView;
import com.calrifen.live.ui.view.SvgaImageView;
import com.calrifen.live.ui.view.UserIntimateView;
import com.calrifen.live.ui.view.gift.RewardLayout;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

public class ChatBinding extends ChatFragmentBinding {

    /**
     * Maps layout ids to slots in the array from mapBindings(); these slot numbers must match the
     * indices the private constructor reads.
     */
    public static final SparseIntArray includes = new SparseIntArray();
    static {
        // Ids 10 to 26 are views without bindings; indices 1 to 9 are the tagged views that executeBindings()
        // writes to.
        includes.put(R.id.title_bar, 10);
        includes.put(R.id.ic_back, 11);
        includes.put(com.calrifen.live.R.id.title, 12);
        includes.put(R.id.intimate_layout, 13);
        includes.put(R.id.self_user_avatar, 14);
        includes.put(R.id.other_user_avatar, 15);
        includes.put(R.id.intimate_val_view, 16);
        includes.put(R.id.chat_layout, 17);
        includes.put(R.id.intimate_view, 18);
        includes.put(R.id.guide_video_chat_view, 19);
        includes.put(R.id.btn_area, 20);
        includes.put(R.id.input_layout, 21);
        includes.put(R.id.bottom_area, 22);
        includes.put(R.id.voice_recording_view, 23);
        includes.put(R.id.recording_icon, 24);
        includes.put(R.id.recording_tips, 25);
        includes.put(R.id.gift_list, 26);
    }
    // writes edits of the chat input back into the view model
    public androidx.databinding.InverseBindingListener inputTextChangeListener = new ChatTitleCallback(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x8 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;

    public ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count: index 0 is the root ConstraintLayout, 1 to 9 are tagged views and
        // 10 to 26 are the ids in includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes));
    }

    // The layout's views are mapped once, before they are handed to the superclass.
    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass by slot index, in the order its constructor declares. The
        // 2 is the number of observable slots that updateLiveDataRegistration() uses below.
        super(bindingComponent, root, 2, (FrameLayout) bindings[22], (LinearLayout) bindings[20], (ImageView) bindings[2], (ChatLayout) bindings[17], (ImageView) bindings[7], (SvgaImageView) bindings[8], (RewardLayout) bindings[26], (GuideVideoChatView) bindings[19], (LinearLayout) bindings[3], (ImageView) bindings[11], (LinearLayout) bindings[21], (LinearLayout) bindings[13], (TextView) bindings[16], (UserIntimateView) bindings[18], (ChatEditText) bindings[6], (RecyclerView) bindings[4], (ImageView) bindings[15], (ImageView) bindings[24], (TextView) bindings[25], (ImageView) bindings[14], (AppCompatButton) bindings[9], (TextView) bindings[12], (RelativeLayout) bindings[10], (ImageView) bindings[1], (ImageView) bindings[5], (RelativeLayout) bindings[23]);
        // The tags only served mapBindings() to find these views; once the views are mapped, the
        // tags are cleared.
        this.attachButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.giftAnimationView.setTag(null);
        this.toolbarLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.chatEditText.setTag(null);
        this.messageList.setTag(null);
        this.sendButton.setTag(null);
        this.voiceButton.setTag(null);
        this.photoButton.setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass, so the first executeBindings() writes every bound view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = this.viewModel;

        // viewModel.inputText.getValue()
        java.lang.String viewModelInputTextGetValue;
        // viewModel.inputText.getValue().length() > 0
        boolean viewModelInputTextLength0;
        // viewModel.inputText.getValue() is null or empty
        boolean viewModelInputTextEmpty;
        // viewModel.isOnline
        LiveData<java.lang.Boolean> viewModelIsOnline;
        // viewModel.isOnline.getValue()
        java.lang.Boolean viewModelIsOnlineGetValue;
        // !ViewDataBinding.safeUnbox(viewModel.isOnline.getValue())
        boolean viewModelIsOnlineNot;

        // 0xf matches any pending input. For example, an inputText-only change gives dirtyFlags
        // 0x1, which enters here but skips the isOnline read below because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.inputText
            MutableLiveData<java.lang.String> viewModelInputText = null;
            if (viewModel != null) {
                viewModelInputText = viewModel.inputText;
            }
            // Slot 0 is re-attached to the current inputText, so its later changes reach
            // onFieldChange(); passing null drops the old registration.
            this.updateLiveDataRegistration(0, viewModelInputText);

            if (viewModelInputText != null) {
                viewModelInputTextGetValue = viewModelInputText.getValue();
            } else {
                viewModelInputTextGetValue = null;
            }
            int viewModelInputTextLength;
            if (viewModelInputTextGetValue != null) {
                viewModelInputTextLength = viewModelInputTextGetValue.length();
            } else {
                // A null view model, LiveData or value all count as length 0, so the input is
                // treated as empty.
                viewModelInputTextLength = 0;
            }
            // True only for non-empty text while mask 0xd (inputText, view model or full refresh)
            // is pending; an isOnline-only change leaves it false, and the send button is not
            // touched then anyway.
            viewModelInputTextLength0 = (dirtyFlags & 0xdL) != 0 && viewModelInputTextLength > 0;
            viewModelInputTextEmpty = viewModelInputTextLength == 0;

            if ((dirtyFlags & 0xfL) != 0) {
                // 0x20 (empty) and 0x10 (non-empty) are derived bits for this pass only; 0x20
                // pulls in the isOnline read below even when isOnline itself did not change.
                if (viewModelInputTextEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.isOnline
                if (viewModel != null) {
                    viewModelIsOnline = viewModel.isOnline;
                } else {
                    viewModelIsOnline = null;
                }
                this.updateLiveDataRegistration(1, viewModelIsOnline);
                if (viewModelIsOnline != null) {
                    viewModelIsOnlineGetValue = viewModelIsOnline.getValue();
                } else {
                    viewModelIsOnlineGetValue = null;
                }
                // safeUnbox turns null into false, so a missing view model, LiveData or value
                // counts as offline and gives true here.
                viewModelIsOnlineNot = !ViewDataBinding.safeUnbox(viewModelIsOnlineGetValue);
            } else {
                viewModelIsOnline = null;
                viewModelIsOnlineGetValue = null;
                viewModelIsOnlineNot = false;
            }
        } else {
            viewModelInputTextGetValue = null;
            viewModelIsOnline = null;
            viewModelIsOnlineGetValue = null;
            viewModelInputTextEmpty = false;
            viewModelInputTextLength0 = false;
            viewModelIsOnlineNot = false;
        }
        // Runs for every empty input. When the 0xe branch above did not run, for example
        // dirtyFlags 0x1 with an empty string, this is the pass's only read of isOnline, which the
        // gift button needs.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelIsOnline = viewModel.isOnline;
            }
            this.updateLiveDataRegistration(1, viewModelIsOnline);
            viewModelIsOnlineNot = !ViewDataBinding.safeUnbox(viewModelIsOnline != null ? viewModelIsOnline.getValue() : viewModelIsOnlineGetValue);
        }
        // the gift button only shows while the input is empty
        java.lang.Boolean giftButtonVisible = (dirtyFlags & 0xfL) != 0 ? Boolean.valueOf(viewModelInputTextEmpty ? viewModelIsOnlineNot : false) : null;
        if ((dirtyFlags & 0xeL) != 0) {
            // Guarded by mask 0xe, so an inputText-only change (0x1) leaves these six views as
            // they were.
            ViewAdapter.isVisible(this.attachButton, viewModelIsOnlineNot);
            ViewAdapter.isVisible(this.backgroundImage, viewModelIsOnlineNot);
            ViewAdapter.isVisible(this.toolbarLayout, viewModelIsOnlineNot);
            ViewAdapter.isVisible(this.messageList, viewModelIsOnlineNot);
            ViewAdapter.isVisible(this.voiceButton, viewModelIsOnlineNot);
            ViewAdapter.isVisible(this.photoButton, viewModelIsOnlineNot);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh (0x8, from invalidateAll()) sets the animation asset and
            // installs the text watcher, so neither is redone on every change.
            this.giftAnimationView.setAssetsPath("svga_im_gift_btn.svga");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chatEditText, null, null, null, inputTextChangeListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // giftButtonVisible is true only for empty input while not online; non-empty input
            // gives false whatever the online state.
            ViewAdapter.isVisible(this.giftAnimationView, giftButtonVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which keeps the round trip through inputTextChangeListener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatEditText, viewModelInputTextGetValue);
            // Shown only for non-empty input; empty or null text gives false.
            ViewAdapter.isVisible(this.sendButton, viewModelInputTextLength0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll replaces all pending bits with the full-refresh bit only.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false so the caller knows the
        // variable was not taken.
        if (5 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot ids must match the updateLiveDataRegistration(0, ...) and updateLiveDataRegistration(1, ...) registrations in executeBindings(); other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((MutableLiveData<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((MutableLiveData<java.lang.Boolean>) observable, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(MutableLiveData<java.lang.String> viewModelInputText, int fieldId) {
        // Only fieldId 0 marks inputText dirty; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsOnline(MutableLiveData<java.lang.Boolean> viewModelIsOnline, int fieldId) {
        // Same rule as above, for isOnline with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ChatViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings() reads the new
        // model and re-registers both LiveData slots, which drops those of the old model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 5 matches the id that setVariable() accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
