/*
 * A text view that sets dr_red_dot as its background in all three constructors, so the badge
 * background is there whether the view is built in code or inflated.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calrifen.live.R;

public class UnReadTextView extends AppCompatTextView {
    public UnReadTextView(Context context) {
        // A defStyleAttr of 0 means no theme default text view style is applied.
        super(context,null,0);
        setBackgroundResource(R.drawable.dr_red_dot);
    }

    public UnReadTextView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        setBackgroundResource(R.drawable.dr_red_dot);
    }

    public UnReadTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.dr_red_dot);
    }

}
