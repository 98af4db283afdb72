/*
 * Holds direct references to the views of a chat screen layout, one public final field per view,
 * plus a bindable chat view model slot. The single constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding and then stores each view it receives. After
 * construction every view field is fixed, and callers work with the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.calrifen.live.module.message.vm.ChatViewModel;
import com.calrifen.live.ui.view.ChatEditText;
import com.calrifen.live.ui.view.GuideVideoChatView;
import com.calrifen.live.ui.view.SvgaImageView;
import com.calrifen.live.ui.view.UserIntimateView;
import com.calrifen.live.ui.view.gift.RewardLayout;

/**
 * Abstract because it implements none of ViewDataBinding's binding methods and has no setter for
 * viewModel, so a concrete subclass built for the layout must supply them.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView attachButton;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView cameraButton;

    @NonNull
    public final ChatEditText chatEditText;

    @NonNull
    public final ChatLayout chatLayout;

    @NonNull
    public final ImageView emojiButton;

    @NonNull
    public final RelativeLayout extraLayout;

    @NonNull
    public final SvgaImageView giftAnimationView;

    @NonNull
    public final ImageView giftButton;

    @NonNull
    public final GuideVideoChatView guideVideoChatView;

    @NonNull
    public final UserIntimateView intimateView;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final ImageView photoButton;

    @NonNull
    public final RewardLayout rewardLayout;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatButton sendButton;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final TextView unreadText;

    @NonNull
    public final ImageView voiceButton;

    @Bindable
    public ChatViewModel viewModel;

    /**
     * Views are matched to fields by parameter position, and that order differs from the field
     * order: the first FrameLayout becomes rootLayout and the first LinearLayout becomes
     * inputContainer. A caller that swaps two arguments of the same type still compiles but wires
     * the wrong views.
     */
    public ChatFragmentBinding(Object bindingComponent, View view, int fieldCount, FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, ChatLayout chatLayout2, ImageView imageView2, SvgaImageView svgaImageView, RewardLayout rewardLayout2, GuideVideoChatView guideVideoChatView2, LinearLayout linearLayout2, ImageView imageView3, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, UserIntimateView userIntimateView, ChatEditText chatEditText2, RecyclerView recyclerView, ImageView imageView4, ImageView imageView5, TextView textView2, ImageView imageView6, AppCompatButton appCompatButton, TextView textView3, RelativeLayout relativeLayout, ImageView imageView7, ImageView imageView8, RelativeLayout relativeLayout2) {
        // fieldCount is how many observable local fields the base class tracks for this binding.
        super(bindingComponent, view, fieldCount);
        this.rootLayout = frameLayout;
        this.inputContainer = linearLayout;
        this.attachButton = imageView;
        this.chatLayout = chatLayout2;
        this.backgroundImage = imageView2;
        this.giftAnimationView = svgaImageView;
        this.rewardLayout = rewardLayout2;
        this.guideVideoChatView = guideVideoChatView2;
        this.toolbarLayout = linearLayout2;
        this.emojiButton = imageView3;
        this.bottomLayout = linearLayout4;
        this.titleText = textView;
        this.intimateView = userIntimateView;
        this.chatEditText = chatEditText2;
        this.messageList = recyclerView;
        this.moreButton = imageView4;
        this.giftButton = imageView5;
        this.sendText = textView2;
        this.cameraButton = imageView6;
        this.sendButton = appCompatButton;
        this.unreadText = textView3;
        this.voiceButton = imageView7;
        this.photoButton = imageView8;
        this.extraLayout = relativeLayout2;
    }
}
