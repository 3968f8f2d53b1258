package com.dalrenex.base.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.lib_rootres.utils.UIUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Presenter-based activity on top of RxAppCompatActivity, so it can also serve as the RxLifecycle
 * provider of its requests. onCreate binds getLayoutId() and attaches the presenter from
 * initPresenter(); initCreate and initListener run from onPostCreate, i.e. after every subclass
 * onCreate has finished (views injected there are ready).
 */
public abstract class BaseRxBindingActivity<B extends ViewDataBinding, P extends BaseSimplePresenter> extends RxAppCompatActivity implements IView {

    protected Context mContext;
    protected RxAppCompatActivity mActivity;
    protected B mViewBind;

    private P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        mViewBind = DataBindingUtil.setContentView(this, getLayoutId());
        mViewBind.setLifecycleOwner(this);

        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The activity is the presenter's view; subclasses implement the matching contract.
            mPresenter.attachView(this);
            mPresenter.onPresenterCreated();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.onPresenterDestroy();
        }
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * View set-up; runs once, after onCreate.
     */
    protected abstract void initCreate(Bundle savedInstanceState);

    /**
     * Click and text listeners; runs right after initCreate.
     */
    protected abstract void initListener();

    /**
     * The presenter of this screen, or null for none.
     */
    protected abstract P initPresenter();

    protected P getSupportPresenter() {
        return mPresenter;
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }
}
