/*
 * Hides the soft keyboard when a touch starts outside the focused text field, checked in the
 * activity's touch dispatch before any view gets the event. All other touch actions go straight to
 * the window and then to onTouchEvent.
 */
package com.dalrenex.base.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.base.mvvm.BaseAppBindActivity;

public abstract class BaseHideMethodActivity<B extends ViewDataBinding> extends BaseAppBindActivity<B> {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            // v is null when nothing has focus; isShouldHideInput then returns false, so v is
            // never dereferenced here.
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are exclusive: for a field at left 100 with width 200, a touch at x 300
            // counts as outside and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
