/*
 * Declares a User subtype that adds no fields or behaviour.
 */
package com.calrifen.live.entity.community;

import com.calrifen.live.entity.login.User;

public class AccostUser extends User {

}
