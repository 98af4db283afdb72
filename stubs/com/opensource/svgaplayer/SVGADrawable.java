/* Stand-in for SVGAPlayer-Android (yyued; not served on Maven Central): the drawable an SVGAImageView
 * plays. It shows the entity's poster image (no vector frames) and keeps the current frame. */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        if (this.currentFrame != currentFrame) {
            this.currentFrame = currentFrame;
            invalidateSelf();
        }
    }

    public boolean getCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    /** Drops what this drawable shows; it draws nothing afterwards. */
    public void clear() {
        setCleared(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws only the entity's poster bitmap, scaled to the bounds, so every frame shows the
        // same picture; the library draws each frame's vector sprites and images.
        if (cleared || videoItem.getPoster() == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.drawBitmap(videoItem.getPoster(), null, bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
