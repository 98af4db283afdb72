/*
 * Pulls three known entries, resultStatus, result and memo, out of a string map into fields and
 * ignores any other keys; the getters and toString read those fields back.
 */
package com.calrifen.live.entity.pay;

import android.text.TextUtils;

import java.util.Map;

public class ZfbPayResult {

    public String resultStatus;

    public String result;

    public String memo;

    public ZfbPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }

        // Matching keys inside the loop means an absent key leaves its field null;
        // TextUtils.equals also tolerates a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Joins the three fields into one labelled string; null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={").append(resultStatus).append("};memo={").append(memo)
                .append("};result={").append(result).append("");
        return sb.toString();
    }
}
