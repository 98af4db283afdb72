/*
 * Decides whether the logged-in user is refused messaging, video or voice contact, or sending
 * images, to another user. The checks use whether each side is an anchor, their sex values, and
 * the other user's rank and VIP flag. Each check returns true when the action is refused and shows
 * a short toast with the reason; false means allowed and shows nothing. The hint methods choose
 * the toast wording for a chat type.
 */
package com.calrifen.live.util.im;

import android.widget.Toast;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.ToastUtils;

public class ChatAuthorityUtil {
    /**
     * Chat type codes passed as type; the hint methods give the voice wording to any value other
     * than CHAT_TYPE_CHAT and CHAT_TYPE_VIDEO.
     */
    public static int CHAT_TYPE_CHAT = 0;
    public static int CHAT_TYPE_VIDEO = 1;
    public static int CHAT_TYPE_VOICE = 2;


    /**
     * Returns true when refused. Example: if the other user is an anchor and the login user is not
     * an anchor but has the same sex, the contact is refused with the anchor hint; with a
     * different sex it is allowed.
     */
    public static boolean checkChatAuthority(User loginUser,User otherUser,int type){
        boolean b = false;
        if(otherUser.isAnchor()){
            if(loginUser.isAnchor()){
                b = true;
                showToast(getAnchorChatHint(type));
            }else if(loginUser.sex == otherUser.sex){
                b = true;
                showToast(getAnchorChatHint(type));
            }
        }else{
            // For a non-anchor other user whose sex is not 1, only a same-sex login user is
            // refused. For sex 1, a same-sex user is refused; otherwise a non-anchor login user
            // sending a text message is refused while the other user's userRank is below 10.
            if(otherUser.sex != 1){
                if(loginUser.sex == otherUser.sex){
                    b = true;
                    showToast(getFeMeleChatHint(type));
                }
            }else{
                if(loginUser.sex == otherUser.sex){
                    b = true;
                    showToast(getMaleChatHInt(type));
                }else if(!loginUser.isAnchor() && type == CHAT_TYPE_CHAT && otherUser.userRank < 10){
                    b = true;
                    showToast("对方设置隐私保护需要富豪等级10级才能留言。");
                }
            }
        }
        return b;
    }

    /**
     * 检查私信发送图片权限
     */
    public static boolean checkImSendPicAuthority(User loginUser,User otherUser){
        // Returns true when refused. An anchor recipient refuses senders whose sex is not 1. A
        // non-anchor recipient of either sex value refuses same-sex senders, and otherwise refuses
        // when the recipient's isVip is false.
        boolean b = false;
        if(otherUser.isAnchor()){
            if(loginUser.sex != 1){
                b = true;
                showToast("对方设置隐私不接收图片。");
            }
        }else{
            if(otherUser.sex == 1){
                if(loginUser.sex == otherUser.sex){
                    b = true;
                    showToast("对方设置隐私不接收图片。");
                }else if(!otherUser.isVip()){
                    b = true;
                    showToast("需要VIP才可以发送图片。");
                }
            }else{
                if(loginUser.sex == otherUser.sex){
                    b = true;
                    showToast("对方设置隐私不接收图片。");
                }else if(!otherUser.isVip()){
                    b = true;
                    showToast("需要VIP才可以发送图片。");
                }
            }
        }
        return b;
    }

    /**
     * Wording used when the other user is an anchor.
     */
    public static String getAnchorChatHint(int type){
        String str = "";
        if(type == CHAT_TYPE_CHAT){
            str  ="对方设置隐私保护需要异性才能留言";
        }else  if(type == CHAT_TYPE_VIDEO){
            str  = "对方设置隐私保护需要异性才能视频";
        }else{
            str  = "对方设置隐私保护需要异性才能语聊";
        }
        return str;
    }

    /**
     * Wording for a non-anchor other user whose sex is not 1 and a same-sex login user.
     */
    public static String getFeMeleChatHint(int type){
        String str = "";
        if(type == CHAT_TYPE_CHAT){
            str = "对方设置隐私保护需要认证嘉宾才能留言";
        }else  if(type == CHAT_TYPE_VIDEO){
            str = "对方设置隐私保护需要认证嘉宾才能视频";
        }else{
            str = "对方设置隐私保护需要认证嘉宾才能语聊";
        }
        return str;
    }

    /**
     * Wording for a non-anchor other user whose sex is 1 and a same-sex login user.
     */
    public static String getMaleChatHInt(int type){
        String str = "";
        if(type == CHAT_TYPE_CHAT){
            str = "对方设置隐私保护不接受留言";
        }else  if(type == CHAT_TYPE_VIDEO){
            str = "对方设置隐私保护不接受视频";
        }else{
            str = "对方设置隐私保护不接受语聊";
        }
        return str;
    }


    /**
     * Every refusal toast goes through here with the short duration.
     */
    public static void  showToast(String text){
        ToastUtils.show(text, Toast.LENGTH_SHORT);
    }
}
