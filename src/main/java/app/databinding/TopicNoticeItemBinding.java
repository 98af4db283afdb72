/*
 * Binds one topic notice entry to a list row. setEntity stores the entry and sets bit 0.
 * executeBindings reads the entry's time, content, event type, read state, user info and topic
 * data, then writes text, visibility and images to nine views. The event type controls two
 * visibilities: type 1 or 3 shows titleText, and type 2 shows thumbnailImage. The branch bits 2
 * and 3 are set only on the pass's local copy of the flags, never on mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopicNoticeItemBinding extends TopicNoticeBaseBinding  {

    /**
     * Only the two content frames are found by ID, into slots 9 and 10. Slots 0 to 8 are the root
     * and the views the layout binds.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.content_layout, 9);
        sViewIdMap.put(R.id.content_thumb_layout, 10);
    }
    public final android.widget.RelativeLayout rootLayout;

    public TopicNoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewIdMap));
    }
    private TopicNoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, not slot order, so each cast must
        // line up with that constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.timeText.setTag(null);
        this.closeImage.setTag(null);
        this.actionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 1 alone. The 0x3 mask in executeBindings matches it, so
                // a full pass runs even with no entity set.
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
        // Variable id 3 sets the entity; any other id returns false.
        if (3 == variableId) {
            setEntity((com.calrifen.live.entity.find.TopicNoticeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.calrifen.live.entity.find.TopicNoticeEntity entity) {
        // A null entity is allowed. The next pass writes defaults, and every visibility check is
        // false except timeText's, because isRead defaults to 0.
        this.mTopicNotice = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTimeFormat = null;
        boolean entityIsReadInt0 = false;
        com.calrifen.live.entity.login.User entityUserInfo = null;
        boolean entityDataType2 = false;
        com.calrifen.live.entity.community.CommunityTopicEntity entityData = null;
        int entityIsRead = 0;
        boolean tagVisible = false;
        com.calrifen.live.entity.find.TopicNoticeEntity entity = mTopicNotice;
        java.lang.String entityContent = null;
        boolean entityEventTypeInt2 = false;
        boolean entityEventTypeInt1 = false;
        int entityDataType = 0;
        int entityEventType = 0;
        java.lang.String entityUserInfoNick = null;
        java.lang.String entityUserInfoHeadPic = null;
        java.lang.String entityDataCoverUrl = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // Each field read needs a non-null entity; otherwise the ints stay 0 and the
                // strings stay null.
                if (entity != null) {
                    // read entity.timeFormat
                    entityTimeFormat = entity.timeFormat;
                    // read entity.userInfo
                    entityUserInfo = entity.userInfo;
                    // read entity.data
                    entityData = entity.data;
                    // read entity.isRead
                    entityIsRead = entity.isRead;
                    // read entity.content
                    entityContent = entity.content;
                    // read entity.eventType
                    entityEventType = entity.eventType;
                }


                // User info and topic data are checked separately, so either can be missing
                // without affecting the views fed by the other.
                if (entityUserInfo != null) {
                    // read entity.userInfo.nick
                    entityUserInfoNick = entityUserInfo.nick;
                    // read entity.userInfo.headPic
                    entityUserInfoHeadPic = entityUserInfo.headPic;
                }
                if (entityData != null) {
                    // read entity.data.coverUrl
                    entityDataCoverUrl = entityData.getCoverUrl();
                    // read entity.data.type
                    entityDataType = entityData.type;
                }


                // read entity.isRead == 0
                entityIsReadInt0 = (entityIsRead) == (0);
                // read entity.eventType == 2
                entityEventTypeInt2 = (entityEventType) == (2);
                // read entity.eventType == 1
                entityEventTypeInt1 = (entityEventType) == (1);
            // bit 3 marks eventType == 1, bit 2 marks the other event types
            if((dirtyFlags & 0x3L) != 0) {
                // These bits change only the local dirtyFlags, so they affect this pass alone.
                if(entityEventTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read entity.data.type == 2
                entityDataType2 = (entityDataType) == (2);
        }
        // Works out titleText's visibility. eventType 1 gives true at once. eventType 3 set bit 2
        // above and equals 3, so it also gives true. eventType 2, or a null entity with eventType
        // 0, gives false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read entity.eventType == 1 ? true : entity.eventType == 3
                tagVisible = entityEventTypeInt1 ? true : (dirtyFlags & 0x4L) != 0 && entityEventType == 3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText gets both tagVisible for its visibility and the content string for its
            // text.
            ViewAdapter.isVisible(this.titleText, tagVisible);
            TextViewBindingAdapter.setText(this.titleText, entityContent);
            TextViewBindingAdapter.setText(this.subtitleText, entityTimeFormat);
            // thumbnailImage shows only for eventType 2, avatarImage only when the topic data's
            // type is 2, and timeText only while isRead is 0.
            ViewAdapter.isVisible(this.thumbnailImage, entityEventTypeInt2);
            ViewAdapter.isVisible(this.avatarImage, entityDataType2);
            // badgeImage loads the topic cover URL through ImageUtil. closeImage gets the user's
            // head picture, and actionText gets the user's nick.
            ImageUtil.loadImage(this.badgeImage, entityDataCoverUrl);
            ViewAdapter.isVisible(this.timeText, entityIsReadInt0);
            ImageViewAdapter.setUserAvatarUrl(this.closeImage, entityUserInfoHeadPic, null);
            TextViewBindingAdapter.setText(this.actionText, entityUserInfoNick);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: bit 0 is the entity, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
