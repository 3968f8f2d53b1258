/*
 * Hosts the quarter fortune screens as an MVVM activity built on activity_quarter_types, with its
 * view model created from mBinding. Fragments such as QuarterLuckyFragment set the title through
 * setTitleContent, which forwards the text to the view model.
 */
package com.quasanor.alsadex.view.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity;
import com.quasanor.alsadex.databinding.ActivityQuarterTypesBinding;
import com.quasanor.alsadex.viewmodel.ActivityQuarterTypesViewModel;

public class QuarterTypesActivity extends BaseAPPMvvmActivity<ActivityQuarterTypesBinding, ActivityQuarterTypesViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_quarter_types;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public ActivityQuarterTypesViewModel createViewModel() {
        return new ActivityQuarterTypesViewModel(mBinding);
    }

    /**
     * Called by QuarterLuckyFragment with the loaded quarter's time string.
     */
    public void setTitleContent(String content) {
        getMViewModel().setTitleContent(content);
    }


    /**
     * Stores the int type under the "quarterType" extra before starting the activity.
     */
    public static void startAction(Activity context, int type) {
        Intent intent = new Intent(context, QuarterTypesActivity.class);
        intent.putExtra("quarterType", type);
        context.startActivity(intent);
    }


}
