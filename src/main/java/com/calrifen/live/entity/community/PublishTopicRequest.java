/*
 * Carries the fields of a post to publish: its type, text, video URL, cover and photos.
 */
package com.calrifen.live.entity.community;

import com.calrifen.live.entity.common.PicEntity;

import java.util.List;

public class PublishTopicRequest {
    public int type;
    public String content;
    public String videoUrl;
    public String videoCoverUrl;
    public List<PicEntity> photoList;
}
