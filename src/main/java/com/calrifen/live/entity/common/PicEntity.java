/*
 * Describes one picture by id, URL and size; getPicUrl serves the nine-grid layout interface,
 * while the width and height getters expose its dimensions.
 */
package com.calrifen.live.entity.common;

import com.calrifen.live.ui.view.base.BaseNineGridLayout;

public class PicEntity implements BaseNineGridLayout.NineGridItem {

    public long picId;             //  图片的 ID
    public String picUrl;         //  图片的 URL
    public int height;
    public int width;

    @Override
    public String getPicUrl() {
        return picUrl;
    }

    public int getImgWidth() {
        return width;
    }

    public int getImgHeight() {
        return height;
    }
}
