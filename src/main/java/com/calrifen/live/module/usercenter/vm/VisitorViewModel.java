package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;

import app.usercenter.callback.VisitorObserver;

public class VisitorViewModel extends BaseDatabindingViewModel {

    /**
     * 当前用户
     */
    public MutableLiveData<User> currentUser =UserMananger.sUserLiveData;
    /**
     * 最近旁观者
     */
    public MutableLiveData<User> recentVisitor= new MutableLiveData<>();
    /**
     * 关注的人
     */
    public MutableLiveData<User> favoriteUser= new MutableLiveData<>();
    /**
     * 好友
     */
    public MutableLiveData<User> friendUser= new MutableLiveData<>();
    /**
     * 访问次数
     */
    public MutableLiveData<Integer> visitCount= new MutableLiveData<>();
    /**
     * 是否有访问者
     */
    public MutableLiveData<Boolean> hasVisitors=new MutableLiveData<>(false);

    public VisitorViewModel(Application application) {
        super(application);
    }

    /**
     * Whether the visitor records are open without VIP. /user/userinfo sends no such grant (the Me
     * tab masks the visitor previews for every non-VIP user as well), so this stays locked and the
     * caller's VIP check decides.
     */
    public boolean isSelf() {
        return false;
    }


    @Override
    public void onCreate() {
        // Every later user update, as well as the current value, is handled by the observer until
        // this view model's lifecycle ends.
        currentUser.observe(this, new VisitorObserver(this));

    }
}
