/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay).
 * Why: the library is only published on JitPack, which the registry does not serve. Only the
 * line-chart parts the app calls are here; the chart really draws its data.
 */
package com.github.mikephil.charting.data;

/**
 * One point of a data set.
 */
public class Entry {

    private float mX;
    private float mY;

    public Entry() {
    }

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }

    public void setY(float y) {
        mY = y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + mX + " y: " + mY;
    }
}
