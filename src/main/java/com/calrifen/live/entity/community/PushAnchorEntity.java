/*
 * Wraps a single list of User objects in the girlList field.
 */
package com.calrifen.live.entity.community;

import com.calrifen.live.entity.login.User;

import java.util.List;

public class PushAnchorEntity {

    public List<User> girlList;
}
