/*
 * Callback pair that receives a title's selection and deselection, with its index and the total
 * title count.
 */
package com.quasanor.alsadex.widget.indicator;

public interface OnCustomPagerTitleChangedListener {
    void onSelected(int index, int totalCount);
    void onDeselected(int index, int totalCount);
}
