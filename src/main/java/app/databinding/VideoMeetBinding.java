/*
 * Binds a VideoMeetEntity's user info into a FrameLayout item: name, sex-and-age tag, and
 * introduction text. setVideoMeet() stores the entity, ORs in bit 0x1 and requests a rebind, and
 * invalidateAll() sets 0x2. executeBindings() rewrites the four user views when either bit is
 * pending. The avatar and charge views are mapped and passed to the base class but are not written
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.find.VideoMeetEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.AlikeScaleImageView;
import com.calrifen.live.ui.view.SexAgeTagView;

public class VideoMeetBinding extends VideoMeetBaseBinding  {

    /**
     * Only the two views with ids are listed; slots 1 to 3 are tagged views and slot 0 is the
     * root.
     */
    public static final SparseIntArray includes = new SparseIntArray();
    /**
     * -1 sets every bit until the constructor's invalidateAll() narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frame;
    public final TextView nameView;
    public final SexAgeTagView sexAgeTag;
    public final TextView introduce;
    static {
        includes.put(R.id.user_avatar, 4);
        includes.put(R.id.charge_tv, 5);
    }

    public VideoMeetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three tagged views and the two id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes));
    }

    // The layout's views are mapped once, before they are handed to the superclass.
    private VideoMeetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes charge_tv (slot 5) before user_avatar (slot 4).
        super(bindingComponent, root, 0, (TextView) bindings[5], (AlikeScaleImageView) bindings[4]);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.sexAgeTag = (SexAgeTagView) bindings[2];
        this.sexAgeTag.setTag(null);
        this.introduce = (TextView) bindings[3];
        this.introduce.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoMeetEntity videoMeet = mVideoMeet;

        java.lang.String videoMeetUserInfoAgeText = null;
        java.lang.String videoMeetUserInfoIntroduce = null;
        java.lang.String videoMeetUserInfoVideoMeetThumbNick = null;
        int videoMeetUserInfoSex = 0;
        int videoMeetUserInfoAge = 0;

        // 0x3 covers a new entity and a full refresh; with neither pending, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (videoMeet != null) {
                // read videoMeet.userInfo
                User videoMeetUserInfo = videoMeet.userInfo;


                // A null entity or userInfo leaves the name and introduction null and sex and age
                // at 0.
                if (videoMeetUserInfo != null) {
                    // read videoMeet.userInfo.videoMeetThumbNick
                    videoMeetUserInfoVideoMeetThumbNick = videoMeetUserInfo.getVideoMeetThumbNick();
                    // read videoMeet.userInfo.introduce
                    videoMeetUserInfoIntroduce = videoMeetUserInfo.introduce;
                    // read videoMeet.userInfo.age
                    videoMeetUserInfoAge = videoMeetUserInfo.age;
                    // read videoMeet.userInfo.sex
                    videoMeetUserInfoSex = videoMeetUserInfo.sex;
                }
            }

            // read String.valueOf(videoMeet.userInfo.age)
            videoMeetUserInfoAgeText = String.valueOf(videoMeetUserInfoAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, videoMeetUserInfoVideoMeetThumbNick);
            this.sexAgeTag.setSexType(videoMeetUserInfoSex);
            // The age is passed as decimal text, so 25 becomes "25", and a missing user gives "0".
            this.sexAgeTag.setValue(videoMeetUserInfoAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduce, videoMeetUserInfoIntroduce);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass reads mVideoMeet even while it is
            // still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is videoMeet, and a value of another type throws ClassCastException.
        if (3 == variableId) {
            setVideoMeet((VideoMeetEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 with property id 3; executeBindings() rewrites all four user views whenever this is set.
     */
    public void setVideoMeet(VideoMeetEntity videoMeet) {
        this.mVideoMeet = videoMeet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the same entity show only after
        // setVideoMeet() or invalidateAll().
        return false;
    }

}
