/*
 * Image view for level tags that stretches its image to fill its bounds whatever the aspect ratio.
 * Each constructor calls super directly rather than chaining, so the FIT_XY scale type has to be
 * set in all three.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class LevelTagView extends AppCompatImageView {

    public LevelTagView(@NonNull Context context) {
        super(context, null, 0);
        setScaleType(ScaleType.FIT_XY);
    }

    public LevelTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setScaleType(ScaleType.FIT_XY);
    }

    public LevelTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);

    }

}
