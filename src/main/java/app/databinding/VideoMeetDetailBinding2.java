/*
 * Binds the user held in the view model's userData LiveData to the detail screen. getAgeStr() goes
 * to titleView, region to subtitleView and nick to timeView, while headPic loads into badgeView.
 * userData is watched in slot 0, and its change sets bit 0x1; setViewModel sets 0x2 and
 * invalidateAll sets 0x4. All three bits share the 0x7 mask, so any of them re-reads userData and
 * rewrites all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.find.vm.VideoMeetDetailViewModel;
import com.calrifen.live.ui.view.AlikeScaleImageView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class VideoMeetDetailBinding2 extends VideoMeetDetailBinding {

  public static final SparseIntArray sViewsWithIds;

  static {

    // Id-mapped views take slots 5 to 10; slots 0 to 4 are the root and the views found through
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 5);
    sViewsWithIds.put(R.id.bg_mask, 6);
    sViewsWithIds.put(R.id.ic_back, 7);
    sViewsWithIds.put(R.id.big_user_avatar, 8);
    sViewsWithIds.put(R.id.recharge_val, 9);
    sViewsWithIds.put(R.id.match_btn, 10);
  }


  public final ConstraintLayout rootLayout;

  public VideoMeetDetailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
  }

  private VideoMeetDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single slot that observes userData.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (View) bindings[6]
        , (AlikeScaleImageView) bindings[8]
        , (TextView) bindings[3]
        , (ImageView) bindings[7]
        , (AppCompatButton) bindings[10]
        , (TextView) bindings[9]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
    );
    // Binding tags are cleared only on the root and the four views that executeBindings writes.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.badgeView.setTag(null);
    this.timeView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // markDirty replaces the initial all-ones flags with 0x4 and requests the first full bind.
    markDirty();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      { if (mDirtyFlags != 0) {
          return true;
      } }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    markDirty();
  }

  public void markDirty() {
    synchronized (this) {
      // Assigns rather than ORs; every bit in this binding passes the 0x7 mask, so nothing pending
      // is lost.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        case 5 :
          // Id 5 is viewModel; other ids return false, and a wrong type throws ClassCastException.
          setViewModel((VideoMeetDetailViewModel) variable);
          variableSet = true;
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setViewModel(VideoMeetDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change arriving mid-bind marks the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String userRegion = null;
    java.lang.String userNick = null;
    LiveData<User> viewModelUserData = null;
    java.lang.String userAge = null;
    java.lang.String userHeadPic = null;
    User viewModelUserDataGetValue = null;
    VideoMeetDetailViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {


        // Same mask as the enclosing test, so this block always runs when reached.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData = viewModel.userData;
                }
                // Points slot 0 at the current userData and drops any earlier one; null only
                // unregisters. The LiveData is observed only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelUserData);


                if (viewModelUserData != null) {
                    // read viewModel.userData.getValue()
                    viewModelUserDataGetValue = viewModelUserData.getValue();
                }


                // With no view model, no userData or no value, all four strings stay null and are
                // written as null, including the avatar URL.
                if (viewModelUserDataGetValue != null) {
                    // read viewModel.userData.getValue().region
                    userRegion = viewModelUserDataGetValue.region;
                    // read viewModel.userData.getValue().nick
                    userNick = viewModelUserDataGetValue.nick;
                    // read viewModel.userData.getValue().headPic
                    userHeadPic = viewModelUserDataGetValue.headPic;
                    // read viewModel.userData.getValue().getAgeStr()
                    userAge = viewModelUserDataGetValue.getAgeStr();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, userAge);
            TextViewBindingAdapter.setText(this.subtitleView, userRegion);
            ImageViewAdapter.setUserAvatarUrl(this.badgeView, userHeadPic, null);
            TextViewBindingAdapter.setText(this.timeView, userNick);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfo((MutableLiveData<User>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeUserInfo(MutableLiveData<User> LiveData, int fieldId) {
    // fieldId 0 is a change of the LiveData value; returning true makes ViewDataBinding request a
    // rebind, and bit 0x1 passes the 0x7 mask. Other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.userData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
      flag mapping end*/
}
