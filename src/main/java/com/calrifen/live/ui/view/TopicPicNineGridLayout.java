package com.calrifen.live.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.calrifen.live.ui.view.base.BaseNineGridLayout;
import com.calrifen.live.util.ImageUtil;

import e.e.a.i_2;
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
    public boolean loadPicWithListener(RatioImageView imageView, PicItem p, int i) {
        i_2<Bitmap> request = e.e.a.b_2.c(getContext()).a();
        request.a(p.getPicUrl());
        request.a(new TopicPicTarget(this, i, imageView));
        return false;
    }

    @Override
    public void loadPic(RatioImageView imageView, PicItem p) {
        ImageUtil.loadImage(imageView, p.getPicUrl());
    }

}
