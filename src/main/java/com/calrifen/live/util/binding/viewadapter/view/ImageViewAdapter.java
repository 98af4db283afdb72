/*
 * Static binding adapters that set ImageView pictures from booleans, URLs or resource ids. They
 * either choose between paired mipmaps or hand loading to ImageUtil.
 */
package com.calrifen.live.util.binding.viewadapter.view;

import android.widget.ImageView;

import com.calrifen.live.R;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.util.ImageUtil;

public class ImageViewAdapter {
    public static void isTopicLike(final ImageView view, boolean isTopicLike) {
        view.setImageResource(isTopicLike ? R.mipmap.ic_topic_like : R.mipmap.ic_topic_unlike);
    }

    public static void loadImageUrl(final ImageView view, String imageUrl) {
        ImageUtil.loadImage(view, imageUrl);
    }

    /**
     * Takes a LevelTagView instead of a plain ImageView and loads the level icon through
     * ImageUtil.
     */
    public static void loadUserRankIcon(final LevelTagView view, String icon) {
        ImageUtil.loadLevelImage(view, icon);
    }

    public static void setUserAvatarUrl(final ImageView view, String imageUrl, Boolean isCircular) {
        // Null and false both select the plain avatar, so the circular loader runs only for an
        // explicit true.
        if (null == isCircular || !isCircular) {
            ImageUtil.loadAvatar(view, imageUrl);
        } else {
            ImageUtil.loadCircularAvatar(view, imageUrl);
        }
    }

    public static void setCheckIc(final ImageView view, boolean isCheck) {
        view.setImageResource(isCheck ? R.mipmap.ic_login_select_check : R.mipmap.ic_login_select_uncheck);
    }

    public static void setCheckBtnIc(final ImageView view, boolean isCheck) {
        view.setImageResource(isCheck ? R.mipmap.ic_btn_on : R.mipmap.ic_btn_off);
    }

    public static void loadSrc(final ImageView view, int src) {
        ImageUtil.loadImage(view, src);
    }

}
