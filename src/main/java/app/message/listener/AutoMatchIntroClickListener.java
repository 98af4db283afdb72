/*
 * On a click, shows the user's self-introduction in the animator listener's right-hand text view
 * and makes that view visible.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.AutoMatchFragment;
import com.calrifen.live.util.StringUtils;

/**
 * 消息监听实现类。
 */
public class AutoMatchIntroClickListener implements View.OnClickListener {

    public final AutoMatchFragment.AvatarMatchAnimatorListener holder;

    public final User user;

    public AutoMatchIntroClickListener(AutoMatchFragment.AvatarMatchAnimatorListener holder, User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // When StringUtils.isNotNull rejects the introduction, the view's text and visibility are
        // left unchanged, so repeated clicks do nothing.
        if (StringUtils.isNotNull(this.user.introduce)) {
            this.holder.hotMyRightText.setText(this.user.introduce);
            this.holder.hotMyRightText.setVisibility(View.VISIBLE);
        }
    }

}
