/*
 * Intermediate view model that resolves the hosting activity from its lifecycle owner and shows
 * toasts through UIUtils. Both showErrorJudgeNet methods show the given message only when the
 * network is connected; otherwise they show the network-unavailable string.
 */
package com.dalrenex.base.base.mvvm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvedex.mvvmmodel.BaseViewModelJ;
import com.quasanor.base.R;
import com.quasanor.lib_rootres.utils.NetworkUtils;
import com.quasanor.lib_rootres.utils.UIUtils;

public abstract class BaseAppViewModelJ extends BaseViewModelJ {

    @Override
    protected FragmentActivity getActivity() {
        // An activity owner is returned directly and a fragment owner yields its host activity;
        // any other or missing owner gives null.
        if(mLifecycleOwner instanceof FragmentActivity){
            return ((FragmentActivity)mLifecycleOwner);
        }else if(mLifecycleOwner instanceof Fragment){
            return ((Fragment)mLifecycleOwner).getActivity();
        }
        return null;
    }

    @Override
    public void showToast(String msg){
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgId){
        UIUtils.showToast(msgId);
    }

    /**
     * 网络错误提示
     * */
    protected void showNetError(){
        showToast(R.string.network_unavailable);
    }

    /**
     * 网络错误提示
     * */
    public void showErrorJudgeNet(String msg){
        if(NetworkUtils.isConnected()){
            showToast(msg);
        }else {
            showNetError();
        }
    }

    public void showErrorJudgeNet(int msgId){
        if(NetworkUtils.isConnected()){
            showToast(msgId);
        }else {
            showNetError();
        }
    }

}
