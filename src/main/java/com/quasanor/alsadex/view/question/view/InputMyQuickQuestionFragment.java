/*
 * Supplies the layout, binding variable id and view model that the base MVVM fragment needs to
 * show the quick-question input screen; all per-screen logic, including reading the selection type
 * from the fragment arguments, lives in InputMyQuickQuestionViewModel.
 */
package com.quasanor.alsadex.view.question.view;

import android.os.Bundle;

import com.quasanor.alsadex.base.mvvm.BaseAppMvvmFragment;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.FragmentInputMyQuickQuestionLayoutBinding;
import com.quasanor.alsadex.view.question.viewmodel.InputMyQuickQuestionViewModel;

public class InputMyQuickQuestionFragment extends BaseAppMvvmFragment<FragmentInputMyQuickQuestionLayoutBinding, InputMyQuickQuestionViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_input_my_quick_question_layout;
    }

    @Override
    public int getVariableId() {
        return 13;
    }

    @Override
    public void initializa(Bundle savedInstanceState) {

    }

    @Override
    public InputMyQuickQuestionViewModel createViewModel() {
        return new InputMyQuickQuestionViewModel();
    }
}
