/*
 * Binds one TopicReplyEntity to a reply row: avatar, name, date, level icon, VIP tag and like
 * count. setEntity stores the entity in the base's reply field and marks bit 0x1, invalidateAll
 * marks 0x2, and executeBindings copies every value to its view when either bit is set. The entity
 * is not observed, so onFieldChange always returns false. A change inside the entity shows only
 * after another setEntity or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopicReplyItemBinding extends TopicReplyBaseBinding {
    /**
     * Four views without binding expressions take slots 7 to 10, after the root and six tagged
     * views, so mapBindings fills an 11-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_info_layout, 7);
        sViewsWithIds.put(com.calrifen.live.R.id.content, 8);
        sViewsWithIds.put(R.id.like_layout, 9);
        sViewsWithIds.put(R.id.like_status, 10);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView likeCountText;

    public TopicReplyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    private TopicReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: reply values are read once per pass rather than watched.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[6], (LevelTagView) bindings[4],
                (LinearLayout) bindings[9], (ImageView) bindings[10], (ImageView) bindings[1], (LinearLayout) bindings[7],
                (TextView) bindings[2], (VipTagView) bindings[3]);
        this.timeText.setTag(null);
        this.levelTag.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.likeCountText = ((TextView) bindings[5]);
        this.likeCountText.setTag(null);
        this.badgeView.setTag(null);
        this.contentText.setTag(null);
        this.vipTag.setTag(null);
        // Tags the root with this binding so it can be found again from a recycled row view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the reply entity; other ids return false.
        if (3 == variableId) {
            setEntity(((TopicReplyEntity) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setEntity(TopicReplyEntity entity) {
        this.reply = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicReplyEntity entity = reply;
        // 0x3 joins the new-entity bit and the full-invalidate bit; either one refreshes all six
        // views together.
        long entityDirty = dirtyFlags & 0x3L;
        // vipType starts at 0 and likeCount falls back to 0, so a null entity shows "0" likes and
        // VIP type 0, with null strings elsewhere.
        int vipType = 0;
        String userName;
        String dateStr;
        String avatar;
        String levelIconUrl;
        String likeCountString;
        if (entityDirty != 0L) {
            int likeCount;
            if (entity != null) {
                avatar = entity.getAvatar();
                levelIconUrl = entity.getLevelIconUrl();
                vipType = entity.getVipType();
                userName = entity.getUserName();
                dateStr = entity.getDateStr();
                likeCount = entity.getLikeCount();
            } else {
                avatar = null;
                levelIconUrl = null;
                userName = null;
                dateStr = null;
                likeCount = 0;
            }
            // Example: a like count of 12 becomes the text "12". Large counts get no formatting,
            // so 12500 shows as "12500".
            likeCountString = String.valueOf(likeCount);
        } else {
            likeCountString = null;
            avatar = null;
            levelIconUrl = null;
            userName = null;
            dateStr = null;
        }

        // This block needs the same bits as the branch above, so the null defaults from the outer
        // else branch are never written.
        if (entityDirty != 0L) {
            TextViewBindingAdapter.setText(this.timeText, dateStr);
            ImageUtil.loadLevelImage(this.levelTag, levelIconUrl);
            TextViewBindingAdapter.setText(this.likeCountText, likeCountString);
            // The avatar URL is loaded into badgeView, and the user name is written to contentText
            // below.
            ImageViewAdapter.setUserAvatarUrl(this.badgeView, avatar, null);
            TextViewBindingAdapter.setText(this.contentText, userName);
            this.vipTag.setVipType(vipType);
        }
    }
}
