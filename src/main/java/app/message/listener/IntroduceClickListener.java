/*
 * Click handler that shows a user's introduction in the status view of the avatar cycle listener,
 * which it keeps as holder.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.VideoChatMatchFragment;
import com.calrifen.live.util.StringUtils;

public class IntroduceClickListener implements View.OnClickListener {
    //region Constructor and Field
    public final VideoChatMatchFragment.AvatarCycleListener holder;
    public final User user;

    public IntroduceClickListener(VideoChatMatchFragment.AvatarCycleListener holder, User user) {
        this.holder = holder;
        this.user = user;
    }
    //endregion

    @Override
    public void onClick(View view) {
        // When introduce fails StringUtils.isNotNull, the click leaves the status view's text and
        // visibility unchanged.
        if (StringUtils.isNotNull(user.introduce)) {
            holder.statusView.setText(user.introduce);
            holder.statusView.setVisibility(View.VISIBLE);
        }

    }
}
