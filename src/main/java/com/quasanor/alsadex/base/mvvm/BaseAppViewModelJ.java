/*
 * View-model base that resolves its host activity from the lifecycle owner and shows toasts with
 * its stored context.
 */
package com.quasanor.alsadex.base.mvvm;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvedex.mvvmmodel.BaseViewModelJ;

public abstract class BaseAppViewModelJ extends BaseViewModelJ {

    @Override
    public FragmentActivity getActivity() {
        // An activity owner is returned as is. A fragment owner gives its activity, which is null
        // while detached. Any other owner, or null, gives null.
        if (mLifecycleOwner instanceof FragmentActivity){
            return (FragmentActivity) mLifecycleOwner;
        }else if (mLifecycleOwner instanceof Fragment){
            return ((Fragment) mLifecycleOwner).getActivity();
        }
        return null;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
    }

    protected void showNetError() {

    }
}
