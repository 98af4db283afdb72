/*
 * Abstract binding for a live room layout. It holds gift, chat, like, share and follow views, the
 * reward layout, the hint views and the title, cover and online-count views as public final fields
 * set once by the constructor. Subclasses supply the views and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveRoomBinding extends ViewDataBinding {

    public final android.widget.LinearLayout layoutGift;

    /**
     * An SVGAImageView from the svgaplayer library.
     */
    public final com.opensource.svgaplayer.SVGAImageView svgaGift;

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view the group
     * references.
     */
    public final androidx.constraintlayout.widget.Group groupGift;

    public final android.widget.ImageView ivGiftIcon;

    public final android.widget.ImageView ivGiftBadge;

    public final android.widget.LinearLayout layoutChat;

    public final android.widget.TextView tvChatName;

    public final android.widget.TextView tvChatText;

    public final android.widget.TextView tvChatTime;

    public final androidx.appcompat.widget.AppCompatButton btnSend;

    public final android.widget.LinearLayout layoutLike;

    /**
     * btnLike, btnGift, btnShare and btnFollow share the ChatBtn type, so the compiler cannot
     * catch two of them passed in swapped order.
     */
    public final com.calrifen.live.ui.view.ChatBtn btnLike;

    public final com.calrifen.live.ui.view.gift.RewardLayout rewardLayout;

    public final com.calrifen.live.ui.view.ChatBtn btnGift;

    public final android.widget.LinearLayout layoutShare;

    public final com.calrifen.live.ui.view.LiveHintView hintView;

    public final com.calrifen.live.ui.view.ChatBtn btnShare;

    public final android.widget.LinearLayout layoutFollow;

    public final com.calrifen.live.ui.view.ChatBtn btnFollow;

    public final android.widget.TextView tvOnlineCount;

    public final android.widget.TextView tvTitle;

    public final android.widget.ImageView ivCover;

    /**
     * A second Group, separate from groupGift, so its referenced views can be shown or hidden on
     * their own.
     */
    public final androidx.constraintlayout.widget.Group groupLive;

    public final android.widget.TextView tvHint;

    /**
     * Arguments are bound by position. Many parameters share a type (TextView, LinearLayout,
     * ChatBtn, ImageView), so a subclass must pass the views in exactly this order or the wrong
     * view lands in a field without any compile error.
     */
    public LiveRoomBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBackground
        , android.widget.LinearLayout layoutGift
        , android.widget.TextView tvGiftName
        , com.opensource.svgaplayer.SVGAImageView svgaGift
        , android.widget.FrameLayout frameLayout
        , androidx.constraintlayout.widget.Group groupGift
        , android.widget.TextView tvGiftCount
        , android.widget.TextView tvGiftPrice
        , android.widget.ImageView ivGiftIcon
        , android.widget.ImageView ivGiftBadge
        , android.widget.LinearLayout layoutChat
        , android.widget.TextView tvChatName
        , android.widget.TextView tvChatText
        , android.widget.TextView tvChatTime
        , androidx.appcompat.widget.AppCompatButton btnSend
        , android.widget.LinearLayout layoutLike
        , com.calrifen.live.ui.view.ChatBtn btnLike
        , com.calrifen.live.ui.view.gift.RewardLayout rewardLayout
        , android.widget.ImageView ivRewardIcon
        , com.calrifen.live.ui.view.ChatBtn btnGift
        , android.widget.LinearLayout layoutShare
        , android.widget.TextView tvShareText
        , com.calrifen.live.ui.view.LiveHintView hintView
        , com.calrifen.live.ui.view.ChatBtn btnShare
        , android.widget.LinearLayout layoutFollow
        , com.calrifen.live.ui.view.ChatBtn btnFollow
        , android.widget.TextView tvOnlineCount
        , android.widget.TextView tvTitle
        , android.widget.ImageView ivCover
        , android.view.View viewDivider
        , androidx.constraintlayout.widget.Group groupLive
        , android.widget.TextView tvHint
    ) {
        // localFieldCount sizes the base class's table of observed fields and must equal the
        // number of local field ids the subclass routes in onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.layoutGift = layoutGift;
        this.svgaGift = svgaGift;
        this.groupGift = groupGift;
        this.ivGiftIcon = ivGiftIcon;
        this.ivGiftBadge = ivGiftBadge;
        this.layoutChat = layoutChat;
        this.tvChatName = tvChatName;
        this.tvChatText = tvChatText;
        this.tvChatTime = tvChatTime;
        this.btnSend = btnSend;
        this.layoutLike = layoutLike;
        this.btnLike = btnLike;
        this.rewardLayout = rewardLayout;
        this.btnGift = btnGift;
        this.layoutShare = layoutShare;
        this.hintView = hintView;
        this.btnShare = btnShare;
        this.layoutFollow = layoutFollow;
        this.btnFollow = btnFollow;
        this.tvOnlineCount = tvOnlineCount;
        this.tvTitle = tvTitle;
        this.ivCover = ivCover;
        this.groupLive = groupLive;
        this.tvHint = tvHint;
    }
}
