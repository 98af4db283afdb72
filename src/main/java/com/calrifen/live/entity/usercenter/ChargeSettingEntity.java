/*
 * Holds voice and video lists of charge options that a picker shows, where each option's label
 * depends on the current user's girlRank.
 */
package com.calrifen.live.entity.usercenter;

import com.contrarywind.interfaces.IPickerViewData;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;

import java.util.List;

public class ChargeSettingEntity {
    public static class ChargeSettingInfo implements IPickerViewData {
        /**
         * isCheck : 1
         * charge : 20
         * chargeId : 12
         */
        public int isCheck;

        public long charge;

        public long chargeId;

        public int level;

        /**
         * Shows only the charge when level is 0 or the user's girlRank reaches it, so level 3 with
         * girlRank 3 shows the charge alone; otherwise the level is appended after it.
         */
        @Override
        public String getPickerViewText() {
            String text;
            User user = UserMananger.getUser();
            // The user is dereferenced only when level is nonzero, so a nonzero level requires
            // UserMananger.getUser() to return a user.
            if (level == 0 || user.girlRank >= level) {
                text = charge + "";
            } else {
                text = charge + "" + level + "";
            }
            return text;
        }

        public String getSelectStr() {
            return charge + "";
        }
    }

    public List<ChargeSettingInfo> voiceList;

    public List<ChargeSettingInfo> videoList;
}
