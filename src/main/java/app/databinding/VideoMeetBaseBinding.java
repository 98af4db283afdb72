/*
 * Abstract binding base for a video-meet item. It keeps the charge text and avatar views as final
 * fields, and the current VideoMeetEntity in mVideoMeet for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.find.VideoMeetEntity;
import com.calrifen.live.ui.view.AlikeScaleImageView;

public abstract class VideoMeetBaseBinding extends ViewDataBinding {

    public VideoMeetBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView chargeTv, AlikeScaleImageView userAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.chargeTv = chargeTv;
        this.userAvatar = userAvatar;
    }

    public VideoMeetEntity mVideoMeet;
    public final TextView chargeTv;

    public final AlikeScaleImageView userAvatar;


}
