package com.calrifen.live.entity.usercenter;

import com.calrifen.live.entity.common.PicEntity;

import java.util.List;

/**
 * type:1 用户举报图片
 * type:2 身份证照片
 * type:3 用户头像
 * type:4 用户照片墙
 * type:5 用户真人认证照片
 * type:6 料理编辑
 * type:7 料理封面
 * type:8 料理回复问题
 * type:9 私聊pk
 * type:10 系统消息
 */
public class UploadPicListRequest {
    public int type = 3;

    public List<PicEntity> photoList;
}
