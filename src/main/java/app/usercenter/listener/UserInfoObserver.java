package app.usercenter.listener;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.module.usercenter.vm.EditUserInfoViewModel;

import app.databinding.EditUserInfoBindingBase;

import java.util.List;

/**
 * Fills the tag views, the visit list and the photo album from the observed user.
 */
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
        // A null user leaves every view as it was.
        if (user == null) {
            return;
        }
        ((EditUserInfoBindingBase) EditUserInfoFragment.getInterestBinding(fragment)).tagInterest.setData(user.labelList);
        ((EditUserInfoBindingBase) EditUserInfoFragment.getLifestyleBinding(fragment)).tagLifestyle.setData(user.motionList);
        ((EditUserInfoBindingBase) EditUserInfoFragment.getJobBinding(fragment)).tagJob.setData(user.foodList);
        ((EditUserInfoBindingBase) EditUserInfoFragment.getEmotionBinding(fragment)).tagEmotion.setData(user.musicList);
        ((EditUserInfoBindingBase) EditUserInfoFragment.getSkillBinding(fragment)).tagSkill.setData(user.travelList);
        ((EditUserInfoBindingBase) EditUserInfoFragment.getHobbyBinding(fragment)).tagHobby.setData(user.bookList);
        ((EditUserInfoBindingBase) EditUserInfoFragment.getPersonalityBinding(fragment)).tagPersonality.setData(user.movieList);
        ((EditUserInfoBindingBase) EditUserInfoFragment.getVisitBinding(fragment)).visitList.setDatas(user.tipsList);
        // The photo list is read from the view model's current value, not from the user passed in;
        // this must not be null.
        EditUserInfoFragment.getPhotoAdapter(fragment).setNewInstance(((EditUserInfoViewModel) EditUserInfoFragment.getViewModel(fragment)).userLiveData.getValue().photoList);
        // The footer is shown until the album holds 8 photos
        List<PicEntity> photoList = user.photoList;
        // A missing photo list counts as empty, so the footer is shown.
        if (photoList == null || photoList.size() < 8) {
            // The footer check stops the same footer view from being added twice.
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
