/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993).
 * Why: the library is only published on JitPack, which the registry does not serve. Only the
 * classes and members the app calls are here.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Bounds of one title view inside the navigator, handed to the indicator.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
