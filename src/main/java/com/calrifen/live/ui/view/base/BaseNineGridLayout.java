/*
 * Lays out image items as a grid of square cells, at most three columns wide, showing no more than
 * nine cells unless showAll is set. setUrlList copies the items and toggles visibility. onLayout
 * derives the cell size from the widest width seen, and on its first pass only it posts a
 * PostLayoutRunnable; after that, each setUrlList call posts one itself. The static layoutImages
 * clears the children, picks rows and columns from the item count, sets this view's height, and
 * places each cell through layoutImage, which calls layout() on the child directly and lets the
 * subclass bind the picture.
 */
package com.calrifen.live.ui.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrifen.live.ui.view.RatioImageView;
import com.calrifen.live.util.LogUtil;

import app.binding.CustomViewStyles;
import app.shared.core.widget.view.grid.ImageItemClickListener;
import app.shared.core.widget.view.grid.PostLayoutRunnable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNineGridLayout<T extends BaseNineGridLayout.NineGridItem> extends ViewGroup {

    public float spacing = 3;

    public int containerWidth;
    public int rows;
    public int columns;
    public int imageSize;

    public boolean showAll = false;//是否全部显示,false时最多显示9张

    /**
     * This stays true until the first onLayout; before that, setUrlList leaves the scheduling to
     * that first layout pass.
     */
    public boolean pendingLayout = true;

    public List<T> urls = new ArrayList<>();

    public Context context;

    public BaseNineGridLayout(Context context) {
        super(context);
        this.context = context;
        // urls is still empty here, so every new instance starts hidden until items arrive.
        if (countItems(urls) == 0)
            setVisibility(View.GONE);
    }

    public BaseNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.StyleableIds.BaseNineGridLayout);
        // Styled attribute index 0 overrides the spacing in pixels; the default of 3 stays when
        // the attribute is absent.
        spacing = a.getDimension(0, spacing);
        a.recycle();
        this.context = context;
        if (countItems(urls) == 0)
            setVisibility(View.GONE);
    }

    public static List getUrls(BaseNineGridLayout layout) {
        return layout.urls;
    }

    public void scheduleLayout() {
        post(new PostLayoutRunnable(this));
    }

    public List<T> getUrlList() {
        return urls;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.d("xxx",containerWidth,r,l);
        // The width only grows, so a narrower later pass keeps the larger value. With
        // containerWidth 303 and spacing 3, imageSize is (303 - 6) / 3 = 99.
        containerWidth = Math.max(containerWidth, r - l);
        imageSize = (int) ((containerWidth - 2 * spacing) / 3);
        if (pendingLayout) {
            scheduleLayout();
            pendingLayout = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width follows the parent's spec; cell sizes come from the bounds seen in
        // onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract boolean bindImageWithCount(RatioImageView iv, T url, int size);

    public abstract void bindImage(RatioImageView iv,T t);

    public final RatioImageView createImageView(final int position, final T url) {
        RatioImageView iv = new RatioImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setOnClickListener(new ImageItemClickListener(this, position, url));
        return iv;
    }

    public void setIsShowAll(boolean isShowAll) {
        this.showAll = isShowAll;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public interface ImageClickListener<T extends BaseNineGridLayout.NineGridItem> {
        void onImageClick(int position, T url, List<T> urls);
    }

    public void setUrlList(List<T> urlList) {
        // Null or empty input only hides the view and returns; urls keeps whatever it held before.
        if (countItems(urlList) == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The items are copied into urls, so later changes to the caller's list do not reach the
        // grid.
        urls.clear();
        urls.addAll(urlList);
        if (!pendingLayout) {
            scheduleLayout();
        }
    }

    public interface NineGridItem {
        String getPicUrl();
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {

    }

    public ImageClickListener imageClickListener;

    public final int countItems(List<T> urls) {
        return null == urls || urls.size() == 0 ? 0 : urls.size();
    }

    public static void layoutImages(BaseNineGridLayout group) {
        group.removeAllViews();
        int length = group.countItems(group.urls);
        if (length > 0)
            group.setVisibility(View.VISIBLE);
        else
            group.setVisibility(View.GONE);
        // A single item gets one cell-sized square, and this view's height becomes imageSize. rows
        // and columns are not set on this path, but index 0 lands at the top-left cell whatever
        // they hold.
        if (length == 1) {
            NineGridItem url = (NineGridItem) group.urls.get(0);
            final RatioImageView imageView = group.createImageView(0, url);
            ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
            layoutParams.height = group.imageSize;
            group.setLayoutParams(layoutParams);
            imageView.layout(0, 0, group.imageSize, group.imageSize);
            boolean loaded = false;
            // If bindImageWithCount returns true, layoutImage adds the view and calls bindImage;
            // otherwise the view is only added, at the bounds set above.
            if (group.bindImageWithCount(imageView, url, group.containerWidth)) {
                loaded = true;
                group.layoutImage(imageView, 0, url, false);
            }
            if (loaded == false) {
                group.addView(imageView);
            }
        } else {
            // Two or three items fill one row, four make 2x2, and five or six make two rows of
            // three. More items use three columns with three rows, or under showAll enough rows
            // for all: 10 items give 10 / 3 = 3, plus 1 for the remainder, so 4 rows.
            if (length <= 3) {
                group.rows = 1;
                group.columns = length;
            } else if (length <= 6) {
                group.rows = 2;
                group.columns = 3;
                if (length == 4) {
                    group.columns = 2;
                }
            } else {
                group.columns = 3;
                if (group.showAll) {

                    group.rows = length / group.columns;
                    if (length % group.columns > 0) {
                        group.rows++;
                    }
                } else {
                    group.rows = 3;
                }
            }
            int maxHeight = group.imageSize;

            ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
            // The height is rows cells plus the gaps between them: with imageSize 99, spacing 3
            // and 2 rows, 99 * 2 + 3 * 1 = 201.
            layoutParams.height = (int) (maxHeight * group.rows + group.spacing * (group.rows - 1));
            group.setLayoutParams(layoutParams);

            for (int i = 0; i < length; i++) {
                NineGridItem url = (NineGridItem) group.urls.get(i);
                final RatioImageView imageView = group.createImageView(i, url);

                if (group.showAll == true) {
                    group.layoutImage(imageView, i, url, false);
                } else {
                    if (i < 8) {//前8张正常布局
                        group.layoutImage(imageView, i, url, false);
                    } else {//第9张添加遮盖
                        // With more than nine items, the ninth cell gets the count overlay and the
                        // loop stops, so at most nine image children exist; with exactly nine
                        // items, the ninth is a plain cell.
                        if (length > 9) {
                            group.layoutImage(imageView, i, url, true);
                            break;
                        } else {
                            group.layoutImage(imageView, i, url, false);
                        }
                    }
                }
            }
            group.requestLayout();
        }
    }

    /**
     * 真实布局图片
     *
     * @param imageView 图片对象
     * @param i         第几个
     */
    public final void layoutImage(RatioImageView imageView, int i, T t, boolean hasMaskView) {
        int picSize = (int) ((containerWidth - 2 * spacing) / 3);
        int position[] = new int[2];
        // The scan finds row i / columns and column i % columns; an index outside rows * columns
        // keeps the top-left position.
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                if ((row * columns) + column != i)
                    continue;
                position[0] = row;
                position[1] = column;
            }
        }
        //位置
        int l = (int) ((picSize + spacing) * position[1]);
        // With picSize 99, spacing 3 and i 4 in three columns, the cell is row 1, column 1, so its
        // bounds are 102, 102, 201, 201.
        int t2 = (int) ((picSize + spacing) * position[0]);
        int r = l + picSize;
        int b = t2 + picSize;
        imageView.layout(l, t2, r, b);
        addView(imageView);
        if (hasMaskView) {
            int sum = countItems(urls);
            // The overlay shows how many items are not drawn: 12 items give +3.
            int more = sum - 9;
            if (more > 0) {
                TextView maskTextView = new TextView(this.context);
                maskTextView.setText(new StringBuilder("+").append(String.valueOf(more)).toString());
                maskTextView.setTextColor(Color.WHITE);
                int space2 = picSize / 2;
                Paint p = new Paint();
                p.setTextSize(30);
                Paint.FontMetrics fm = p.getFontMetrics();
                int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
                // The top padding is half the cell minus the line height that a Paint at text size
                // 30 measures.
                maskTextView.setPadding(0, space2 - textHeight, 0, 0);
                maskTextView.setTextSize(30);
                maskTextView.setGravity(Gravity.CENTER);
                maskTextView.setBackgroundColor(Color.BLACK);
                // An alpha of 120 out of 255 darkens the image beneath, since the overlay covers
                // the same bounds and is added after it.
                maskTextView.getBackground().setAlpha(120);
                maskTextView.layout(l, t2, r, b);
                addView(maskTextView);
            }
        }
        // Binding runs after the view has been laid out and added, so the subclass gets a view
        // that is already in place.
        bindImage(imageView, t);
    }

    /**
     * Sizes the given image view and this whole grid to the same w by h, placing the image at the
     * origin.
     */
    public void setViewSize(RatioImageView ivg, int w, int h) {
        LayoutParams layoutParams = new LayoutParams(w, h);
        ivg.setLayoutParams(layoutParams);
        ivg.layout(0, 0, w, h);
        ViewGroup.LayoutParams tLayoutParams = getLayoutParams();
        tLayoutParams.width = w;
        tLayoutParams.height = h;
        setLayoutParams(tLayoutParams);
    }

}
