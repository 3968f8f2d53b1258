/*
 * Screen for last year's fortune of the selected sign: it names the layout, creates a
 * LastYearDetailViewModel and hands it the binding, and does no setup of its own.
 */
package com.quasanor.alsadex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity;
import com.quasanor.alsadex.databinding.ActivityLastYearDetailBinding;

/**
 * Last year's fortune of the selected sign (its view model: LastYearDetailViewModel); the year
 * comes as the extra PARMS_INT.
 */
public class LastYearDetailActivity extends BaseAPPMvvmActivity<ActivityLastYearDetailBinding, LastYearDetailViewModel> {

    /**
     * Stores the year as the int extra PARMS_INT; this class never reads it back itself.
     */
    public static void startActivity(Activity activity, int year) {
        Intent intent = new Intent(activity, LastYearDetailActivity.class);
        intent.putExtra("PARMS_INT", year);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_last_year_detail;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    @Override
    protected int getVariableId() {
        return 14;
    }

    @Override
    protected LastYearDetailViewModel createViewModel() {
        // Unlike the quarter screen, this view model is given the binding.
        return new LastYearDetailViewModel(mBinding);
    }
}
