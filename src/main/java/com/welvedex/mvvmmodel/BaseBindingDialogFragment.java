/*
 * Base dialog fragment that inflates a data-binding layout chosen by the subclass, sizes it to
 * fill the window and hands setup to the subclass once the view exists. The subclass supplies
 * getLayoutId and init; onCreateView builds mBinding and mRootView, onViewCreated then calls init,
 * and onDestroyView clears both so the next onCreateView inflates afresh. show adds the dialog
 * under the current tag and falls back to a state-loss commit when the manager has already saved
 * its state.
 */
package com.welvedex.mvvmmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseBindingDialogFragment<V extends ViewDataBinding> extends DialogFragment implements ViewBehaviorJ {
    protected V mBinding;
    protected View mRootView;
    protected String tag = "dialog";

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing root is reused, but onDestroyView nulls it, so a fresh view is inflated
        // after each view teardown.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mRootView = mBinding.getRoot();
        }

        // Makes the root fill its dialog window in both directions.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(lp);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    public void show(FragmentManager manager) {
        try {
            show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // State already saved: drop any stale instance and add without state-loss check
            Fragment f = getFragmentManager().findFragmentByTag(tag);
            if (f != null) {
                manager.beginTransaction().remove(f).commitAllowingStateLoss();
            }

            manager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void finishPage() {
        dismiss();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showToast(int msgId) {
        Toast.makeText(getActivity().getApplicationContext(), msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes effect only if called before show, because show reads tag when it adds the fragment.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void onDestroyView() {
        mRootView = null;
        mBinding = null;
        super.onDestroyView();
    }
}
