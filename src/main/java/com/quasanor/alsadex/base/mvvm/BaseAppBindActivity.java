/*
 * Makes the activity's content a data-binding layout in onCreate, then hands control to the
 * subclass through init. The binding is ready before init runs, so subclasses reach their views
 * through mBinding.
 */
package com.quasanor.alsadex.base.mvvm;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity whose content is a data-binding layout: mBinding is bound before init runs.
 */
public abstract class BaseAppBindActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;
    protected FragmentActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // getLayoutId must name a data-binding layout, or there is no binding object to keep.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // With a lifecycle owner, LiveData used in the layout's expressions updates the views.
        mBinding.setLifecycleOwner(this);
        init(savedInstanceState);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState);

    /**
     * Null until onCreate has run.
     */
    public FragmentActivity getActivity() {
        return activity;
    }

    public void finishPage() {
        finish();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
