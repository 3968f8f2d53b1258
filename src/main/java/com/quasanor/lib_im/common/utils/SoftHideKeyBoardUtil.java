/*
 * Shrinks the scroll container around a focused EditText whenever the activity's decor view lays
 * out while the input method is active. Each global layout pass looks up the focused view, finds
 * its nearest NestedScrollView ancestor or, failing that, its nearest ScrollView ancestor, and
 * sets that container's height by subtracting the field's Y offset and height from the container's
 * current height. The isFirst flag is shared by both branches, so a resize happens on one
 * qualifying pass and the next qualifying pass only clears the flag.
 */
package com.quasanor.lib_im.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class SoftHideKeyBoardUtil {
    private int mScreenHeight = 0;//屏幕高度
    private final Activity mActivity;
    /**
     * Set to true after a resize and cleared by the following qualifying callback, so resizes
     * alternate with skipped passes.
     */
    private boolean isFirst = false;

    List<EditText> mEditTexts = new ArrayList<>();


    /**
     * 传入所需要的Activity
     */
    public static void assistActivity(Activity activity) {
        // The instance is not kept here; the listener registered by the constructor is what holds
        // a reference to it.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(final Activity activity) {
        this.mActivity = activity;
        View content = activity.getWindow().getDecorView();
        //给根布局添加属性变化监听
        content.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Nothing is changed unless the input method manager exists and reports
                        // itself active.
                        if (imm != null && imm.isActive()) {
                            //当前获取焦点的控件
                            View f = mActivity.getWindow().getDecorView().findFocus();
                            if (f != null && f instanceof EditText) {
                                NestedScrollView nestedScrollView = getNestedScrollView(f);
                                // A NestedScrollView ancestor takes precedence; the ScrollView
                                // search runs only when none is found.
                                if (nestedScrollView == null) {
                                    ScrollView scrollView = getScrollView(f);
                                    if (scrollView != null && !isFirst) {
                                        isFirst = true;
                                        //缩小滚动容器的高度，使焦点输入框不被软键盘遮挡
                                        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                                        // For example, a height of 1000 with getY() of 40 and a
                                        // field height of 100 gives 860.
                                        layoutParams.height = (int) (scrollView.getHeight() - f.getY() - f.getHeight());
                                        scrollView.setLayoutParams(layoutParams);
                                    } else {
                                        // Also reached when no ScrollView ancestor exists, so the
                                        // flag is reset even though nothing was resized.
                                        isFirst = false;
                                    }
                                    // Returning here keeps the NestedScrollView branch below from
                                    // running with a null container.
                                    return;
                                }
                                if (!isFirst) {
                                    isFirst = true;
                                    ViewGroup.LayoutParams layoutParams = nestedScrollView.getLayoutParams();
                                    layoutParams.height = (int) (nestedScrollView.getHeight() - f.getY() - f.getHeight());
                                    nestedScrollView.setLayoutParams(layoutParams);
                                } else {
                                    isFirst = false;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Walks up one parent per call and returns null once the parent equals the root view, so the
     * root itself is never checked as a ScrollView.
     */
    private ScrollView getScrollView(View f) {
        if (f.getParent() instanceof ScrollView) {
            return (ScrollView) f.getParent();
        }
        if (f.getParent().equals(f.getRootView())) {
            return null;
        }
        return getScrollView((View) f.getParent());
    }

    /**
     * Same upward walk as getScrollView, matching NestedScrollView instead.
     */
    private NestedScrollView getNestedScrollView(View f) {
        if (f.getParent() instanceof NestedScrollView) {
            return (NestedScrollView) f.getParent();
        }
        if (f.getParent().equals(f.getRootView())) {
            return null;
        }
        return getNestedScrollView((View) f.getParent());
    }

    /**
     * Returns the first focused field in list order, or null when none is focused or the list is
     * empty.
     */
    private EditText getFocusEditText() {
        for (EditText mEditText : mEditTexts) {
            if (mEditText.isFocused()) {
                return mEditText;
            }
        }
        return null;
    }



    private int getScreenHeight() {
        // The display height is read once and cached; a cached value of zero causes the next call
        // to query again.
        if (mScreenHeight > 0) {
            return mScreenHeight;
        }
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        mScreenHeight = wm.getDefaultDisplay().getHeight();
        return mScreenHeight;
    }
}
