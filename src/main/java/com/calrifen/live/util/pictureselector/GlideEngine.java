/*
 * Loads images with Glide for the picture selector library, which calls back through the
 * ImageEngine interface whenever it has to draw a thumbnail, folder cover or preview. Each method
 * builds a fresh Glide request for the given context and URL and hands it a target view. Only the
 * sizing and post-processing differ between methods. The two preview loaders decode a full bitmap,
 * check its shape and show it in exactly one of two views: a zoomable subsampling view for long
 * images or the plain ImageView for everything else. One engine is shared through a lazily created
 * static instance.
 */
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

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 选择图片使用的库类
 */

public class GlideEngine implements ImageEngine {

    /**
     * Shared engine returned by createGlideEngine. It stays null until the first call.
     */
    public static GlideEngine instance;

    /**
     * Lazily creates the shared engine. The outer null check avoids locking once it exists. The
     * inner check, run under the class lock, stops two threads that both saw null from each
     * building an engine.
     */
    @SuppressWarnings("all")
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    /**
     * Loads the URL as an animated GIF straight into the view, with no resizing or cropping.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        RequestBuilder builder = Glide.with(context).asGif();
        // set the model to load and mark it as set
        builder = builder.load(url);
        builder.into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers request 180x180 with a center crop. sizeMultiplier(0.5f) then halves that
        // target, so the bitmap is decoded at about 90x90 before the view scales it up.
        RequestBuilder options = Glide
                .with(context)
                .asBitmap();
        options = options.load(url);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options
                .override(180, 180))
                .centerCrop())
                .sizeMultiplier(0.5f))
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    // Overrides the default bitmap assignment so the cover is wrapped in a
                    // rounded-corner drawable instead of being set as a raw bitmap.
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        Resources mResources = context.getResources();
                        androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mResources, resource);
                        } else {
                            circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mResources, resource);
                        }
                        // The corner radius is in pixels, not dp, so the visible rounding looks
                        // smaller on denser screens.
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are decoded at a fixed 200x200 with a center crop, independent of the
        // cell's actual size.
        RequestBuilder builder = Glide
                .with(context)
                .asDrawable();
        builder = builder.load(url);
        ((RequestBuilder) ((RequestBuilder) builder
                .override(200, 200))
                .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // With no override, Glide sizes the decode to the ImageView's own laid-out dimensions.
        RequestBuilder builder = Glide
                .with(context)
                .asDrawable();
        builder = builder.load(url);
        builder.into(imageView);
    }

    /**
     * Preview loader. Progress is reported through the optional callback: loading is shown when
     * the request starts and hidden on failure or when a result arrives.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        RequestBuilder builder = Glide.with(context).asBitmap();
        builder = builder.load(url);
        builder.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void setResource(@Nullable Bitmap resource) {
                // The loading indicator is hidden before the null check, so it also goes away when
                // the result is null.
                if (callback != null) callback.onHideLoading();
                // A null bitmap leaves both views with their current visibility and content.
                if (resource != null) {
                    // The width and height decide the display path. Long images go to the
                    // subsampling view, which can tile and zoom them. Anything else goes to the
                    // plain ImageView. Exactly one of the two is made visible.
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
                        // The initial state pins the center at (0,0) with zero orientation, so a
                        // long image opens at its top-left rather than its middle.
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * Same long-or-plain preview as the overload above, but with no callback. Start and failure
     * events keep the default target behavior.
     */
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        RequestBuilder builder = Glide.with(context).asBitmap();
        builder = builder.load(url);
        builder.into(new ImageViewTarget<Bitmap>(imageView) {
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
