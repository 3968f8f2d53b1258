/*
 * Base MVVM activity that, after the parent onCreate, makes the status bar translucent with dark
 * text and routes toasts to the shared UIUtils helper. Subclasses override getFitsSystemWindows to
 * let content draw under the status bar.
 */
package com.dalrenex.base.base.mvvm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseMVVMActivity;
import com.quasanor.lib_rootres.utils.UIUtils;
import com.quasanor.lib_rootres.utils.systembar.StatusBarUtil;

public abstract class BaseAPPMvvmActivity<B extends ViewDataBinding,VM extends BaseAppViewModelJ> extends  BaseMVVMActivity<B,VM> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //*********statusbar设置***********
        StatusBarUtil.setRootViewFitsSystemWindows(this,getFitsSystemWindows());
        StatusBarUtil.setTranslucentStatus(this);
        //设置深色或浅色字体
        if(!StatusBarUtil.setStatusBarDarkTheme(this,true)){
            StatusBarUtil.setStatusBarColor(this,0xff000000);
        }
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgId) {
        UIUtils.showToast(msgId);
    }

    /**
     * 设置是否在StatusBar下显示
     * @return  true 系统布局；false 内容布局
     */
    protected boolean  getFitsSystemWindows(){
        return true;
    }


}
