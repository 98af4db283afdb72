/*
 * Binds one community topic to a card layout: the cover image, like count, region and content text
 * are read from a CommunityTopicEntity and pushed into views. setTopic stores the entity, sets a
 * dirty bit and schedules a rebind. executeBindings then takes and clears the dirty bits under the
 * object lock and updates every view in one pass. No observable fields are watched (local field
 * count 0), so the view refreshes only when setTopic or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.AlikeScaleImageView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.DataBindingComponent;

public class CommunityTopicItemBinding2 extends CommunityTopicBindingBase {

    /**
     * Views that have an id but no binding expression, mapped to slots 6 to 8 after the bound
     * views in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topic_tag_iv, 6);
        sViewsWithIds.put(R.id.like_layout, 7);
        sViewsWithIds.put(R.id.like_status, 8);
    }
    /**
     * Bit 0x1 marks a new topic and 0x2 marks a full invalidation; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CardView cardView;
    public final LinearLayout likeLayout;
    public final TextView nicknameText;
    public final TextView contentText;

    public CommunityTopicItemBinding2(DataBindingComponent component, View view) {
        // The layout is scanned into an array of 9 slots, matching the highest slot index 8 plus
        // one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be handed to the super constructor
    private CommunityTopicItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Level 0 means no observable fields; the super class takes slot 1 as the cover image,
        // slot 5 as the title text, and slots 7, 8 and 6 as the like layout, like status and tag
        // image.
        super(component, view, 0, (AlikeScaleImageView) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6]);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.likeLayout = (LinearLayout) bindings[2];
        this.likeLayout.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        // Tags the root view with this binding so it can be looked up again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only 0x2; executeBindings tests 0x3, so this alone is enough to refresh every view.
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
    public boolean setVariable(int variableId,  Object variable) {
            boolean variableSet = true;
            // Variable id 3 is the topic; any other id is rejected with false so the caller knows
            // it was not set.
            if (3 == variableId) {
                setTopic((CommunityTopicEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTopic(CommunityTopicEntity Topic) {
        this.entity = Topic;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // change during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No LiveData or observable fields are registered, so field changes never force a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setTopic call arriving mid-pass sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicCoverUrl = null;
        boolean topicUserInfoRegionBooleanTopicUserInfoRegionJavaLangObjectNull = false;
        java.lang.String topicLikeCountInt0 = null;
        com.calrifen.live.entity.community.CommunityTopicEntity topic = this.entity;
        java.lang.String topicUserInfoRegion = null;
        int topicLikeCount = 0;
        com.calrifen.live.entity.login.User topicUserInfo = null;
        java.lang.String topicContent = null;

                if ((dirtyFlags & 0x3L) != 0) {

                        // With a null topic every value keeps its default: null strings, like
                        // count 0 and region-visible false.
                        if (topic != null) {
                            topicUserInfo = topic.userInfo;
                            topicCoverUrl = topic.getCoverUrl();
                            topicContent = topic.getContent();
                            topicLikeCount = topic.getLikeCount();
                        }


                        if (topicUserInfo != null) {
                            topicUserInfoRegion = topicUserInfo.region;
                        }


                        // A like count of 12 becomes "12"; a null topic still yields "0" because
                        // the count defaults to 0.
                        topicLikeCountInt0 = String.valueOf(topicLikeCount);


                        // the region row is only shown when a region is set
                        topicUserInfoRegionBooleanTopicUserInfoRegionJavaLangObjectNull = StringUtils.isNotNull(topicUserInfoRegion);
                }
        if ((dirtyFlags & 0x3L) != 0) {

                ImageUtil.loadImage(this.coverImage, topicCoverUrl);
                // The title text view receives the like-count string computed above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicLikeCountInt0);

                    ViewAdapter.isVisible(this.likeLayout, topicUserInfoRegionBooleanTopicUserInfoRegionJavaLangObjectNull);
                // The nickname text view receives the user's region string, which is null when the
                // topic or its user is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, topicUserInfoRegion);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, topicContent);
        }
    }
}
