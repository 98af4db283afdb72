/*
 * ImageView that can fix its height from its width and a ratio, and greys its drawable while
 * pressed. The ratio comes from the RatioImageView styleable in the two-argument constructor or
 * from setRatio; 0 keeps normal measuring.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.CustomViewStyles;

public class RatioImageView extends AppCompatImageView {

     /**
      * Width divided by height; 0 turns the ratio off.
      */
     public float ratio = 0;

     public RatioImageView(Context context) {
          super(context, null, 0);
     }

     public RatioImageView(Context context, AttributeSet attrs) {
          // Only this constructor reads the styled attribute; the other two leave ratio at 0.
          this(context, attrs, 0);

          TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.RatioImageView);
          ratio = a.getFloat(0, 0);
          a.recycle();
     }


     public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
     }

     @Override
     public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
          int width = MeasureSpec.getSize(widthMeasureSpec);

          int height;
          if (ratio != 0.0f) {
               // 高度根据使用比例计算
               height = (int) (width / ratio);
               int heightSpec = View.MeasureSpec.makeMeasureSpec(height,
                         View.MeasureSpec.EXACTLY);
               super.onMeasure(widthMeasureSpec, heightSpec);
          } else {
               super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          }
     }

     @Override
     public boolean onTouchEvent(MotionEvent event) {
          switch (event.getAction()) {
               case MotionEvent.ACTION_DOWN:
                    Drawable drawable = getDrawable();
                    if (drawable != null) {
                         // mutate gives this view its own drawable state, so the grey filter does
                         // not tint other views showing the same resource.
                         drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    }
                    break;
               case MotionEvent.ACTION_UP:
               case MotionEvent.ACTION_CANCEL:
                    Drawable drawable1 = getDrawable();
                    if (drawable1 != null) {
                         drawable1.mutate().clearColorFilter();
                    }
                    break;
          }
          // The tint does not change the return value; the base class still decides whether the
          // touch is consumed.
          return super.onTouchEvent(event);
     }

     public void setRatio(float ratio) {
          // No layout is requested here, so the new ratio takes effect at the next measure pass.
          this.ratio = ratio;
     }
}
