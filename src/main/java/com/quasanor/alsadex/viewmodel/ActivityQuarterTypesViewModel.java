/*
 * Picks which quarter screen an activity shows and sets its title bar to match. initialization
 * reads the int extra "quarterType" (default 0) and adds the lucky fragment for 0 or the affection
 * fragment for 1 into content_layout. setTitleContent later branches on the same stored type, so
 * it should run after initialization.
 */
package com.quasanor.alsadex.viewmodel;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.alsadex.databinding.ActivityQuarterTypesBinding;
import com.quasanor.alsadex.view.activity.LastQuarterAffectionActivity;
import com.quasanor.alsadex.view.fragment.QuarterAffectionFragment;
import com.quasanor.alsadex.view.vip.QuarterLuckyFragment;

public class ActivityQuarterTypesViewModel extends BaseAppViewModel {
    private final ActivityQuarterTypesBinding mBinding;
    public ObservableField<String> mQuarterStr = new ObservableField<>();


    /**
     * Stays 0 until initialization runs, so an earlier setTitleContent takes the lucky-title
     * branch.
     */
    private int type = 0;

    public ActivityQuarterTypesViewModel(ActivityQuarterTypesBinding binding) {
        mBinding = binding;
    }

    @Override
    protected void initialization() {
        type = getActivity().getIntent().getIntExtra("quarterType", 0);
        // Any other value, such as 2, adds no fragment.
        switch (type) {
            case 0:
                getActivity().getSupportFragmentManager().beginTransaction().add(
                        R.id.content_layout,
                        new QuarterLuckyFragment()
                ).commit();
                break;
            case 1:
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_layout,
                        QuarterAffectionFragment.newInstance()).commit();
                break;
        }
    }

    public void setTitleContent(String quarter) {
        mQuarterStr.set(quarter);
        // Only type 0 gets the plain title; every other type, including values that added no
        // fragment, gets the right-hand button and the affection title.
        if (type == 0)
            mBinding.titleBar.setTitleStr(String.format(getActivity().getString(R.string.str_format_quarter_title), quarter));
        else {
            mBinding.titleBar.setTvRight("上一季度");
            mBinding.titleBar.setTvRightClick(view -> {
                // Checked again at click time, so the button opens nothing unless type is 1.
                if (type == 1)
                    LastQuarterAffectionActivity.startAction(getActivity());
            });
            mBinding.titleBar.setTvRightColor(ContextCompat.getColor(getActivity(),R.color.color_6984FE));
            mBinding.titleBar.setTitleStr(String.format(getActivity()
                    .getString(R.string.str_format_quarter_affect_title), quarter));
        }
    }
}
