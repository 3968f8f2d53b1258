package com.quasanor.alsadex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;
import com.quasanor.lib_rootres.utils.UIUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Presenter-based fragment whose views are bound by ButterKnife: onCreateView inflates
 * getLayoutId(), binds the @BindView fields, attaches the presenter from initPresenter(), then runs
 * initViewData and initListener.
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
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.onPresenterCreated();
        }
        initViewData(view);
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.onPresenterDestroy();
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initViewData(View view);

    protected abstract void initListener();

    protected P getSupportPresenter() {
        return mPresenter;
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }
}
