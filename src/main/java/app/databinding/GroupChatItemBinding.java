/*
 * Binds one group chat entry to its row: the avatar image's visibility follows isFilled, the
 * huddle label's visibility follows isHuddle, and the name label shows getName. setGroupChat
 * stores the GroupChatEntity, raises dirty bit 0x1, notifies property 3 and requests a rebind,
 * while invalidateAll raises 0x2 instead. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads the entity once and pushes all three values into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.entity.message.GroupChatEntity;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GroupChatItemBinding extends GroupChatBinding2 {

    public static final SparseIntArray includedLayouts;

    static {
        includedLayouts = new SparseIntArray();
        // Only the background image is listed; it lands in slot 4 and goes to GroupChatBinding2,
        // while the constructor reads slots 1 to 3 for the avatar, huddle and name views.
        includedLayouts.put(R.id.bg, 4);
    }

    /**
     * 0x1 means a new entity and 0x2 a full invalidation, and executeBindings tests both through
     * the 0x3 mask.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    public final ImageView avatarView;
    public final TextView huddleView;
    public final TextView nameView;

    public GroupChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts));
    }

    private GroupChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[4]));
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag((Object) null);
        this.huddleView = (TextView) bindings[2];
        this.huddleView.setTag((Object) null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the entity variable; any other id returns false so the caller knows the variable
        // was not taken.
        if (3 == variableId) {
            setGroupChat((GroupChatEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupChat(GroupChatEntity groupChat) {
        this.groupChat = groupChat;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsOrig = 0;
        synchronized (this) {
            dirtyFlagsOrig = dirtyFlags;
            dirtyFlags = 0;
        }
        String playOrderName = null;
        boolean huddleVisibility = false;
        // Read into a local once so all three views come from the same entity, even if
        // setGroupChat runs during the pass.
        GroupChatEntity entity = this.groupChat;
        boolean entityIsFilled = false;
        if ((dirtyFlagsOrig & 0x3L) != 0) {
            // With no entity the defaults go out: both views get false and the name gets null. For
            // example, flags 0x2 after invalidateAll with nothing set gives 0x2 & 0x3 = 2, so this
            // path still runs.
            if (entity != null) {
                entityIsFilled = entity.isFilled();
                playOrderName = entity.getName();
                huddleVisibility = entity.isHuddle();
            }
        }
        if ((dirtyFlagsOrig & 0x3L) != 0) {
            ViewAdapter.isVisible(this.avatarView, entityIsFilled);
            ViewAdapter.isVisible(this.huddleView, huddleVisibility);
            TextViewBindingAdapter.setText(this.nameView, playOrderName);
        }
    }

}
