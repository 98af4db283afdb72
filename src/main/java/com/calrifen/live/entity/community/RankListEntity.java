/*
 * Holds two lists of User objects, consumeList and incomeList, with no logic.
 */
package com.calrifen.live.entity.community;

import com.calrifen.live.entity.login.User;

import java.util.List;

public class RankListEntity {

    public List<User> consumeList;

    public List<User> incomeList;
}
