/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay).
 * Why: the library is only published on JitPack, which the registry does not serve. Only the
 * line-chart parts the app calls are here; the chart really draws its data.
 */
package com.github.mikephil.charting.components;

/**
 * The horizontal axis.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
