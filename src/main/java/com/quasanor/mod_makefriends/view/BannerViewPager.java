/*
 * Auto-advancing image carousel. bindImages rebuilds the page views from a list of image strings,
 * returns to the first page and starts the loop. The loop is a main-looper Handler message: 2000
 * ms after it is sent, showNextImage moves one page forward, wrapping after the last page, and
 * sends the message again. Any touch cancels pending messages and re-arms the loop when the
 * gesture ends or is cancelled. Detaching from the window removes pending messages so no page
 * change fires on a detached view.
 */
package com.quasanor.mod_makefriends.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalrenex.base.widget.viewpager.HackyViewPager;
import com.quasanor.lib_rootres.adapter.AppPagerAdapter;
import com.quasanor.lib_rootres.view.MakeFriendsImageView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends HackyViewPager{
    /**
     * The callback ignores the message content, so every queued message, whatever its what value,
     * advances one page.
     */
    private android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper(), msg -> {
        showNextImage();
        return false;
    });

    private List<MakeFriendsImageView> mViewList = new ArrayList<>();
    private AppPagerAdapter<MakeFriendsImageView> mViewAdapter = new AppPagerAdapter<>(mViewList);

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mViewAdapter);
    }

    public void bindImages(List<String> iamges) {
        if (iamges != null) {
            mViewList.clear();
            mViewAdapter.notifyDataSetChanged();

            MakeFriendsImageView imageView;
            for (String image : iamges){
                imageView = new MakeFriendsImageView(getContext());
                // Before the first measure pass both sizes are 0, so the preview size depends on
                // when this is called.
                imageView.loadImageWithPreview(image, getMeasuredWidth(), getMeasuredHeight());

                mViewList.add(imageView);
            }

            mViewAdapter.notifyDataSetChanged();
            setCurrentItem(0, false);
            // autoLoop clears before sending, so rebinding never stacks a second pending message
            // that would double the advance speed.
            autoLoop(true);
        }
    }

    public void autoLoop(boolean loop) {
        if (loop) {
            // Clearing first keeps at most one loop message queued.
            clearHandler();
            sendLoopToHandler();
        } else {
            clearHandler();
        }
    }

    private void showNextImage(){
        int currentItem = getCurrentItem();
        // With 3 pages, index 2 wraps to 0 and index 1 goes to 2.
        currentItem = currentItem == mViewList.size() - 1 ? 0 : ++currentItem;
        setCurrentItem(currentItem, true);
        sendLoopToHandler();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Each touch event cancels the timer, so the carousel never advances under the finger. It
        // restarts only on UP or CANCEL.
        clearHandler();
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            sendLoopToHandler();
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearHandler();
    }

    private void clearHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void sendLoopToHandler() {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }
}
