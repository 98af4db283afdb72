package com.calrifen.live.entity.chat;

import com.calrifen.live.entity.common.ResultEntity;

/**
 * 使用视频体验券时返回
 */
public class UserExperienceCouponEntity extends ResultEntity {

    /**
     * 剩余视频体验券
     */
    public int videoExperienceCouponCount;
    /**
     * 默认计费类型：1 免费的体验 2 代金券 3置灰 4网页
     * 体验券类型：1 电话体验券，2视频体验券，3聊天体验券
     */
    public int defaultCharge;
    /**
     * type uses the coupon type codes described above.
     */
    public int type;
}
