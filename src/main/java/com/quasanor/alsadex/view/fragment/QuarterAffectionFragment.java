/*
 * Fragment that shows one QuarterAffectionBean through its view model. The base class asks it for
 * the layout id and variable id and calls createViewModel, and setDataType passes items straight
 * on to that view model.
 */
package com.quasanor.alsadex.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prirevan.lib_net.api.module.entity.QuarterAffectionBean;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAppMvvmFragment;
import com.quasanor.alsadex.databinding.FragmentQuarterAffectionLayoutBinding;
import com.quasanor.alsadex.viewmodel.FragmentQuarterAffectionViewModel;

public class QuarterAffectionFragment extends BaseAppMvvmFragment<FragmentQuarterAffectionLayoutBinding, FragmentQuarterAffectionViewModel> {

    public static Fragment newInstance() {
        return new QuarterAffectionFragment();
    }

    @Override
    public void initializa(Bundle savedInstanceState) {

    }

    @Override
    public FragmentQuarterAffectionViewModel createViewModel() {
        // The view model receives whatever mViewBind holds at the moment the base class calls
        // this.
        return new FragmentQuarterAffectionViewModel(mViewBind);
    }


    @Override
    public int getVariableId() {
        // Fixed variable id returned to the base class as a literal.
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quarter_affection_layout;
    }

    public void setDataType(QuarterAffectionBean item) {
        // Forwards the item without keeping a copy, so the view model is the only holder of the
        // current item.
        getMViewModel().setDataType(item);
    }
}
