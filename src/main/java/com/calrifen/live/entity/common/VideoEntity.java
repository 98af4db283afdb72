/*
 * Describes a video by its URL, a cover image URL, and its width and height.
 */
package com.calrifen.live.entity.common;

public class VideoEntity {
    public String coverUrl;
    public int height;
    public int width;
    public String url;
}
