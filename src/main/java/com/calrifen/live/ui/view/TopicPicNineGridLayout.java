/*
 * Binds nine-grid topic pictures for the base grid layout through two hooks that both start from
 * the item's picture URL. The counted hook loads a Bitmap through Glide into a TopicPicTarget,
 * which gets this layout, the item position and the image view. The plain hook hands the URL to
 * ImageUtil.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.calrifen.live.ui.view.base.BaseNineGridLayout;
import com.calrifen.live.util.ImageUtil;

import com.bumptech.glide.RequestBuilder;
import app.live.notice.TopicPicTarget;

/**
 * 话题图片九宫格
 */
public class TopicPicNineGridLayout extends BaseNineGridLayout {
    public TopicPicNineGridLayout(Context context) {
        super(context);
    }

    public TopicPicNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean bindImageWithCount(RatioImageView imageView, NineGridItem p, int i) {
        RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(getContext()).asBitmap();
        request = request.load(p.getPicUrl());
        // The load finishes later, so the false returned below is decided before any bitmap
        // arrives.
        request.into(new TopicPicTarget(this, i, imageView));
        return false;
    }

    @Override
    public void bindImage(RatioImageView imageView, NineGridItem p) {
        ImageUtil.loadImage(imageView, p.getPicUrl());
    }

}
