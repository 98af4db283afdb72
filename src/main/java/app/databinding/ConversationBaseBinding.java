/*
 * Abstract base for a conversation screen binding: it holds the message view model variable and
 * exposes the conversation list, the tab indicator and an image view that a generated subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.calrifen.live.module.message.vm.MessageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ConversationBaseBinding extends ViewDataBinding {
    /**
     * Not assigned here; a subclass or caller sets it.
     */
    public MessageViewModel mMessageViewModel;
    public final ConversationLayout conversationLayout;
    public final MagicIndicator tabIndicator;
    public final ImageView imageView;
    /**
     * The level argument is passed straight to ViewDataBinding as the count of observable fields
     * the subclass watches.
     */
    public ConversationBaseBinding(Object component, View view, int level, ConversationLayout conversationLayout, MagicIndicator magicIndicator, ImageView imageView) {
        super(component, view, level);
        this.conversationLayout = conversationLayout;
        this.tabIndicator = magicIndicator;
        this.imageView = imageView;
    }
}
