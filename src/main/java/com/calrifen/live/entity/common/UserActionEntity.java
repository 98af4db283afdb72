/*
 * A User with an added content string that defaults to a fixed bracketed text.
 */
package com.calrifen.live.entity.common;

import com.calrifen.live.entity.login.User;

public class UserActionEntity extends User {

    public String content = "[阿斯顿撒搭讪阿斯顿]";
}
