/*
 * Fills the user page text from a user: voice and video prices per minute, a type heading chosen
 * by sex, and whether the page shows the current user. A null user changes nothing.
 */
package app.usercenter.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserMessagePageViewModel;
import com.calrifen.live.util.UserMananger;

import common.util.CommonUtil2;

public class UserMessagePageObserver implements Observer {
    public final UserMessagePageViewModel viewModel;

    public UserMessagePageObserver(UserMessagePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        User user = (User) o;
        if (user != null) {
            viewModel.area.setValue(CommonUtil2.createBuilder("语音聊天：")
                    .append(user.voiceCharge)
                    .append("能量/分钟")
                    .toString());
            viewModel.signature.setValue(CommonUtil2.createBuilder("视频聊天：")
                    .append(user.videoCharge)
                    .append("能量/分钟")
                    .toString());
            // sex 1 picks the first heading; any other value, including 0, picks the second.
            viewModel.remark.setValue(user.sex == 1 ? "TA喜欢的类型" : "TA的类型");
            viewModel.isVisible = user.userId == UserMananger.getUser().userId;
        }
    }
}
