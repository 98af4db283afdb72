/*
 * Fills the edit-profile screen from each user value the live data emits: the tag views, the
 * question list and the photo album. The album's footer view is added or removed depending on the
 * photo count.
 */
package app.usercenter.listener;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;

import java.util.List;

public class UserInfoObserver implements Observer<User> {

    public final EditUserInfoFragment fragment;
    public final ViewDataBinding binding;

    public UserInfoObserver(EditUserInfoFragment fragment,
                            ViewDataBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onChanged(User user) {
        if (user == null) {
            // A null user leaves the screen unchanged.
            return;
        }
        EditUserInfoFragment.getBinding(fragment).tagInterest.setData(user.labelList);
        EditUserInfoFragment.getBinding(fragment).tagLifestyle.setData(user.motionList);
        EditUserInfoFragment.getBinding(fragment).tagJob.setData(user.foodList);
        EditUserInfoFragment.getBinding(fragment).tagEmotion.setData(user.musicList);
        EditUserInfoFragment.getBinding(fragment).tagSkill.setData(user.travelList);
        EditUserInfoFragment.getBinding(fragment).tagHobby.setData(user.bookList);
        EditUserInfoFragment.getBinding(fragment).tagPersonality.setData(user.movieList);
        EditUserInfoFragment.getBinding(fragment).visitList.setDatas(user.tipsList);
        // The album is filled from the view model's current userLiveData value, not from the user
        // argument.
        EditUserInfoFragment.getPhotoAdapter(fragment).setNewInstance(EditUserInfoFragment.getViewModel(fragment).userLiveData.getValue().photoList);
        // The footer is shown until the album holds 8 photos
        List<PicEntity> photoList = user.photoList;
        // Example: 7 photos or a null list keep the footer, and 8 or more photos remove it.
        if (photoList == null || photoList.size() < 8) {
            // The hasFooterLayout check stops the same root view from being added twice when a
            // user is emitted again.
            if (!EditUserInfoFragment.getPhotoAdapter(fragment).hasFooterLayout()) {
                EditUserInfoFragment.getPhotoAdapter(fragment).addFooterView(binding.getRoot());
            }
        } else if (photoList.size() >= 8) {
            if (EditUserInfoFragment.getPhotoAdapter(fragment).hasFooterLayout()) {
                EditUserInfoFragment.getPhotoAdapter(fragment).removeAllFooterView();
            }
        }
    }
}
