/*
 * Base activity for data-bound MVVM screens. After the parent's creation runs, it makes the root
 * view fit the system windows and makes the status bar translucent. It also exposes the inherited
 * view model and shows messages as short toasts.
 */
package com.quasanor.alsadex.base.mvvm;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseMVVMActivity;
import com.quasanor.lib_rootres.utils.systembar.StatusBarUtil;

/**
 * Activity的基类封装
 */
public abstract class BaseAPPMvvmActivity<B extends ViewDataBinding,VM extends BaseAppViewModelJ> extends BaseMVVMActivity<B,VM> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status-bar icons cannot be applied, the bar falls back to opaque black (alpha
        // 0xff).
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this,0xff000000);
        }
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
