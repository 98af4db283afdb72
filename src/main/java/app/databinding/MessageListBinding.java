/*
 * Binds a message list screen. The constructor locates the views, builds one click listener for
 * the more icon and calls invalidateAll. executeBindings attaches that listener on a full pass,
 * and a click comes back through _internalCallbackOnClick to the current view model's
 * openContacts. The view model is read when the click happens, not captured earlier, so
 * setViewModel can swap or clear it at any time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;

public class MessageListBinding extends ConversationBaseBinding implements ViewClickListener.ClickCallback {

    /**
     * Views found by ID go to slots 2 to 4. Slots 0 and 1, the container and the more icon, are
     * held directly by this class.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.indicator_container, 2);
        sViewIdMap.put(R.id.more, 3);
        sViewIdMap.put(R.id.conversation_layout, 4);
    }
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.ImageView moreIcon;
    // listeners
    public final android.view.View.OnClickListener moreClickListener;

    public MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewIdMap));
    }
    private MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.moreIcon = (android.widget.ImageView) bindings[1];
        this.moreIcon.setTag(null);
        // listeners
        moreClickListener = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1 set. executeBindings tests bit 1 alone, so setting a view
                // model (bit 0) never reattaches the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.message.vm.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.calrifen.live.module.message.vm.MessageViewModel ViewModel) {
        // executeBindings does not use the stored model, so setting it changes only what a later
        // click calls.
        this.mMessageViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrifen.live.module.message.vm.MessageViewModel messageViewModel = this.mMessageViewModel;
        // The listener is set only on a full rebind, which the constructor's invalidateAll
        // requests for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.moreIcon.setOnClickListener(this.moreClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrifen.live.module.message.vm.MessageViewModel messageViewModel = this.mMessageViewModel;
        boolean ViewModelJavaLangObjectNull = (messageViewModel) != (null);
        // A click before any view model is set, or after null is set, does nothing.
        if (ViewModelJavaLangObjectNull) {



            messageViewModel.openContacts();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: bit 0 is the view model, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
