/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.liteav.beauty;

/** Beauty filter levels (0-9); kept, nothing is rendered. */
public class TXBeautyManager {
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }
}
