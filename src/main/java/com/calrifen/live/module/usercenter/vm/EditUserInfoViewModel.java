/*
 * Acts as the hub of the profile-editing screen: it exposes the shared user LiveData and opens the
 * editor fragments for config tags, introduction, liked tags, Q&A and basic info. Only
 * openUserConfig passes arguments, namely the config type and a title.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.EditIntroduceFragment;
import com.calrifen.live.module.usercenter.ui.EditLikeUserTagFragment;
import com.calrifen.live.module.usercenter.ui.EditUserBaseMessageFragment;
import com.calrifen.live.module.usercenter.ui.EditUserConfigFragment;
import com.calrifen.live.module.usercenter.ui.SelectQAFragment;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.UserMananger;

public class EditUserInfoViewModel extends BaseDatabindingViewModel {
    /**
     * Static, so these strings are read through ResUtil once, when the class is initialised, and
     * not per instance.
     */
    public static final String maleTagTitle = ResUtil.getString(R.string.mele_type_edit_user_info_tag_title);
    public static final String femaleTagTitle = ResUtil.getString(R.string.femele_type_edit_user_info_tag_title);
    public MutableLiveData<User> userLiveData = UserMananger.sUserLiveData;

    public EditUserInfoViewModel(Application application) {
        super(application);
    }

    public void openUserConfig(int type, String title){
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("title", title);

        // Type 9 maps to the "industry" key in EditUserConfigViewModel. Only this type explicitly
        // passes is_multiple_select as false.
        if (type == 9){
            arguments.putBoolean("is_multiple_select", false);
        }

        startFragmentWithArguments(EditUserConfigFragment.class, arguments);
    }

    public void openIntroduce(){
        startFragment(EditIntroduceFragment.class);
    }

    public void openLikeUserTag() { startFragment(EditLikeUserTagFragment.class); }

    public void openQA(){
        startFragment(SelectQAFragment.class);
    }

    public void openBaseMessage(){
        startFragment(EditUserBaseMessageFragment.class);
    }

    @Override
    public void onCreate() {
    }

    /**
     * Sex 2 is female.
     */
    public boolean isFemale() {
        // A null user gives false, the same as any sex value other than 2.
        User user = userLiveData.getValue();
        return user != null && user.sex == 2;
    }
}
