package com.calrifen.live.util.pictureselector;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import d.i.c.a.c_2;

import e.e.a.b_2;
import e.e.a.g.a.f_2;
import e.e.a.i_2;

/**
 * 选择图片使用的库类
 */

public class GlideEngine implements ImageEngine {

    /**
     * Shared by every picker that PicutureSelectorHelper opens. It is created lazily by
     * createGlideEngine, and because it is public it can also be replaced directly.
     */
    public static GlideEngine instance;

    @SuppressWarnings("all")
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                // This second check runs under the class lock, so two callers racing through the
                // first check cannot each build an engine.
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        i_2 builder = b_2.c(context).d();
        // set the model to load and mark it as set
        builder.F = url;
        builder.L_2 = true;
        builder.a(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        i_2 options = b_2
                .c(context)
                .a();
        options.F = url;
        options.L_2 = true;

        ((i_2) ((i_2) ((i_2) options
                .b(180, 180))
                .b())
                .a(0.5f))
                .a(new e.e.a.g.a.b_2(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        Resources mResources = context.getResources();
                        d.i.c.a.b_2 circularBitmapDrawable =
                                null;
                        // LOLLIPOP (API 21) and above take a_2; older devices fall back to c_2.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            circularBitmapDrawable = new d.i.c.a.a_2(mResources, resource);
                        } else {
                            circularBitmapDrawable = new c_2(mResources, resource);
                        }
                        circularBitmapDrawable.a(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        i_2 builder = b_2
                .c(context)
                .b();
        builder.F = url;
        builder.L_2 = true;
        ((i_2) ((i_2) builder
                .b(200, 200))
                .b())
                .a(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        i_2 builder = b_2
                .c(context)
                .b();
        builder.F = url;
        builder.L_2 = true;
        builder.a(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        i_2 builder = b_2.c(context).a();
        builder.F = url;
        builder.L_2 = true;
        builder.a(new f_2<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Clears the loading state on failure as well as on success, so an indicator is
                // never left showing.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void setResource(@Nullable Bitmap resource) {
                // Runs before the null check, so loading is hidden even when no bitmap arrives.
                if (callback != null) callback.onHideLoading();
                // A null bitmap leaves both views' visibility and content as they were.
                if (resource != null) {
                    boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        // The long-image viewer gets quick scale, zoom and pan, plus a 100 ms
                        // double-tap zoom.
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(2);
                        // A fixed state of scale 0, centre (0, 0) and orientation 0, so every
                        // image opens from the same place.
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        i_2 builder = b_2.c(context).a();
        builder.F = url;
        builder.L_2 = true;
        builder.a(new f_2<Bitmap>(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                if (resource != null) {
                    boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}
