package com.quasanor.alsadex.view.question.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity;
import com.quasanor.alsadex.databinding.FragmentUploadQuestionSuccBinding;
import com.quasanor.alsadex.view.question.viewmodel.FragmentUploadQuestionSuccViewModel;

/**
 * Activity shaped like a dialog: once attached, its window is cut to content width and centred
 * vertically.
 */
public class UploadMyQuestionSuccDialog extends BaseAPPMvvmActivity<FragmentUploadQuestionSuccBinding, FragmentUploadQuestionSuccViewModel> {

    @Override
    public void onAttachedToWindow() {
        // The decor view carries WindowManager.LayoutParams only once it is attached.
        // updateViewLayout pushes the changed params to the live window.
        super.onAttachedToWindow();
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
        windowParams.gravity = Gravity.CENTER_VERTICAL;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        WindowManager windowManager = getWindowManager();
        windowManager.updateViewLayout(decorView, windowParams);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }


    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_question_succ;
    }

    @Override
    public FragmentUploadQuestionSuccViewModel createViewModel() {
        return new FragmentUploadQuestionSuccViewModel();
    }

    /**
     * The caller's Activity is used as context, so the launch stays in its task without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startAction(Activity activity){
        Intent intent = new Intent(activity, UploadMyQuestionSuccDialog.class);
        activity.startActivity(intent);
    }

}
