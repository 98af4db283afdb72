/*
 * Builds the action popup for a chat message, with four clickable areas: mention, report, user
 * profile and follow. The constructor sends all four areas to one click handler and hides the
 * follow area until FollowStatusListener reveals it. Callers must set messageInfo before a click,
 * because the handled areas read the sender from it. Every click, whichever area it hits, ends by
 * dismissing the popup. PopupDismissListener then disposes of any subscription held in callback.
 */
package app.message.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.message.listener.GroupChatPopupListener;
import app.live.dialog.ContextDialogHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.message.ui.GroupChatFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.UserApi;

import io.reactivex.disposables.Disposable;

/**
 * 聊天弹窗
 */

public class MessagePopupWindow extends PopupWindow implements View.OnClickListener {
    public final Context context;

    public MessageInfo messageInfo;
    /**
     * Cast to GroupChatPopupListener when the mention area is clicked, so another implementation
     * would throw ClassCastException; leaving it null makes that action do nothing.
     */
    public ActionListener actionListener;
    /**
     * Subscription tied to the popup's lifetime, reached through the static accessors; it is
     * disposed and cleared on dismiss.
     */
    public Disposable callback;
    public final View focusView;
    /**
     * Created on the first report click and reused after that, with its userId overwritten by the
     * current sender each time.
     */
    public ContextDialogHolder reportDialog;

    public MessagePopupWindow(View contentView, int width, int height, boolean focusable, Context context) {
        super(contentView, width, height, focusable);
        this.context = context;
        contentView.findViewById(R.id.at_layout).setOnClickListener(this);
        contentView.findViewById(R.id.report_layout).setOnClickListener(this);
        contentView.findViewById(R.id.user_detail_layout).setOnClickListener(this);
        focusView = contentView.findViewById(R.id.focus_layout);
        focusView.setOnClickListener(this);
        // Stays hidden until a follow-status response says the sender is not yet followed.
        focusView.setVisibility(View.GONE);

        setOnDismissListener(new PopupDismissListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.at_layout:
                if (actionListener != null) {
                    GroupChatPopupListener listener = (GroupChatPopupListener) actionListener;
                    // 仅在两种禁言状态都未开启时才能 @ 对方
                    if (!GroupChatFragment.getViewModel(listener.owner.fragment).isMuted.getValue()
                            && !GroupChatFragment.getViewModel(listener.owner.fragment).isPinned.getValue()) {
                        // Passes the sender's nickname as the visible mention text and the sender
                        // id as the user to mention.
                        listener.owner.fragment.appendMentions(messageInfo.getTimMessage().getNickName(), messageInfo.getFromUser());
                    }
                }
                break;
            case R.id.report_layout:
                if (reportDialog == null)
                    reportDialog = new ContextDialogHolder(context);
                reportDialog.userId = messageInfo.getFromUser();
                reportDialog.show();
                break;
            case R.id.user_detail_layout:
                try {
                    Bundle bundle = new Bundle();
                    // A null or non-numeric sender id makes Long.valueOf throw
                    // NumberFormatException; the catch turns that, and any failure to start the
                    // screen, into a short toast.
                    bundle.putLong("user_id", Long.valueOf(messageInfo.getFromUser()));
                    ContainerActivity.start(context, UserMessageDetailFragment.class, bundle);
                } catch (Exception e) {
                    ToastUtils.show("查看资料失败", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.focus_layout:
                try {
                    // If the sender id does not parse, the exception is caught silently and no
                    // follow request is sent.
                    UserApi.followUser(Long.valueOf(messageInfo.getFromUser()), new FollowSuccessListener(this));
                } catch (Exception e) {
                }
                break;

            default:
                break;
        }
        // Runs after every branch, including default, so any click closes the popup and fires the
        // dismiss listener.
        dismiss();

    }

    public static Disposable getCallback(MessagePopupWindow popup) {
        return popup.callback;
    }

    /**
     * Returns the same disposable it stores, so a caller can assign and keep it in one expression;
     * passing null clears the field.
     */
    public static Disposable setCallback(MessagePopupWindow popup, Disposable disposable) {
        popup.callback = disposable;
        return disposable;
    }

    public static View getFocusView(MessagePopupWindow popup) {
        return popup.focusView;
    }

    /**
     * 弹窗操作监听
     */
    public interface ActionListener {
    }
}
