/*
 * Holds a list of image strings for a user's avatars.
 */
package com.calrifen.live.entity.chat;

import java.util.List;

public class UserAvatarEntity {
    public List<String> images;
}
