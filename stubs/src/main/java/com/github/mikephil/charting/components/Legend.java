/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay).
 * Why: the library is only published on JitPack, which the registry does not serve. Only the
 * line-chart parts the app calls are here; the chart really draws its data.
 */
package com.github.mikephil.charting.components;

/**
 * Colour boxes with the data set labels, drawn at the bottom left of the chart.
 */
public class Legend extends ComponentBase {
}
