/*
 * Static helpers shared by the API classes: Base64 and MD5 encoding, a Unix time in whole seconds,
 * and a request signature made by sorting parameters by key, joining them as key=value& pairs,
 * adding a fixed key string and hashing the result.
 */
package com.calrifen.live.util.http.api;

import com.calrifen.live.util.Base64Util;
import com.calrifen.live.util.MD5Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseApi {

    public static String encodeBase64(String value) {
        try {
            return Base64Util.encode(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "";
    }


    public static String encodeMd5(String value) {
        return MD5Util.getMD5(value);
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }


    /**
     * Example: {b=2, a=1} is sorted and joined to a=1&b=2& before the key is appended; every value
     * must be non-null because toString is called on it.
     */
    public static String generateSign(Map<String, Object> map) {
        return generateSign(map.entrySet());
    }

    public static <V> String generateSign(Set<Map.Entry<String, V>> entrieset) {
        List<Map.Entry<String, V>> list = new ArrayList<>(entrieset);
        Collections.sort(list, (lhs, rhs) -> lhs.getKey().compareTo(rhs.getKey()));
        return generateSign(list);
    }

    public static <V> String generateSign(List<Map.Entry<String, V>> entrieset) {
        Iterator<Map.Entry<String, V>> entries = entrieset.iterator();
        StringBuilder sb = new StringBuilder();
        while (entries.hasNext()) {
            Map.Entry<String, V> entry = entries.next();
            sb.append(entry.getKey()).append("=").append(entry.getValue().toString()).append("&");
        }
        sb.append("YOUR_SIGN_KEY");
        // Double quotes are removed from the whole string before the MD5Util digest is
        // upper-cased.
        return MD5Util.getMD5(sb.toString().replace("\"", "")).toUpperCase();
    }

    interface Url {

    }
}
