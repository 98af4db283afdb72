/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The message list view and its look (shared by every row through Properties). */
public class MessageLayoutUI extends RecyclerView {

    /** Row look settings; 0 / null means "default". */
    public static class Properties {
        private static final Properties INSTANCE = new Properties();

        private int avatarId;
        private int avatarRadius;
        private Drawable rightBubble;
        private Drawable leftBubble;
        private int rightChatContentFontColor;
        private int leftChatContentFontColor;
        private int chatContextFontSize;
        private int chatTimeFontSize;
        private int nameFontSize;

        public static Properties getInstance() {
            return INSTANCE;
        }

        public int getAvatar() {
            return avatarId;
        }

        public int getAvatarRadius() {
            return avatarRadius;
        }

        public Drawable getRightBubble() {
            return rightBubble;
        }

        public Drawable getLeftBubble() {
            return leftBubble;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getChatTimeFontSize() {
            return chatTimeFontSize;
        }

        public int getNameFontSize() {
            return nameFontSize;
        }
    }

    protected final Properties properties = Properties.getInstance();

    public MessageLayoutUI(Context context) {
        this(context, null);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
    }

    public void setAvatar(int resId) {
        properties.avatarId = resId;
    }

    public void setAvatarRadius(int radius) {
        properties.avatarRadius = radius;
    }

    public void setRightBubble(Drawable bubble) {
        properties.rightBubble = bubble;
    }

    public void setLeftBubble(Drawable bubble) {
        properties.leftBubble = bubble;
    }

    public void setRightChatContentFontColor(int color) {
        properties.rightChatContentFontColor = color;
    }

    public void setLeftChatContentFontColor(int color) {
        properties.leftChatContentFontColor = color;
    }

    public void setChatContextFontSize(int size) {
        properties.chatContextFontSize = size;
    }

    public void setChatTimeFontSize(int size) {
        properties.chatTimeFontSize = size;
    }

    public void setNameFontSize(int size) {
        properties.nameFontSize = size;
    }
}
