/*
 * Lays out the adapter items as a centered card stack. Only the last MAX_SHOW_COUNT positions are
 * laid out, or all of them if there are fewer. Later positions are added later, so they draw on
 * top. Each card's level, 0 for the last item, shrinks it by SCALE_GAP and moves it down by
 * TRANS_Y_GAP per level. This is the resting state that SwipeCardCallback scales from.
 */
package com.quasanor.mod_makefriends.view.swipecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.lib_rootres.ApplicationHolder;

public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {
    public SwipeCardLayoutManager() {
        CardConfig.initConfig(ApplicationHolder.getApplication());
    }
 
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
 
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps all views and rebuilds the stack, so after a removal each card is
        // given its new level.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // 只布局最上面的 MAX_SHOW_COUNT 张
        int bottomPosition;
        // Example: 10 items with a show count of 4 lay out positions 6 to 9.
        if (itemCount < CardConfig.MAX_SHOW_COUNT) {
            bottomPosition = 0;
        } else {
            bottomPosition = itemCount - CardConfig.MAX_SHOW_COUNT;
        }

        //层级排布
        for (int i = bottomPosition; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // The leftover space is split evenly. A 900 px card in a 1080 px list starts at x =
            // 90.
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            int widthStart = widthSpace / 2;
            int heightStart = heightSpace / 2;
            layoutDecoratedWithMargins(view, widthStart, heightStart
                    , widthStart + getDecoratedMeasuredWidth(view), heightStart + getDecoratedMeasuredHeight(view));

            // With 10 items, position 9 is level 0 and position 6 is level 3.
            int level = itemCount - i - 1;
            view.setScaleX(1 - CardConfig.SCALE_GAP * level);
            view.setTranslationY(level * CardConfig.TRANS_Y_GAP);
            view.setScaleY(
                    1 - CardConfig.SCALE_GAP * level
            );
        }
    }
}
