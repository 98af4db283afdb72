/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.liteav.login;

import java.io.Serializable;

/** A call party: IM user id, name, avatar (and the signature of the logged-in user). */
public class UserModel implements Serializable {
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
}
