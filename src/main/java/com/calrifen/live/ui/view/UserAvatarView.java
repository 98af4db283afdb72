/*
 * An AppCompat image view with no added behaviour; the one- and two-argument constructors pass a
 * defStyleAttr of 0, so no theme default image view style is applied.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class UserAvatarView extends AppCompatImageView {
    public UserAvatarView(Context context) {
        super(context, null, 0);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public UserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
