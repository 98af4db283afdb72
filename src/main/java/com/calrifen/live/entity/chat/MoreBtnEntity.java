/*
 * Holds one button entry: a type code, an icon resource id, label text and a flag marking it new,
 * all set only by the constructor.
 */
package com.calrifen.live.entity.chat;

public class MoreBtnEntity {
    public int type;
    public boolean isNew;
    public int icResId;
    public String text;

    public MoreBtnEntity(int type, int icResId, String text, boolean isNew) {
        this.type = type;
        this.icResId = icResId;
        this.text = text;
        this.isNew = isNew;
    }
}
