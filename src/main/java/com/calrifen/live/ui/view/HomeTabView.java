/*
 * Bottom tab item with a label, an icon and an unread badge, whose icon switches to a one-shot
 * SVGA animation when the tab is selected. The constructor inflates the children, reads the label,
 * the default icon and the animation asset name from styled attributes, and starts decoding the
 * asset through the shared parser, passing a HomeTabAnimCallback. animDrawable stays null until it
 * is assigned through the static setAnimDrawable. Until then, selecting the tab leaves the static
 * icon in place. Deselecting restores the default icon, and a destroy event stops any running
 * animation.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;
import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;
import app.live.core.fragment.TabItem;
import app.live.notice.HomeTabAnimCallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

public class HomeTabView extends FrameLayout implements TabItem, LifecycleEventObserver {
    public int index;
    public SVGAImageView iconView;
    public TextView textView;
    public UnReadTextView unreadCountView;
    public int defaultIconRes;
    public SVGADrawable animDrawable;
    public Lifecycle.Event lifecycleEvent;

    public HomeTabView(Context context) {
        this(context, null, 0);
    }

    public HomeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // Styleable indices used here: 0 is the animation asset name, 1 the default icon resource,
        // 2 the label text.
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.HomeTabView);
        String text = a.getString(2);
        defaultIconRes = a.getResourceId(1, -1);
        String animUrl = a.getString(0);
        SVGAParser svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(getContext());
        // The decoded drawable is not available at this point. updateSelectedState checks
        // animDrawable for null before using it.
        svgaParser.decodeFromAssets(animUrl, new HomeTabAnimCallback(this));
        a.recycle();
        if (StringUtils.isNotNull(text)) {
            setText(text);
        }
        // -1 is the fallback passed to getResourceId, meaning no icon attribute was set.
        if (defaultIconRes != -1) {
            setIconDrawble(defaultIconRes);
        }
    }

    public boolean isLifecycleDestroyed() {
        return Lifecycle.Event.ON_DESTROY == lifecycleEvent;
    }

    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_tab, this, true);
        iconView = findViewById(R.id.ic);
        textView = findViewById(R.id.tv);
        unreadCountView = findViewById(R.id.unread_count_view);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lifecycleEvent = event;
        boolean isDestroyed = isLifecycleDestroyed();
        // The animation is stopped only when a drawable was set, because without one the icon view
        // holds a plain resource image.
        if (isDestroyed && animDrawable != null) {
            iconView.stopAnimation();
        }

    }

    @Override
    public void setText(String text) {
        textView.setText(StringUtils.getNotNullString(text));
    }

    @Override
    public void setIconDrawble(int iconResId) {
        iconView.setImageResource(iconResId);
    }

    @Override
    public void setCount(@IntRange(from = 0) int num) {
        unreadCountView.setVisibility(num == 0 ? GONE : VISIBLE);
        unreadCountView.setText(num);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void updateSelectedState(int currentIndex) {
        // A tab is selected when its stored index equals the current index. For example, index 2
        // with currentIndex 2 plays the animation, and any other value restores the default icon.
        boolean selected = index == currentIndex;
        setSelected(selected);
        if (isSelected()) {
            if (animDrawable != null) {
                iconView.setImageDrawable(animDrawable);
                // Each selection restarts a single loop, and the last frame is kept because
                // clearing after stop is disabled.
                iconView.setLoops(1);
                iconView.setClearsAfterStop(false);
                iconView.startAnimation();
            }
        } else {
            setIconDrawble(defaultIconRes);
        }

    }

    @Override
    public View getImageView() {
        return iconView;
    }

    public static SVGAImageView getIconView(HomeTabView view) {
        return view.iconView;
    }

    public static SVGADrawable getAnimDrawable(HomeTabView view) {
        return view.animDrawable;
    }

    public static SVGADrawable setAnimDrawable(HomeTabView view, SVGADrawable drawable) {
        view.animDrawable = drawable;
        return drawable;
    }
}
