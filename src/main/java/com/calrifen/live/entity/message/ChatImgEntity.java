/*
 * Data holder for an image message: the image url plus its width and height, read through the two
 * getters.
 */
package com.calrifen.live.entity.message;

/**
 * Data of an image chat message (custom type 101): the image url and its size.
 */
public class ChatImgEntity {

    public String url;
    public int width;
    public int height;

    /**
     * These return 0 when the size is missing.
     */
    public int getImgWidth() {
        return width;
    }

    public int getImgHeight() {
        return height;
    }
}
