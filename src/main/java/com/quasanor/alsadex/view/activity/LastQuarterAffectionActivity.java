/*
 * Screen for last quarter's love report of the selected sign: it names the layout and creates a
 * new LastQuarterAffectionViewModel, which holds all loading and display state, and does no setup
 * of its own.
 */
package com.quasanor.alsadex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity;
import com.quasanor.alsadex.databinding.ActivityLastQuarterAffectionBinding;

/**
 * Last quarter's love report of the selected sign (its layout's view model: LastQuarterAffectionViewModel).
 */
public class LastQuarterAffectionActivity extends BaseAPPMvvmActivity<ActivityLastQuarterAffectionBinding, LastQuarterAffectionViewModel> {

    /**
     * Passes no extras; the view model reads the sign index from AppDataManager instead.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, LastQuarterAffectionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_last_quarter_affection;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    @Override
    protected int getVariableId() {
        return 14;
    }

    @Override
    protected LastQuarterAffectionViewModel createViewModel() {
        return new LastQuarterAffectionViewModel();
    }
}
