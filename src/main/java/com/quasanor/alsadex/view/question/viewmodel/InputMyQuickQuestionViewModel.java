/*
 * Backs the quick-question input screen. On initialization it reads the selection type from the
 * hosting fragment's arguments and subscribes to question-list refresh events, which overwrite
 * that type. The layout's click handler then checks login and non-empty input before opening
 * QuestionSelectInfoDialogActivity with the current type and text.
 */
package com.quasanor.alsadex.view.question.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.event.RefreshQuestionListEvent;
import com.welvedex.mvvmmodel.BaseBindFragment;
import com.quasanor.lib_rootres.eventbus.EventConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.alsadex.view.question.view.QuestionSelectInfoDialogActivity;

public class InputMyQuickQuestionViewModel extends BaseAppViewModel {
    /**
     * Starts as an empty string, so the click check sees empty rather than null before the user
     * types.
     */
    public ObservableField<String> inputContent = new ObservableField<String>("");
    private int type;
    private String question;

    @Override
    protected void initialization() {
        // Requires the lifecycle owner to be a BaseBindFragment that has an arguments bundle;
        // Bundle.getInt yields 0 when SelectType is absent.
        BaseBindFragment fragment = (BaseBindFragment) mLifecycleOwner;
        type = fragment.getArguments().getInt("SelectType");
        // Observing through the lifecycle owner ties the subscription to that owner's lifecycle.
        LiveEventBus.get(EventConstant.EventRefreshQuestionList, RefreshQuestionListEvent.class).observe(mLifecycleOwner, EventIndexQuestionList);

        switch (type) {
            case 0:
                question = "\u60c5\u611f";
            case 1:
                question = "\u4e8b\u4e1a";
            case 2:
                question = "\u5b66\u4e1a";
            case 3:
                question = "\u8d22\u8fd0";
        }
    }

    private Observer<RefreshQuestionListEvent> EventIndexQuestionList = new Observer<RefreshQuestionListEvent>() {
        @Override
        public void onChanged(RefreshQuestionListEvent event) {
            // The latest event wins, so the type passed on the next click is the one from the most
            // recent refresh.
            type = event.getType();
        }
    };

    public View.OnClickListener onClick = view -> {
        // With no logged-in user, the login page opens and the input is never checked.
        if (AppDataManager.getInstance().getUserInfo() == null) {
            RouterManager.build("/login_page/login_main_activity").navigation(getActivity());
            return;
        }
        if (inputContent.get().isEmpty()) {
            showToast("\u8bf7\u8f93\u5165\u95ee\u9898\u5185\u5bb9");
            return;
        }
        QuestionSelectInfoDialogActivity.Companion.startAction(getActivity(), type, inputContent.get(), "5");
    };
}
