/*
 * Concrete data binding for a topic detail header. It copies fields of a TopicDetailCommonEntity
 * and its userInfo User into text views, an avatar image, a level tag and a sex-and-age tag.
 * setEntity sets bit 0x1 and invalidateAll sets 0x2, and either one makes executeBindings re-read
 * every field and push all seven values. Nothing in the entity is observed, so edits to it after
 * setEntity show only after another setEntity or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.TopicDetailCommonEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TopicDetailBinding extends TopicDetailBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // Only the like view is found by id (slot 7); the other seven slots hold the root and the
        // views that receive bound values.
        VIEW_IDS.put(R.id.like_view, 7);
    }
    public final LinearLayout rootLayout;
    public final ImageView avatarImage2;
    public final LevelTagView levelTag;

    public TopicDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots in total, numbered 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_IDS));
    }
    private TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, because no observable input is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (SexAgeTagView) bindings[3]
            , (TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage2 = (ImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.levelTag = (LevelTagView) bindings[4];
        this.levelTag.setTag(null);
        this.sexAgeTag.setTag(null);
        this.countText.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding return this instance for
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int dataBindingFlag, Object _variableObject) {
        boolean setDataBindingSuccess = true;
        switch (dataBindingFlag) {
            // Variable id 3 is the topic detail entity; any other id returns false.
            case 3 :
                setEntity((TopicDetailCommonEntity) _variableObject);
                break;
            default : setDataBindingSuccess = false; break;
        }
        return setDataBindingSuccess;
    }
    public void setEntity(TopicDetailCommonEntity topicDetail) {
        this.mTopicDetail = topicDetail;
        synchronized (this) {
            // Bit 0x1 marks a new entity; executeBindings handles it exactly like the full-refresh
            // bit 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was ever registered.
        return false;
    }

    @Override
    public void executeBindings(){
    	java.lang.String topicDetailUserInfoNickJavaLangString = null;
    	int topicDetailUserInfoSex = 0;
    	java.lang.String topicDetailUserInfoAgeJavaLangString = null;
    	java.lang.String topicDetailTimeFormat = null;
    	User topicDetailUserInfo = null;
    	java.lang.String topicDetailUserInfoHeadPic = null;
    	java.lang.String topicDetailUserInfoUserRankIconUrlJavaLangString = null;
    	java.lang.String topicDetailContent = null;
    	int topicDetailUserInfoAge = 0;
    	java.lang.String topicDetailUserInfoNick = null;
    	java.lang.String topicDetailUserInfoUserRankIconUrl = null;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setEntity during this pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopicDetailCommonEntity topicDetail = mTopicDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves content, time and userInfo null, so the views below receive
                // null text and default values.
                if (topicDetail != null) {
                    // read topicDetail.timeFormat
                    topicDetailTimeFormat = topicDetail.timeFormat;
                    // read topicDetail.userInfo
                    topicDetailUserInfo = topicDetail.userInfo;
                    // read topicDetail.content
                    topicDetailContent = topicDetail.content;
                }


                // Without userInfo, age and sex stay 0, and the nick, avatar URL and rank icon URL
                // stay null.
                if (topicDetailUserInfo != null) {
                    // read topicDetail.userInfo.nick
                    topicDetailUserInfoNick = topicDetailUserInfo.nick;
                    // read topicDetail.userInfo.age
                    topicDetailUserInfoAge = topicDetailUserInfo.age;
                    // read topicDetail.userInfo.headPic
                    topicDetailUserInfoHeadPic = topicDetailUserInfo.headPic;
                    // read topicDetail.userInfo.sex
                    topicDetailUserInfoSex = topicDetailUserInfo.sex;
                    // read topicDetail.userInfo.getUserRankIconUrl()
                    topicDetailUserInfoUserRankIconUrl = topicDetailUserInfo.getUserRankIconUrl();
                }


                // read String.valueOf(topicDetail.userInfo.age)
                topicDetailUserInfoAgeJavaLangString = java.lang.String.valueOf(topicDetailUserInfoAge);
                // read String.valueOf(topicDetail.userInfo.getUserRankIconUrl())
                topicDetailUserInfoUserRankIconUrlJavaLangString = java.lang.String.valueOf(topicDetailUserInfoUserRankIconUrl);
        }
        // String.valueOf turns a missing age into "0" and a null rank icon URL into the text
        // "null", which loadLevelImage then receives; an age of 25 gives setValue the string "25".
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText receives the topic content and countText the user's nick, while timeText
            // gets timeFormat unchanged.
            TextViewBindingAdapter.setText(this.nameText, topicDetailContent);
            TextViewBindingAdapter.setText(this.timeText, topicDetailTimeFormat);
            ImageViewAdapter.setUserAvatarUrl(this.avatarImage2, topicDetailUserInfoHeadPic, null);
            ImageUtil.loadLevelImage(this.levelTag, topicDetailUserInfoUserRankIconUrlJavaLangString);
            // Sex and age are set separately on the same tag view, sex type first.
            this.sexAgeTag.setSexType(topicDetailUserInfoSex);
            this.sexAgeTag.setValue(topicDetailUserInfoAgeJavaLangString);
            TextViewBindingAdapter.setText(this.countText, topicDetailUserInfoNick);
        }
    }
}
