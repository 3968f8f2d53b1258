/*
 * Base data-binding activity that reacts to app-wide LiveEventBus events: an image rejection opens
 * the incomplete-info notice, IM account events log the user out, and audio-call events start the
 * call flow. The account and image observers are bound to the activity lifecycle in init. The
 * audio-call observer is added in onResume and removed in onPause, so a paused activity of this
 * type does not handle calls. Toasts go through UIUtils, and finishPage just finishes.
 */
package com.dalrenex.base.base.mvvm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welvedex.mvvmmodel.BaseBindingActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.util.EMLog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.base.R;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.section.audiocall.helper.IMAudioCallHelper;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.event.EventLogOut;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.utils.ActivityUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.UIUtils;
import com.quasanor.lib_rootres.view.AppNormalDialog;

public abstract class BaseAppBindActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>{
    // one instance so that removeObserver can find the observer added in onResume
    private final Observer<EaseEvent> audioCallObserver = this::audioCallAction;

    @Override
    public void init(Bundle savedInstanceState) {

        // The payload is ignored; any post on this key opens the notice.
        LiveEventBus.get("mainImageRefuse", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtils.e("mainImageRefuse == ");
                unCompleteNoticeAction();
            }
        });

        LiveEventBus.get("account_change", EaseEvent.class).observe(this,(EaseEvent event) -> {
          if(event == null){
              return;
          }
          if(!event.isAccountChange()){
              return;
          }
            String eventName = event.event;
            // These three names log out first; only a successful logout posts the logout notice
            // and closes this activity, while a failed one just shows the error code and message.
            if (TextUtils.equals(eventName, "account_removed")
                    || TextUtils.equals(eventName, "kicked_by_change_password")
                    || TextUtils.equals(eventName, "kicked_by_another_device")
            ) {
                AlsaDexImHelper.getInstance().logout(false,new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LiveEventBus.get("EVENT_NOTICE_LOGOUT_SUCC").post(new EventLogOut(ApplicationHolder.getApplication().getString(R.string.account_login_out)));
                        // finish() runs only after the logout has succeeded and the notice has
                        // been posted.
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        EMLog.e("logout", "logout error: error code = "+code+" error message = "+message);
                        showToast("logout error: error code = "+code+" error message = "+message);
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            } else if (TextUtils.equals(eventName, "conflict") || TextUtils.equals(eventName
                    , "account_removed") || TextUtils.equals(eventName,
                    "user_forbidden")) {
                AlsaDexImHelper.getInstance().logout(false,null);
                showExceptionDialog(eventName);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveEventBus.get("dl_chat_audioCall", EaseEvent.class).observe(this, audioCallObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because the observer is removed here, call events posted while this activity is paused
        // are not handled by it.
        LiveEventBus.get("dl_chat_audioCall", EaseEvent.class).removeObserver(audioCallObserver);

    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgId) {
        UIUtils.showToast(msgId);
    }

    /**
     * Used as the generic close action; here it only finishes the activity.
     */
    @Override
    public void finishPage() {

        finish();
    }

    private void audioCallAction(EaseEvent event){
        LogUtils.e("audioCallAction");
        if(event.message.isEmpty()){
            return;
        }
        IMAudioCallHelper.audioCallAction(activity,event);
    }

    private void unCompleteNoticeAction(){
        // Navigation comes first; then the cached user's head_status is set to 2 and saved back,
        // and nothing is stored when no user is cached.
        RouterManager.build("/login_page/InfoUnCompleteNoticeActivity").navigation(activity);
        UserEntity userEntity = AppDataManager.getInstance().getUserInfo();
        if(userEntity != null){
            userEntity.setHead_status(2);
            AppDataManager.getInstance().setUserInfo(userEntity);
        }
    }


    /**
     * The dialog shows only the end button, whose handler finishes every activity and opens the
     * login screen with login model and login type both 0; the message text is looked up from the
     * IM helper by event name.
     */
    private void showExceptionDialog(String name){
        AppNormalDialog appNormalDialog = new AppNormalDialog(this.activity);
        appNormalDialog.setTitleText(activity.getString(R.string.str_dialog_noticeimage_title))
                .setContentText(ApplicationHolder.getApplication().getString(AlsaDexImHelper.getExceptionMessageId(name)))
                .setStartButtonTextEnable(false)
                .setStartButtonText("")
                .setEndButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ActivityUtils.finishAllActivities();
                        RouterManager.build("/login_page/login_main_activity")
                                .withInt("activity_login_model",0)
                                .withInt("activity_login_model_login_type",0)
                                .navigation(BaseAppBindActivity.this.activity);

                    }
                }).showDialog();


    }

}
