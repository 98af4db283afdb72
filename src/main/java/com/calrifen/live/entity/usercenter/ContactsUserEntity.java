/*
 * Subtype of User that adds no members, so it carries User's fields unchanged.
 */
package com.calrifen.live.entity.usercenter;

import com.calrifen.live.entity.login.User;

public class ContactsUserEntity extends User {
}
