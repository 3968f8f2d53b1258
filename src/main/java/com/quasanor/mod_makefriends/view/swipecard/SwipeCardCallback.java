/*
 * Swipe behaviour for a stacked card deck on ItemTouchHelper. Cards can be swiped left or right
 * but never dragged to reorder. While a card moves, onChildDraw turns the drag distance into a
 * ratio from 0 to 1 against half the RecyclerView width. The cards below grow toward the next
 * level by that ratio, the top card tilts, and the direction and ratio go to onSwipe. When a swipe
 * completes, canSwipe decides whether the item is removed from the adapter's list or put back.
 * swipeCardAnimation gives a button-driven fly-out that ends in the same onSwiped path.
 */
package com.quasanor.mod_makefriends.view.swipecard;

import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.mod_makefriends.view.swipecard.adapter.CommonAdapter;

import java.util.List;

public abstract class SwipeCardCallback<T> extends ItemTouchHelper.SimpleCallback {

    /**
     * Taken once from the adapter. onSwiped edits it and then notifies that adapter of the change.
     */
    private List<T> mDatas;
    private CommonAdapter<T> adapter;
    /**
     * Degrees of tilt for the top card when the ratio reaches 1.
     */
    private static final int MAX_ROTATION = 15;

    private AnimationSet swipeAnimation;
    /**
     * True while a fly-out animation runs, so a second one cannot start on top of it.
     */
    private boolean isSwipeAnim = false;

    public SwipeCardCallback(CommonAdapter<T> adapter) {//确定拖动方向
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.mDatas = adapter.getDatas();
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        //底层滑动时暂不处理
        return false;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {//滑动到底部的阀值一旦该item滑动到了这个阀值，侧滑也就结束了。手指会“离开”屏幕，侧滑执行清除动画，侧滑流程会走到clearView
        return 0.3f;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {//侧滑结束后的操作
        //松手之后的旋转角度设为0
        viewHolder.itemView.setRotation(0);

        if (canSwipe()) {
            //删除集合数据
            T tem = mDatas.remove(viewHolder.getLayoutPosition());
            adapter.notifyItemRemoved(viewHolder.getLayoutPosition());

            onSwipeFinished(tem, direction);

            if (mDatas.size() == 0) {
                onAllSwipeFinished();
            }
        } else {
            //将数据放回集合
            T tem = mDatas.remove(viewHolder.getLayoutPosition());
            mDatas.add(viewHolder.getLayoutPosition(), tem);
            viewHolder.itemView.clearAnimation();
            adapter.notifyDataSetChanged();
        }
    }

    public abstract boolean canSwipe();

    /**
     * 所有侧滑完毕后的操作
     */
    protected abstract void onAllSwipeFinished();

    /**
     * 侧滑结束后的操作
     */
    public abstract void onSwipeFinished(T data, int direction);


    public float getThreshold(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {//滑动比例的基准距离
        // For a width of 1080 px the base distance is 540 px.
        return recyclerView.getWidth() * 0.5f;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {//滑动过程中
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Example: dX 270, dY 0 on a 1080 px wide list gives 270 / 540 = 0.5. Diagonal drags count
        // by their full distance.
        float ratio = (float) Math.sqrt(dX * dX + dY * dY) / getThreshold(recyclerView, viewHolder);
        if (ratio > 1) {
            ratio = 1;
        } else if (ratio < -1) {
            ratio = -1;
        }
        //缩放过程中
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            // The last child is drawn on top; with 3 children, i = 2 is level 0 and i = 0 is level
            // 2.
            int level = count - i - 1;//级别，最上面一张为0，往下依次增大
            if (level > 0) {
                // At ratio 1 a card at level 2 reaches 1 - SCALE_GAP, the resting scale of level
                // 1, so it is ready to move up once the top card leaves.
                view.setScaleX(1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * ratio);
                // The deepest shown level keeps its Y scale and offset, and only shrinks in width.
                if (level < CardConfig.MAX_SHOW_COUNT - 1) {
                    view.setScaleY(1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * ratio);

                    view.setTranslationY(CardConfig.TRANS_Y_GAP * level - CardConfig.TRANS_Y_GAP * ratio);
                }
            } else {//最上面一张随拖动旋转
                // A 50 px dead zone either side keeps the top card upright near the center. Beyond
                // it, ratio 0.5 tilts it 7.5 degrees toward the drag side.
                if (dX < -50) {
                    view.setRotation(-ratio * MAX_ROTATION);
                } else if (dX > 50) {
                    view.setRotation(ratio * MAX_ROTATION);
                } else {
                    view.setRotation(0);
                }
            }
        }

        if (isCurrentlyActive) {
            int direction;
            // The larger axis wins. Example: dX -120, dY 40 reports LEFT.
            if (Math.abs(dX) > Math.abs(dY)) {
                direction = dX > 0 ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT;
            } else {
                direction = dY > 0 ? ItemTouchHelper.DOWN : ItemTouchHelper.UP;
            }
            onSwipe(viewHolder, direction,ratio);
        } else {
            //松手时
            onSwipe(viewHolder, -1,0);
        }
    }

    /**
     * 侧滑中
     *
     * @param direction 拖动的方向，松手时为-1
     */
    public abstract void onSwipe(RecyclerView.ViewHolder item, int direction, float ratio);

    /**
     * 点击触发卡片飞出动画，direction为true向右，否则向左
     */
    public void swipeCardAnimation(RecyclerView.ViewHolder viewHolder, T data, boolean direction) {
        try {
            // The flag blocks repeated taps while a fly-out runs.
            if (isSwipeAnim || viewHolder == null || data == null) return;

            // The pivot is the card's horizontal center and bottom edge. The card turns 30 degrees
            // toward the chosen side while moving one card width that way.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, direction ? 30f:-30f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, direction ? 1.0f : -1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);

            swipeAnimation = new AnimationSet(false);
            swipeAnimation.addAnimation(rotateAnimation);
            swipeAnimation.addAnimation(translateAnimation);

            // Keeps the card at its end position until onSwiped removes it or rebinds it.
            swipeAnimation.setFillAfter(true);
            swipeAnimation.setDuration(500L);
            swipeAnimation.setInterpolator(new LinearInterpolator());
            swipeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isSwipeAnim = false;
                    // Calling onSwiped directly applies the same canSwipe check and list update as
                    // a finger swipe.
                    onSwiped(viewHolder, direction ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // Set before starting, and reset in the catch block, so a failed start does not lock
            // out later fly-outs.
            isSwipeAnim = true;
            viewHolder.itemView.startAnimation(swipeAnimation);
        } catch (Exception e) {
            e.printStackTrace();
            if (swipeAnimation != null) {
                swipeAnimation.cancel();
            }
            isSwipeAnim = false;
        }
    }
}
