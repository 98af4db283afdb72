/*
 * Collects the profile a new user must complete: nickname, avatar, sex and birthday. The two
 * choose commands only fire events for the view to act on. avatarUrl and birthday are plain public
 * fields that must be set from outside. submitProfile refuses while uploading is true or a field
 * is missing, and otherwise sends everything through UserApi.loginEditUserMessage.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.login.listener.ReplenishUserMessageListener;

import java.util.Date;

public class ReplenishUserMessageViewModel extends BaseDatabindingViewModel {
    public SingleLiveEvent<Void> chooseAvatarEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> chooseBirthdayEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> avatarEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> birthdayText = new SingleLiveEvent<>();
    public MutableLiveData<Integer> sex = new SingleLiveEvent<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<Boolean> uploading = new SingleLiveEvent<>();
    /**
     * Must be non-empty before submitProfile goes ahead.
     */
    public String avatarUrl;
    public Date birthday;

    public ReplenishUserMessageViewModel(Application application) {
        super(application);

        // Set here because submitProfile unboxes uploading and sends sex.getValue() without null
        // checks. Sex defaults to 1.
        sex.setValue(1);
        uploading.setValue(false);
    }


    public void setSex(int sex) {
        this.sex.setValue(sex);
    }

    /**
     * 选择头像
     */
    public BindingCommand chooseAvatarCommand = new BindingCommand<>(() -> {
        chooseAvatarEvent.call();
    });

    /**
     * 选择出生日期
     */
    public BindingCommand chooseBirthdayCommand = new BindingCommand<>(() -> {
        chooseBirthdayEvent.call();
    });


    /**
     * 提交用户信息
     */
    public void submitProfile() {
        String nickname = this.nickname.getValue();
        // Checked first, so while an upload runs no other message appears. The later checks run in
        // the order nickname, avatar, birthday.
        if (uploading.getValue()) {
            ToastUtils.show("图片正在上传中,请稍后", Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isNull(nickname)) {
            ToastUtils.show("昵称不能为空", Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isNull(avatarUrl)) {
            ToastUtils.show("请上传头像", Toast.LENGTH_SHORT);
            return;
        }
        if (birthday == null) {
            ToastUtils.show("请选择生日", Toast.LENGTH_SHORT);
            return;
        }

        // Loading is shown only after every check has passed.
        showLoading();
        UserApi.loginEditUserMessage(nickname, avatarUrl, sex.getValue(), birthday, new ReplenishUserMessageListener(this));
    }
}
