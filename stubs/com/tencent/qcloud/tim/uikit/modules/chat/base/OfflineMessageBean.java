/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.os.Parcel;
import android.os.Parcelable;

/** What a push notification carries about the message behind it: chat type, sender and text. */
public class OfflineMessageBean implements Parcelable {
    public int chatType = 1;
    public String sender = "";
    public String nickname = "";
    public String content = "";

    public OfflineMessageBean() {
    }

    protected OfflineMessageBean(Parcel in) {
        chatType = in.readInt();
        sender = in.readString();
        nickname = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chatType);
        dest.writeString(sender);
        dest.writeString(nickname);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfflineMessageBean> CREATOR = new Creator<OfflineMessageBean>() {
        @Override
        public OfflineMessageBean createFromParcel(Parcel in) {
            return new OfflineMessageBean(in);
        }

        @Override
        public OfflineMessageBean[] newArray(int size) {
            return new OfflineMessageBean[size];
        }
    };
}
