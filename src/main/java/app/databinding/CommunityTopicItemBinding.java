/*
 * Binds one community topic entity to its list item layout. The constructor maps the inflated view
 * tree into 41 slots, hands the typed views to the base class, clears the tags used for mapping
 * and marks everything dirty. setTopic stores the entity, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then swaps the flags to zero, reads the topic and its nested user, and
 * pushes text, like state, VIP type, auth-icon visibility, sex and age tag and avatar into the
 * views. mDirtyFlags is the state shared between the setters and executeBindings, and every access
 * to it locks on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.ui.view.WidthView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;
import com.calrifen.live.util.video.ListVideoView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CommunityTopicItemBinding extends CommunityTopicBaseBinding {

    /**
     * Maps view ids to their slot in the bindings array for slots 13 to 40. Slots 0 to 12 are the
     * views that carry binding tags in the layout, and mapBindings finds those by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_layout, 13);
        sViewsWithIds.put(R.id.split_view, 14);
        sViewsWithIds.put(R.id.content_info, 15);
        sViewsWithIds.put(R.id.user_info_layout, 16);
        sViewsWithIds.put(R.id.more_layout, 17);
        sViewsWithIds.put(R.id.more, 18);
        sViewsWithIds.put(R.id.content_layout, 19);
        sViewsWithIds.put(R.id.more_layout_2, 20);
        sViewsWithIds.put(R.id.more_2, 21);
        sViewsWithIds.put(R.id.multi_media_content, 22);
        sViewsWithIds.put(R.id.photo_list, 23);
        sViewsWithIds.put(R.id.single_photo, 24);
        sViewsWithIds.put(R.id.video_cover_layout, 25);
        sViewsWithIds.put(R.id.video_cover, 26);
        sViewsWithIds.put(R.id.video_view, 27);
        sViewsWithIds.put(R.id.video_click_view, 28);
        sViewsWithIds.put(R.id.bottom_layout, 29);
        sViewsWithIds.put(R.id.like_layout, 30);
        sViewsWithIds.put(R.id.chat_layout, 31);
        sViewsWithIds.put(R.id.chat_iv, 32);
        sViewsWithIds.put(R.id.chat_tv, 33);
        sViewsWithIds.put(R.id.gift_layout, 34);
        sViewsWithIds.put(R.id.gift_icon, 35);
        sViewsWithIds.put(R.id.gift_count, 36);
        sViewsWithIds.put(R.id.interact_layout, 37);
        sViewsWithIds.put(R.id.interact_img, 38);
        sViewsWithIds.put(R.id.interact_tv, 39);
        sViewsWithIds.put(R.id.width_view1, 40);
    }

    @NonNull
    public final SexAgeTagView sexAgeTag;
    @NonNull
    public final VipTagView vipTag;
    @NonNull
    public final ImageView authIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks root and returns an array of 41 entries, one per mapped view. The private
     * constructor then unpacks that array.
     */
    public CommunityTopicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sViewsWithIds));
    }

    private CommunityTopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Index order must match the base constructor's parameter list: for example, slot 29 is
        // bottomLayout and slot 2 is yearText. The field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0, (LinearLayout) bindings[29], (ImageView) bindings[32], (LinearLayout) bindings[31], (TextView) bindings[33], (TextView) bindings[10], (RelativeLayout) bindings[15], (LinearLayout) bindings[19], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[13], (TextView) bindings[36], (ImageView) bindings[35], (LinearLayout) bindings[34], (ImageView) bindings[38], (LinearLayout) bindings[37], (TextView) bindings[39], (TextView) bindings[12], (LinearLayout) bindings[30], (ImageView) bindings[11], (ImageView) bindings[18], (ImageView) bindings[21], (FrameLayout) bindings[17], (FrameLayout) bindings[20], (FrameLayout) bindings[22], (RecyclerView) bindings[23], (ImageView) bindings[24], (View) bindings[14], (ImageView) bindings[1], (LinearLayout) bindings[16], (TextView) bindings[5], (View) bindings[28], (ImageView) bindings[26], (CardView) bindings[25], (ListVideoView) bindings[27], (WidthView) bindings[40], (TextView) bindings[2]);
        // Clearing the tags removes the binding markers that mapBindings matched on, which leaves
        // each view's tag free for other code.
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.secondDateText.setTag(null);
        this.likeCountText.setTag(null);
        this.likeIcon.setTag(null);
        // These four views are declared only on this concrete class, so they are assigned here
        // after super() rather than in the base constructor.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipTag = (VipTagView) bindings[6];
        this.vipTag.setTag(null);
        this.authIcon = (ImageView) bindings[7];
        this.authIcon.setTag(null);
        this.sexAgeTag = (SexAgeTagView) bindings[8];
        this.sexAgeTag.setTag(null);
        this.avatarImage.setTag(null);
        this.userNameText.setTag(null);
        this.yearText.setTag(null);
        // Registers this binding on the root so the data-binding library can look it up again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first executeBindings pass fills every view even if setTopic is never
        // called.
        invalidateAll();
    }

    /**
     * Only variable id 3 is accepted, and it is routed to setTopic. Any other id returns false,
     * telling the caller this layout has no such variable. A non-CommunityTopicEntity object for
     * id 3 throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object obj) {

        boolean result = true;
        if (3 == id) {
            setTopic((CommunityTopicEntity) obj);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Stays true while any dirty bit remains and turns false only after executeBindings has reset
     * the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 is the full-refresh bit. Together with the topic bit 0x1 it forms the 0x3 mask
            // tested in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field is written before the lock is taken, so executeBindings uses whichever topic was
     * set last. Repeated calls before a rebind collapse into one pass.
     */
    public void setTopic(@Nullable CommunityTopicEntity topic) {
        this.mTopic = topic;
        synchronized (this) {
            // OR keeps bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several changes before the pass
        // share one refresh.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setTopic that arrives during a
        // pass sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The topic is read after the flags are cleared. A null topic leaves every local below at
        // its default.
        CommunityTopicEntity topic = this.mTopic;
        int rUserInfoSex = 0;
        boolean mRIsLike = false;
        String yearJavaLangString = null;
        String rUserNameJavaLangString = null;
        String rDate2JavaLangString = null;
        String rDate1JavaLangString = null;
        String rContentJavaLangString = null;
        String rTimeFormatJavaLangString = null;
        String rUserInfoAgeJavaLangString = null;
        int rLikeCountInt = 0;
        java.lang.String rLikeCountJavaLangString = null;
        int rUserInfoAge = 0;
        int rVipType = 0;
        int intermediateYearInt = 0;
        boolean authenticated = false;
        int rUserInfoAuthenticationStatus = 0;
        User rUserInfo = null;
        java.lang.String headPicAndRUserInfoHeadPicJavaLangString = null;
        // Mask 0x3 matches either the topic bit 0x1 or the full-refresh bit 0x2. For example,
        // dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, so the topic is read again.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null topic the strings stay null and the ints stay 0, so the year and like
            // count still render as "0" after String.valueOf.
            if (topic != null) {
                // read topic.userName
                rUserNameJavaLangString = topic.getUserName();
                // read topic.vipType
                rVipType = topic.getVipType();
                // read topic.year
                intermediateYearInt = topic.year;
                // read topic.date1
                rDate1JavaLangString = topic.date1;
                // read topic.content
                rContentJavaLangString = topic.getContent();
                // read topic.timeFormat
                rTimeFormatJavaLangString = topic.timeFormat;
                // read topic.userInfo
                rUserInfo = topic.userInfo;
                // read topic.isLike
                mRIsLike = topic.isLike();
                // read topic.date2
                rDate2JavaLangString = topic.date2;
                // read topic.likeCount
                rLikeCountInt = topic.getLikeCount();
            }


            // read String.valueOf(topic.year)
            yearJavaLangString = String.valueOf(intermediateYearInt);
            // read String.valueOf(topic.likeCount)
            rLikeCountJavaLangString = String.valueOf(rLikeCountInt);

            // A topic without userInfo leaves status, sex and age at 0 and the avatar URL null.
            // The age tag then shows "0", and authenticated is false because 0 != 1.
            if (rUserInfo != null) {
                // read topic.userInfo.authenticationStatus
                rUserInfoAuthenticationStatus = rUserInfo.authenticationStatus;
                // read topic.userInfo.sex
                rUserInfoSex = rUserInfo.sex;
                // read topic.userInfo.age
                rUserInfoAge = rUserInfo.age;
                // read topic.userInfo.headPic
                headPicAndRUserInfoHeadPicJavaLangString = rUserInfo.headPic;
            }


            // read topic.userInfo.authenticationStatus == 1
            authenticated = rUserInfoAuthenticationStatus == 1;
            // read String.valueOf(topic.userInfo.age)
            rUserInfoAgeJavaLangString = String.valueOf(rUserInfoAge);
        }
        // Applies the values computed above. It uses the same mask, so views are written only when
        // those values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, rContentJavaLangString);
            TextViewBindingAdapter.setText(this.timeText, rTimeFormatJavaLangString);
            TextViewBindingAdapter.setText(this.dateText, rDate1JavaLangString);
            TextViewBindingAdapter.setText(this.secondDateText, rDate2JavaLangString);
            TextViewBindingAdapter.setText(this.likeCountText, rLikeCountJavaLangString);
            // For a null topic the like flag passed here is false.
            ImageViewAdapter.isTopicLike(this.likeIcon, mRIsLike);
            this.vipTag.setVipType(rVipType);
            // authenticated is true only when authenticationStatus is exactly 1; a status of 2,
            // for example, gives false.
            ViewAdapter.isVisible(this.authIcon, authenticated);
            this.sexAgeTag.setSexType(rUserInfoSex);
            this.sexAgeTag.setValue(rUserInfoAgeJavaLangString);
            // The URL is null when the topic or its user is missing, and the third argument is
            // always passed as null.
            com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter.setUserAvatarUrl(this.avatarImage,
                    headPicAndRUserInfoHeadPicJavaLangString, null);
            TextViewBindingAdapter.setText(this.userNameText, rUserNameJavaLangString);
            TextViewBindingAdapter.setText(this.yearText, yearJavaLangString);
        }
    }

    /**
     * The local field count is 0, so no observable field is registered and there is no field
     * change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId
        , @Nullable Object object, int fieldId) {

        return false;
    }
}
