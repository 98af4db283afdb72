/*
 * Callbacks an advertising SDK binding receives: purchase amounts, registration, and activity
 * pause and resume.
 */
package com.calrifen.live.util.advert;

import android.app.Activity;

public interface AdvertFunction {
    void onConsume(double consume);
    void onPause(Activity activity);
    void onRegister();
    void onResume(Activity activity);
}
