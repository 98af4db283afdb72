/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * A message row: time, avatar (left for others, right for me), sender name and the bubble. Views are found in
 * the row layout by the names chat_time_tv, left_user_icon_view, right_user_icon_view, user_name_tv and
 * msg_content_fl; a missing bubble frame is added at the end of the row. My own bubbles keep to the end
 * edge of their column, by my avatar.
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    protected TextView chatTimeText;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        chatTimeText = find("chat_time_tv", TextView.class);
        leftUserIcon = find("left_user_icon_view", ImageView.class);
        rightUserIcon = find("right_user_icon_view", ImageView.class);
        usernameText = find("user_name_tv", TextView.class);
        msgContentFrame = find("msg_content_fl", FrameLayout.class);
        if (msgContentFrame == null && itemView instanceof ViewGroup) {
            msgContentFrame = new FrameLayout(itemView.getContext());
            ((ViewGroup) itemView).addView(msgContentFrame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    protected <T extends View> T find(String name, Class<T> type) {
        int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
        View v = id == 0 ? null : itemView.findViewById(id);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    /** Fills the bubble. */
    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        if (msg == null) {
            return;
        }
        if (chatTimeText != null) {
            chatTimeText.setText(DateFormat.format("HH:mm", msg.getMsgTime() * 1000));
            if (properties.getChatTimeFontSize() != 0) {
                chatTimeText.setTextSize(properties.getChatTimeFontSize());
            }
        }
        MessageLayout.OnItemClickListener listener = getOnItemClickListener();
        bindIcon(leftUserIcon, !msg.isSelf(), msg, position, listener);
        bindIcon(rightUserIcon, msg.isSelf(), msg, position, listener);
        if (usernameText != null) {
            String nick = msg.getTimMessage() == null ? null : msg.getTimMessage().getNickName();
            usernameText.setText(nick == null || nick.isEmpty() ? msg.getFromUser() : nick);
            usernameText.setVisibility(msg.isGroup() && !msg.isSelf() ? View.VISIBLE : View.GONE);
            if (properties.getNameFontSize() != 0) {
                usernameText.setTextSize(properties.getNameFontSize());
            }
        }
        if (msgContentFrame != null) {
            if (msgContentFrame.getParent() instanceof LinearLayout) {
                ((LinearLayout) msgContentFrame.getParent()).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
            }
            Drawable bubble = msg.isSelf() ? properties.getRightBubble() : properties.getLeftBubble();
            if (bubble != null && bubble.getConstantState() != null) {
                bubble = bubble.getConstantState().newDrawable();
            }
            msgContentFrame.setBackground(bubble);
            msgContentFrame.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onMessageLongClick(v, position, msg);
                }
                return true;
            });
        }
        layoutVariableViews(msg, position);
    }

    private void bindIcon(ImageView icon, boolean visible, MessageInfo msg, int position, MessageLayout.OnItemClickListener listener) {
        if (icon == null) {
            return;
        }
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (properties.getAvatar() != 0) {
            icon.setImageResource(properties.getAvatar());
        }
        icon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserIconClick(itemView, v, position, msg);
            }
        });
        icon.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onUserIconLongClick(itemView, v, position, msg);
            }
            return true;
        });
    }

    protected void setContent(View view) {
        if (msgContentFrame == null) {
            return;
        }
        msgContentFrame.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            msgContentFrame.addView(view);
        }
    }

    protected TextView newText(MessageInfo msg, CharSequence text) {
        TextView tv = new TextView(itemView.getContext());
        tv.setText(text);
        if (properties.getChatContextFontSize() != 0) {
            tv.setTextSize(properties.getChatContextFontSize());
        }
        int color = msg.isSelf() ? properties.getRightChatContentFontColor() : properties.getLeftChatContentFontColor();
        if (color != 0) {
            tv.setTextColor(color);
        }
        return tv;
    }
}
