package com.welvedex.mvvmmodel;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity whose content view is a data binding layout. onCreate inflates getLayoutId() through
 * DataBindingUtil, binds it to this activity's lifecycle and then hands over to init.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity implements ViewBehaviorJ {

    /**
     * This activity itself, kept as a field so inner classes and lambdas can reach it.
     */
    protected FragmentActivity activity;

    /**
     * Binding of the content view; set before init runs.
     */
    protected B mViewBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mViewBind = DataBindingUtil.setContentView(this, getLayoutId());
        // LiveData used in binding expressions follows this activity's lifecycle.
        mViewBind.setLifecycleOwner(this);
        init(savedInstanceState);
    }

    /**
     * Layout of the whole screen; it must be a data binding layout.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Runs at the end of onCreate, once mViewBind holds the inflated content.
     */
    protected abstract void init(Bundle savedInstanceState);

    public B getMViewBind() {
        return mViewBind;
    }

    /**
     * This activity, as the activity field holds it.
     */
    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int msgId) {
        Toast.makeText(getApplicationContext(), msgId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishPage() {
        finish();
    }
}
