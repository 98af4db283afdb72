/*
 * Holds three contact channels, each a ContactInfo whose status code decides visibility,
 * editability and the colour of the status text.
 */
package com.calrifen.live.entity.usercenter;

import android.graphics.Color;

import com.calrifen.live.R;
import com.calrifen.live.util.ResUtil;

public class UserContactInfo {

    /**
     * status 0商家未设置，1未通过，2成功
     */
    public ContactInfo weixin;

    public ContactInfo contactPhone;

    public ContactInfo qq;

    public static class ContactInfo {
        public int status;

        public String value;

        /**
         * Status 0 hides the item, while 1 and 2 show it.
         */
        public boolean isShowItem() {
            return status == 2 || status == 1;
        }


        /**
         * Starts from the second_text_color resource; status 1 swaps in a fixed colour literal,
         * and 2 or any other value keeps the resource colour.
         */
        public int getStatusTvColor() {
            int color = ResUtil.getColor(R.color.second_text_color);
            if (status == 2) {
                color = ResUtil.getColor(R.color.second_text_color);
            } else if (status == 1) {
                color = Color.parseColor("#FF888888");
            }

            return color;
        }

        public String getStatusStr() {
            String status1 = "";
            if (status == 2) {
                status1 = "";
            } else if (status == 1) {
                status1 = "";
            }
            return status1;
        }

        /**
         * Editing stays open for 0 and 1 only, so status 2 is shown but locked.
         */
        public boolean editEnable() {
            return status == 0 || status == 1;
        }
    }
}
