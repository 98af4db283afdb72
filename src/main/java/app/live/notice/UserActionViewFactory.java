/*
 * Inflates the item views for the user-action switcher. The close button is wired to advance the
 * handler, and the chat button opens a chat with the current entity. Items start hidden.
 */
package app.live.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.calrifen.live.R;
import com.calrifen.live.ui.view.UserActionNoticeView;

public class UserActionViewFactory implements ViewSwitcher.ViewFactory {

  public final UserActionNoticeView view;

  public UserActionViewFactory(UserActionNoticeView view) {
    this.view = view;
  }

  @Override public View makeView() {
    View item = LayoutInflater.from(view.getContext()).inflate(R.layout.view_user_action_notice,
        null, false);
    item.findViewById(R.id.close).setOnClickListener(new UserActionCloseListener(this));
    item.findViewById(R.id.chat_btn).setOnClickListener(new UserActionChatListener(this));

    // -2 is WRAP_CONTENT for both dimensions.
    item.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    item.setVisibility(View.GONE);
    return item;
  }
}
