/*
 * A binding adapter that starts a CountDownTextView's countdown whenever the bound value is
 * non-null.
 */
package com.calrifen.live.util.binding.viewadapter.view;

import com.calrifen.live.ui.view.CountDownTextView;

/**
 * 倒计时自定义view的自定义属性，这个属性决定是否执行倒计时
 */
public class CountDownTextAdapter {

    public static void onCountDownListener(final CountDownTextView view, Boolean textSize) {
        // Any non-null value starts it, false included; only null leaves the view idle.
        if (textSize != null) {
            view.start();
        }
    }
}
