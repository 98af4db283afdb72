/*
 * Declares a User subclass that adds no fields or behavior.
 */
package com.calrifen.live.util.listener.entity;

import com.calrifen.live.entity.login.User;

public class FriendNickEntity extends User {
}
