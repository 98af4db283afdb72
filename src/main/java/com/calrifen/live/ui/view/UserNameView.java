/*
 * An AppCompat text view adding nothing to how text is drawn; the shorter constructors pass a
 * defStyleAttr of 0, so no theme default text view style applies.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calrifen.live.entity.login.User;

public class UserNameView extends AppCompatTextView {
    public UserNameView(Context context) {
        super(context, null, 0);
    }

    public UserNameView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public UserNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUserData(User user) {

    }
}
