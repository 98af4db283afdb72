/*
 * A User extended with one description string, content.
 */
package com.calrifen.live.entity.message;

import com.calrifen.live.entity.login.User;

public class ToMeetYouEntity extends User {
    public String content; //描述
}
