package com.calrifen.live.util;

import android.util.Base64;

import app.util.text.Base64Utils2;

public class Base64Util {

    /**
     * Base64 without line breaks.
     */
    public static String encode(byte[] data) {
        return Base64Utils2.encodeBase64(data, Base64.NO_WRAP);
    }
}
