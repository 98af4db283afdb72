/*
 * Group message carrying a single text, which is supplied when the object is created.
 */
package com.calrifen.live.entity.message;

public class CustomGroupMsg {

    public String text;

    public CustomGroupMsg(String text) {
        this.text = text;
    }
}
