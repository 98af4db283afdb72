/*
 * Abstract binding base for a group chat layout. It holds the avatar ImageView and a
 * GroupChatEntity field that subclasses fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.message.GroupChatEntity;

public abstract class GroupChatBinding2 extends ViewDataBinding {

    public final ImageView avatarImage;
    public GroupChatEntity groupChat;

    public GroupChatBinding2(Object callbackArg_0, View view, int localFieldCount
            , ImageView avatarImage) {
        super(callbackArg_0, view, localFieldCount);
        this.avatarImage = avatarImage;
    }
}
