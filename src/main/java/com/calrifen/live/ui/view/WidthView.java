/*
 * A View that, when constructed, registers a WidthLayoutListener built with itself as a global
 * layout listener on its view tree, and holds one WidthEventListener for width callbacks.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import app.live.notice.WidthLayoutListener;

public class WidthView extends View {

    public interface WidthEventListener{
        void onWidthChanged(int width);
    }
    public WidthView(Context context) {
        this(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);       }

    public boolean listenerSet = false;

    /**
     * Only the first call stores a listener, even if it passes null; later calls are ignored
     * because listenerSet stays true.
     */
    public void setEventListener(WidthEventListener eventListener) {
        if(listenerSet)
            return;
        listenerSet = true;
        this.eventListener = eventListener;
    }

    public WidthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidthEventListener eventListener;
    public WidthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new WidthLayoutListener(this));
    }
}
