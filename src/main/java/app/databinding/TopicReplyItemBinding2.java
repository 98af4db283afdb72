/*
 * Binds one topic reply row to a TopicReplyEntity: the poster's avatar, name, level icon, VIP tag,
 * and sex and age tag, plus the reply's content, date and like count. setEntity marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings reads every value once whenever either bit is set
 * and writes all nine bound views in one step. The entity is not observed, so edits to it, such as
 * a new like count, appear only after setEntity or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class TopicReplyItemBinding2 extends TopicReplyBaseBinding2 {

    /**
     * Eight views without expressions go to slots 9 to 16 of a 17-slot array. Slots 0 to 8 come
     * from binding tags, and the constructor reads all of them by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info_layout, 9);
        sViewsWithIds.put(R.id.like_layout, 10);
        sViewsWithIds.put(R.id.like_status, 11);
        sViewsWithIds.put(R.id.child_reply_layout, 12);
        sViewsWithIds.put(R.id.child_reply_list, 13);
        sViewsWithIds.put(R.id.expend_layout, 14);
        sViewsWithIds.put(R.id.expend_tv, 15);
        sViewsWithIds.put(R.id.expend_iv, 16);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout itemLayout;
    public final com.calrifen.live.ui.view.SexAgeTagView sexAgeTag;
    public final android.widget.TextView likeCountText;

    public TopicReplyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sViewsWithIds));
    }
    private TopicReplyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in a fixed order that does not follow slot numbers. Its
        // parameter order and these indexes must be changed together, because many arguments share
        // a type and a swap would still compile.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.calrifen.live.ui.view.LevelTagView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.calrifen.live.ui.view.VipTagView) bindings[3]
            );
        this.replyName.setTag(null);
        this.replyText.setTag(null);
        this.topicReplyLevel.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.sexAgeTag = (com.calrifen.live.ui.view.SexAgeTagView) bindings[4];
        this.sexAgeTag.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[7];
        this.likeCountText.setTag(null);
        this.topicVipIcon.setTag(null);
        this.topicZanTv.setTag(null);
        this.topicVipTag.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit; either it or 0x1 passes the 0x3 checks in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is the entity. A wrong type throws ClassCastException on the cast,
        // and other ids return false.
        if (3 == variableId) {
            setEntity((com.calrifen.live.entity.common.TopicReplyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before setting bit 0x1, so the pass that requestRebind schedules reads the
     * new reply.
     */
    public void setEntity(com.calrifen.live.entity.common.TopicReplyEntity Entity) {
        this.topicReply = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityUserInfoSex = 0;
        int entityUserInfoAge = 0;
        java.lang.String stringValueOfEntityLikeCount = null;
        java.lang.String stringValueOfEntityUserInfoAge = null;
        java.lang.String entityUserInfoAvatar = null;
        int entityUserInfoSex1 = 0;
        int entityVipType = 0;
        com.calrifen.live.entity.common.TopicReplyEntity entity = this.topicReply;
        int entityLikeCount = 0;
        java.lang.String entityLevelIconUrl = null;
        com.calrifen.live.entity.login.User entityUserInfo = null;
        java.lang.String entityUserName = null;
        java.lang.String entityDateStr = null;
        java.lang.String entityContent = null;

        // A null entity leaves every string null and every number 0, so the row shows a like count
        // of "0", an age of "0" and sex type 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.avatar
                    entityUserInfoAvatar = entity.getAvatar();
                    // read entity.userInfo
                    entityUserInfo = entity.userInfo;
                    // read entity.levelIconUrl
                    entityLevelIconUrl = entity.getLevelIconUrl();
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.vipType
                    entityVipType = entity.getVipType();
                    // read entity.dateStr
                    entityDateStr = entity.getDateStr();
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.likeCount
                    entityLikeCount = entity.getLikeCount();
                }


                // read String.valueOf(entity.likeCount)
                stringValueOfEntityLikeCount = java.lang.String.valueOf(entityLikeCount);
                // userInfo can be null even when the entity is not; then sex and age fall back to
                // 0. Example: age 23 gives the tag text "23", and likeCount 5 gives "5".
                if(entityUserInfo != null) {
                    // read entity.userInfo.sex
                    entityUserInfoSex = entityUserInfo.sex;
                    // read entity.userInfo.age
                    entityUserInfoAge = entityUserInfo.age;
                }
                // read entity.userInfo.sex
                entityUserInfoSex1 = entityUserInfoSex;
                // read String.valueOf(entity.userInfo.age)
                stringValueOfEntityUserInfoAge = java.lang.String.valueOf(entityUserInfoAge);
        }
        // Values go by what was read, not by the view's name: content goes to replyName, dateStr
        // to replyText, the avatar URL to topicVipIcon and userName to topicZanTv.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyName, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, entityDateStr);
            com.calrifen.live.util.ImageUtil.loadLevelImage(this.topicReplyLevel, entityLevelIconUrl);
            this.sexAgeTag.setSexType(entityUserInfoSex1);
            this.sexAgeTag.setValue(stringValueOfEntityUserInfoAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, stringValueOfEntityLikeCount);
            com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter.setUserAvatarUrl(this.topicVipIcon, entityUserInfoAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicZanTv, entityUserName);
            // The VIP tag takes the raw vipType number from the entity, which is 0 when the entity
            // is null.
            this.topicVipTag.setVipType(entityVipType);
        }
    }
}
