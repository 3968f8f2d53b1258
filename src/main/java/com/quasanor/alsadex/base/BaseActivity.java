/*
 * Fixes the setup order for subclasses. The layout is set before ButterKnife binds, so bound
 * fields exist. The presenter is attached before initCreate and initListener, so both can use
 * views and presenter. onDestroy detaches the presenter before unbinding the views.
 */
package com.quasanor.alsadex.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;
import com.quasanor.lib_rootres.utils.UIUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Presenter-based activity whose views are bound by ButterKnife: onCreate sets getLayoutId(),
 * binds the @BindView fields and attaches the presenter from initPresenter(); initCreate and
 * initListener follow.
 */
public abstract class BaseActivity<P extends BaseSimplePresenter> extends AppCompatActivity implements IView {
    protected Context mContext;
    protected AppCompatActivity mActivity;
    /**
     * Null when initPresenter returns null; getSupportPresenter then also returns null, and the
     * attach and detach steps are skipped.
     */
    private P mPresenter;
    private Unbinder mUnbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Must run after setContentView, or the bind finds no views; the Unbinder kept here is
        // released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.onPresenterCreated();
        }
        initCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.onPresenterDestroy();
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initCreate(Bundle savedInstanceState);

    protected abstract void initListener();

    protected P getSupportPresenter() {
        return mPresenter;
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }
}
