/*
 * Response with two lists of intimacy rank rows, each row pairing userInfo with girlInfo under a
 * rankId.
 */
package com.calrifen.live.entity.find;

import com.calrifen.live.entity.login.User;

import java.util.List;

public class IntimateRankResponse {
    public List<RankEntity> topList;
    public List<RankEntity> list;
    public static class RankEntity{
        public User userInfo;
        public User girlInfo;
        public int rankId;
        public double userIntimacy;

        public String getIntimacyStr(){
            // The intimacy value is written in Double.toString form, so a whole value such as 12
            // appears as 12.0 within the result.
            return new StringBuilder("").append(userIntimacy).append("").toString();
        }
    }
}
