/*
 * Parcelable tag record that also acts as a tab item for ColorFlipNavAdapter. writeToParcel and
 * the Parcel constructor must keep the same field order (type, labelId, tagName), and CREATOR
 * rebuilds each instance through that constructor.
 */
package com.calrifen.live.entity.find;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.tabs.ColorFlipNavAdapter;

public class FindTagEntity implements Parcelable, ColorFlipNavAdapter.TabItem {
    public String type;
    public int labelId;
    public String tagName;

    public String getTagName() {
        return tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FindTagEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.labelId);
        dest.writeString(this.tagName);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Changing one side without the
     * other puts the values into the wrong fields.
     */
    public FindTagEntity(Parcel in) {
        this.type = in.readString();
        this.labelId = in.readInt();
        this.tagName = in.readString();
    }

    public static final Creator<FindTagEntity> CREATOR = new Creator<FindTagEntity>() {
        @Override
        public FindTagEntity createFromParcel(Parcel source) {
            return new FindTagEntity(source);
        }

        @Override
        public FindTagEntity[] newArray(int size) {
            return new FindTagEntity[size];
        }
    };
}
