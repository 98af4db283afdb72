/*
 * Abstract binding for a live-room screen. It keeps final references to its video views, frames,
 * chat buttons, constraint groups, reward layout, animation view and many text and image views. A
 * concrete binding passes 41 views to the constructor in one fixed order. After ViewDataBinding
 * receives the binding component, root and observed-field count, each stored parameter goes into
 * the field of the same name. Three further fields hold already stored views under second names,
 * so the same view objects can be reached either way.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.calrifen.live.ui.view.ChatBtn;
import com.calrifen.live.ui.view.LiveHintView;
import com.calrifen.live.ui.view.gift.RewardLayout;

public abstract class LiveRoomBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final TextView firstTextView;
    /**
     * SVGAImageView is the view that plays SVGA animation files.
     */
    @NonNull
    public final SVGAImageView svgaImageView;
    /**
     * Group is a ConstraintLayout helper, so visibility set on it applies to every view it
     * references.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final ChatBtn firstChatBtn;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final AppCompatButton appCompatButton;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final ChatBtn secondChatBtn;
    @NonNull
    public final RewardLayout rewardLayout;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ChatBtn thirdChatBtn;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final LiveHintView liveHintView;
    @NonNull
    public final FrameLayout firstFrameLayout;
    /**
     * One of two video views; the other is also reachable as videoViewT.
     */
    @NonNull
    public final TXCloudVideoView firstVideoView;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final TXCloudVideoView secondVideoView;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final ChatBtn fourthChatBtn;
    @NonNull
    public final TextView eighthTextView;
    @NonNull
    public final ImageView fifthImageView;
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final TextView ninthTextView;
    @NonNull
    public final FrameLayout thirdFrameLayout;
    @NonNull
    public final TextView tenthTextView;
    /** Names the video screen uses for the self video view and the two video frames. */
    @NonNull
    public final TXCloudVideoView videoViewT;
    @NonNull
    public final FrameLayout frameLayoutQ;
    @NonNull
    public final FrameLayout frameLayoutU;


    /**
     * Parameters are positional, and long runs share a type, such as TextView or ImageView. A
     * subclass that passes them in a different order still compiles but binds the wrong views.
     */
    public LiveRoomBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImageView
        , LinearLayout firstLinearLayout
        , TextView unusedTextView
        , TextView firstTextView
        , SVGAImageView svgaImageView
        , FrameLayout unusedFrameLayout
        , Group firstGroup
        , TextView unusedSecondTextView
        , TextView unusedThirdTextView
        , ChatBtn firstChatBtn
        , ImageView secondImageView
        , ImageView thirdImageView
        , LinearLayout secondLinearLayout
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        , AppCompatButton appCompatButton
        , TextView fifthTextView
        , TextView sixthTextView
        , LinearLayout thirdLinearLayout
        , ChatBtn secondChatBtn
        , RewardLayout rewardLayout
        , ImageView fourthImageView
        , ChatBtn thirdChatBtn
        , Group secondGroup
        , TextView unusedFourthTextView
        , LiveHintView liveHintView
        , FrameLayout firstFrameLayout
        , TXCloudVideoView firstVideoView
        , LinearLayout fourthLinearLayout
        , TXCloudVideoView secondVideoView
        , FrameLayout secondFrameLayout
        , TextView seventhTextView
        , ChatBtn fourthChatBtn
        , TextView eighthTextView
        , ImageView fifthImageView
        , View unusedView
        , Group thirdGroup
        , TextView ninthTextView
        , FrameLayout thirdFrameLayout
        , TextView tenthTextView
        ) {
        // _localFieldCount is the number of observable fields that ViewDataBinding tracks. Java
        // requires this call before the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.firstTextView = firstTextView;
        this.svgaImageView = svgaImageView;
        this.firstGroup = firstGroup;
        this.firstChatBtn = firstChatBtn;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.secondLinearLayout = secondLinearLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.appCompatButton = appCompatButton;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.secondChatBtn = secondChatBtn;
        this.rewardLayout = rewardLayout;
        this.fourthImageView = fourthImageView;
        this.thirdChatBtn = thirdChatBtn;
        this.secondGroup = secondGroup;
        this.liveHintView = liveHintView;
        this.firstFrameLayout = firstFrameLayout;
        this.firstVideoView = firstVideoView;
        this.fourthLinearLayout = fourthLinearLayout;
        this.secondVideoView = secondVideoView;
        this.secondFrameLayout = secondFrameLayout;
        this.seventhTextView = seventhTextView;
        this.fourthChatBtn = fourthChatBtn;
        this.eighthTextView = eighthTextView;
        this.fifthImageView = fifthImageView;
        this.thirdGroup = thirdGroup;
        this.ninthTextView = ninthTextView;
        this.thirdFrameLayout = thirdFrameLayout;
        this.tenthTextView = tenthTextView;
        // Same object as secondVideoView, so a change made through either name shows through the
        // other. Both fields are final, so they cannot drift apart.
        this.videoViewT = secondVideoView;
        // Same object as firstFrameLayout.
        this.frameLayoutQ = firstFrameLayout;
        // Same object as secondFrameLayout.
        this.frameLayoutU = secondFrameLayout;
    }

}
