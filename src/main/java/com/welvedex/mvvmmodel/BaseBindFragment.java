package com.welvedex.mvvmmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment whose view is a data binding layout. The binding is inflated in onCreateView and init
 * runs from onViewCreated, so the views are ready there.
 */
public abstract class BaseBindFragment<B extends ViewDataBinding> extends Fragment implements ViewBehaviorJ {

    /**
     * Binding of this fragment's view. A new one is inflated for every view lifecycle.
     */
    protected B mViewBind;

    /**
     * This fragment, for helpers that take a Fragment (permissions, the media picker).
     */
    protected Fragment mFragment = this;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding observers stop with the view, not with the fragment instance.
        mViewBind.setLifecycleOwner(getViewLifecycleOwner());
        init(savedInstanceState);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Runs from onViewCreated, after mViewBind is set.
     */
    protected abstract void init(Bundle savedInstanceState);

    public B getMViewBind() {
        return mViewBind;
    }

    @Override
    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int msgId) {
        if (getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), msgId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A fragment is closed together with its host activity.
     */
    @Override
    public void finishPage() {
        FragmentActivity host = getActivity();
        if (host != null && !host.isFinishing()) {
            host.finish();
        }
    }
}
