/*
 * Collects extra profile details: avatar and birthday events from the view model go to
 * AvatarPickObserver and ReplenishBirthdayObserver, and the avatar hint text gets two coloured
 * ranges. The public birthdayPicker field and the static getters let those observers share the
 * picker, view model and binding with this fragment.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.ReplenishUserMessageViewModel;
import com.calrifen.live.util.ResUtil;

import com.bigkoo.pickerview.view.TimePickerView;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.ReplenishUserMessageBinding;
import app.login.listeners.ReplenishBirthdayObserver;
import app.login.listeners.AvatarPickObserver;

public class ReplenishUserMessageFragment extends BaseMvvmFragment<ReplenishUserMessageBinding, ReplenishUserMessageViewModel> {

    /**
     * Never assigned in this class, so it stays null unless outside code sets it.
     */
    public TimePickerView birthdayPicker;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_replenish_user_message;
    }

    @Override
    public void initViewObservable() {
        mViewModel.chooseAvatarEvent.observe(this, new AvatarPickObserver(this));
        mViewModel.chooseBirthdayEvent.observe(this, new ReplenishBirthdayObserver(this));
        SpannableString spannableString = new SpannableString("上传本人高清/美颜头像，优先获得推荐");
        // Indices count characters of the 18-character hint: 2 to 11 colours the nine characters
        // 本人高清/美颜头像, and 16 to 18 colours the last two, 推荐. Changing the text means recounting
        // both ranges.
        spannableString.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.user_avatar_hint)), 2, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.user_avatar_hint)), 16, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.phoneText.setText(spannableString);
    }

    public static ReplenishUserMessageViewModel getViewModel(ReplenishUserMessageFragment fragment) {
        return fragment.mViewModel;
    }

    public static ReplenishUserMessageBinding getBinding(ReplenishUserMessageFragment fragment) {
        return fragment.mBinding;
    }
}
