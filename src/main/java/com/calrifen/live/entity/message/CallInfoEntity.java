package com.calrifen.live.entity.message;

/**
 * @describe 和女友第xx天电话
 */

public class CallInfoEntity {
    public int status;//状态 status = 0 灰色字 =1 绿色字 =2‘暂未拨打，先打声招呼吧~
    public String minutes;//已拨打多少分钟
}
