/*
 * Holds a certification status code and five strings of identity data, and moves them between
 * Android components through Parcelable. writeToParcel flattens the fields in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR lets the framework call that
 * constructor.
 */
package com.calrifen.live.entity.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

public class AttestaionInfoEntity implements Parcelable {
    public int certificationStatus;

    public String userName;

    public String identityNum;

    public String identityPicFront;

    public String identityPicFan;

    public String handIdentityPic;

    public String getStatusText() {
        String status;
        switch (certificationStatus) {
            case 1:
                status = "";
                break;
            case 2:
                status = "";
                break;
            default:
                status = "";
        }
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int first, then the five strings; this order is the layout the Parcel constructor
     * depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.certificationStatus);
        dest.writeString(this.userName);
        dest.writeString(this.identityNum);
        dest.writeString(this.identityPicFront);
        dest.writeString(this.identityPicFan);
        dest.writeString(this.handIdentityPic);
    }

    public AttestaionInfoEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later field into the wrong slot.
     */
    public AttestaionInfoEntity(Parcel in) {
        this.certificationStatus = in.readInt();
        this.userName = in.readString();
        this.identityNum = in.readString();
        this.identityPicFront = in.readString();
        this.identityPicFan = in.readString();
        this.handIdentityPic = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<AttestaionInfoEntity> CREATOR = new Creator<AttestaionInfoEntity>() {
        @Override
        public AttestaionInfoEntity createFromParcel(Parcel source) {
            return new AttestaionInfoEntity(source);
        }

        @Override
        public AttestaionInfoEntity[] newArray(int size) {
            return new AttestaionInfoEntity[size];
        }
    };
}
