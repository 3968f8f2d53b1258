/*
 * Gives MVP fragments one fixed lifecycle. onCreateView inflates the layout, binds the ButterKnife
 * fields, creates the presenter and attaches it, then calls the subclass hooks. onDestroyView
 * undoes this in reverse: it detaches and destroys the presenter, then unbinds the views. The
 * presenter is optional, because a null from initPresenter skips every presenter call.
 */
package com.quasanor.alsadex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment of the MVP screens: inflates getLayoutId(), binds its ButterKnife fields, makes the
 * presenter (attached to this view), then initViewData and initListener.
 */
public abstract class BaseFragment<P extends BaseSimplePresenter> extends Fragment implements IView {

    protected Context mContext;
    protected Activity mActivity;
    private P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Both fields stay null until the fragment is attached, so showToast must not run before
        // onAttach.
        mActivity = getActivity();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The last argument is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // The presenter is attached before initViewData and initListener, so those hooks can
        // already call it.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.onPresenterCreated();
        }
        initViewData(rootView);
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.onPresenterDestroy();
        }
        // mUnbinder is set only in onCreateView, so the view must have been created before this
        // runs.
        mUnbinder.unbind();
    }

    /**
     * Returns null before onCreateView or when initPresenter returned null.
     */
    public P getSupportPresenter() {
        return mPresenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initViewData(View rootView);

    protected abstract void initListener();
}
