/*
 * Declares typed view references for a community topic list item: text for content, time, dates,
 * counts and user name, the like and interact controls, a photo list, a single photo and the video
 * views. A concrete subclass finds these views in the inflated layout and passes them to the
 * constructor, which keeps them in final fields so callers reach them directly. The topic being
 * shown sits in mTopic, which the subclass sets and reads when it refreshes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.ui.view.WidthView;
import com.calrifen.live.util.video.ListVideoView;

public abstract class CommunityTopicBaseBinding extends ViewDataBinding {
    /**
     * Topic currently bound. It stays null until one is set and may be set back to null, in which
     * case the item subclass fills the text views with null and its numeric fields with "0".
     */
    public CommunityTopicEntity mTopic;
    @NonNull
    public final TextView chatText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView secondDateText;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final ImageView interactImage;
    @NonNull
    public final LinearLayout interactLayout;
    @NonNull
    public final TextView interactText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final FrameLayout moreLayout2;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final ImageView singlePhoto;
    @NonNull
    public final View splitView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final CardView videoCoverLayout;
    @NonNull
    public final ListVideoView videoView;
    @NonNull
    public final WidthView widthView;
    @NonNull
    public final TextView yearText;

    /**
     * Arguments arrive in the order the subclass casts them out of its mapped bindings array. If a
     * view were passed in the wrong slot, it would be cast and stored under the wrong field, so
     * this order and the subclass's casts must change together.
     */
    public CommunityTopicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout, ImageView chatIcon, LinearLayout chatLayout, TextView chatText
        , TextView contentText, RelativeLayout contentInfo, LinearLayout contentLayout, TextView timeText
        , TextView dateText, TextView secondDateText, LinearLayout dateLayout, TextView giftCountText
        , ImageView giftIcon, LinearLayout giftLayout, ImageView interactImage, LinearLayout interactLayout
        , TextView interactText, TextView likeCountText, LinearLayout likeLayout, ImageView likeIcon
        , ImageView moreIcon, ImageView moreIcon2, FrameLayout moreLayout, FrameLayout moreLayout2
        , FrameLayout multiMediaContent, RecyclerView photoList, ImageView singlePhoto, View splitView
        , ImageView avatarImage, LinearLayout userInfoLayout, TextView userNameText, View videoClickView
        , ImageView videoCover, CardView videoCoverLayout, ListVideoView videoView, WidthView widthView
        , TextView yearText) {

        // _localFieldCount sizes the base class's table of observed fields. The item subclass
        // passes 0 because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull annotations on these fields rely on the subclass supplying a view for each
        // slot.
        this.chatText = chatText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.secondDateText = secondDateText;
        this.dateLayout = dateLayout;
        this.giftCountText = giftCountText;
        this.interactImage = interactImage;
        this.interactLayout = interactLayout;
        this.interactText = interactText;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.moreLayout2 = moreLayout2;
        this.photoList = photoList;
        this.singlePhoto = singlePhoto;
        this.splitView = splitView;
        this.avatarImage = avatarImage;
        this.userInfoLayout = userInfoLayout;
        this.userNameText = userNameText;
        this.videoCoverLayout = videoCoverLayout;
        this.videoView = videoView;
        this.widthView = widthView;
        this.yearText = yearText;
    }
}
