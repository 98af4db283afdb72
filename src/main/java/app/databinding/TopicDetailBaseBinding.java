/*
 * Abstract base for a topic detail header binding. It holds name, time and count text, the avatar
 * image and the sex and age tag as final fields, plus the topic detail entity in mTopicDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.common.TopicDetailCommonEntity;
import com.calrifen.live.ui.view.SexAgeTagView;

public abstract class TopicDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final SexAgeTagView sexAgeTag;
    /**
     * A plain field, so assigning it directly changes no dirty flag and schedules no rebind.
     */
    public TopicDetailCommonEntity mTopicDetail;

    public TopicDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView timeText, ImageView avatarImage, SexAgeTagView sexAgeTag
        , TextView countText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.sexAgeTag = sexAgeTag;
        this.countText = countText;
    }
}
