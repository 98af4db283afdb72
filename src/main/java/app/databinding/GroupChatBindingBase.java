/*
 * Abstract binding base for a group chat screen. It holds the chat layout, input field, send
 * button, title view and several notice and recommendation views as final fields. It also has a
 * mutable GroupChatViewModel field for subclasses to set. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding, then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.calrifen.live.module.message.vm.GroupChatViewModel;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;
import com.calrifen.live.ui.view.ChatEditText;
import com.calrifen.live.ui.view.RecommendAnchorTopView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.UserActionNoticeView;
import com.calrifen.live.ui.view.UserOnlineNoticeView;

public abstract class GroupChatBindingBase extends ViewDataBinding {
    /**
     * Not final and not set here, so it stays null until a subclass assigns it.
     */
    public GroupChatViewModel viewModel;
    public final ChatLayout chatLayout;
    public final ChatEditText inputEditText;
    public final UserOnlineNoticeView onlineNoticeView;
    public final RecommendAnchorTopView recommendTopView;
    public final AppCompatButton sendButton;
    public final TitleView titleView;
    public final UserActionNoticeView actionNoticeView;
    public final AnchorOnlineNoticeView anchorNoticeView;

    public GroupChatBindingBase(Object bindingComponent, View root, int localFieldCount, ChatLayout chatLayout,
                                LinearLayout layout, ChatEditText inputEditText,
                                UserOnlineNoticeView onlineNoticeView, RecommendAnchorTopView recommendTopView, AppCompatButton sendButton,
                                TitleView titleView, UserActionNoticeView actionNoticeView, AnchorOnlineNoticeView anchorNoticeView) {
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given; a null argument leaves that final field null for the
        // object's lifetime.
        this.chatLayout = chatLayout;
        this.inputEditText = inputEditText;
        this.onlineNoticeView = onlineNoticeView;
        this.recommendTopView = recommendTopView;
        this.sendButton = sendButton;
        this.titleView = titleView;
        this.actionNoticeView = actionNoticeView;
        this.anchorNoticeView = anchorNoticeView;
    }
}
