/*
 * Rank response: topList and list hold ranked users, and userInfo holds one more entry of the same
 * shape. Each entry is a User extended with rank fields and energy kept as strings.
 */
package com.calrifen.live.entity.find;

import com.calrifen.live.entity.login.User;

import java.util.List;

public class RankResponse {
    public List<RankEntity> topList;
    public List<RankEntity> list;
    public RankEntity userInfo;
    public static class RankEntity extends User {
        public int rankStatus;
        public int isShow;
        public String rankId;
        public String preEnergy;
        public String energy;
    }
}
