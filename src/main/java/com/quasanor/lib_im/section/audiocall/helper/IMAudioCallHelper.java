/*
 * Keeps process-wide audio call state in static fields: one RtcEngine, an in-call flag, a floating
 * window provider and a replaceable child event handler. initAgora creates the engine with a fixed
 * handler that forwards join, leave and error callbacks to whatever child handler
 * setRtcEngineEventHandler last stored, so screens can swap listeners without recreating the
 * engine. audioCallAction parses an incoming IM event into EventAudioCallEntity. While the in-call
 * flag is set, a type "0" event gets a type "3" CMD reply built by sendCmdAudioCallMsg. Otherwise
 * it asks for microphone permission, fetches a channel token and opens IMAudioCallActivity.
 */
package com.quasanor.lib_im.section.audiocall.helper;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.quasanor.lib_im.R;
import com.quasanor.lib_im.section.audiocall.IMAudioCallActivity;
import com.quasanor.lib_im.section.audiocall.impl.FloatingWindowProviderImpl;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.EventAudioCallEntity;
import com.quasanor.lib_rootres.entity.ReqAgoraTokenEntity;
import com.quasanor.lib_rootres.enums.EAudioCallStatus;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.lib_rootres.net.ApiSubscriber;
import com.quasanor.lib_rootres.rx.RxBusSubscriber;
import com.quasanor.lib_rootres.rx.permissions.RxPermissions;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.UIUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IMAudioCallHelper {

    //接听之前用户等待提示时间
    public static final int AUDIO_TIMEWAIT_FIRST_NOTICE = 20;
    public static final int AUDIO_TIMECOUNTWAIT = 60;

    /**
     * Only stored and returned here, so screens can share one instance through the static setter
     * and getter.
     */
    private static FloatingWindowProviderImpl floatingWindowProvider;

    /**
     * Target of every callback the fixed handler forwards; while null, events stop after the super
     * call, and release() sets it back to null.
     */
    private static IRtcEngineEventHandler childRtcEngineEventHandler;//添加IRtcEngineEventHandler的回调在这里

    /**
     * Read by audioCallAction to choose between the type "3" reply and the permission and token
     * flow; only setIsAudioing changes it.
     */
    private static boolean mIsAudioing = false;//是否通话中
    private static RtcEngine mRtcEngine;

    /**
     * Read from resources during class initialization, so ApplicationHolder must already hold the
     * application when this class is first touched.
     */
    private static final String appId = ApplicationHolder.getApplication().getString(R.string.agora_app_id);

    /**
     * Must run before getRtcEngine returns anything useful: if create throws, the error is only
     * logged and mRtcEngine keeps its previous value, null on the first attempt. Calling it again
     * assigns the field whatever create returns.
     */
    public static void initAgora() {
        try {
            // Static fields are set in declaration order during class initialization, which
            // finishes before this method can run, so mRtcEngineEventHandler is already non-null
            // here even though it is declared below.
            mRtcEngine = RtcEngine.create(ApplicationHolder.getApplication(), appId, mRtcEngineEventHandler);
            mRtcEngine.enableAudio();
        } catch (Exception e) {
            LogUtils.e("RtcEngine.create " + e.getMessage());
        }
    }

    /**
     * The one handler given to the engine; each override calls super first and then forwards to
     * the child handler only if one is set.
     */
    private static final IRtcEngineEventHandler mRtcEngineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);

            if(childRtcEngineEventHandler!=null){
                childRtcEngineEventHandler.onJoinChannelSuccess(channel,uid,elapsed);
            }
        }


        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);

            if(childRtcEngineEventHandler!=null){
                childRtcEngineEventHandler.onUserJoined(uid,elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);

            if(childRtcEngineEventHandler!=null){
                childRtcEngineEventHandler.onUserOffline(uid,reason);
            }
        }

        @Override
        public void onError(int err) {
            super.onError(err);

            if(childRtcEngineEventHandler!=null){
                childRtcEngineEventHandler.onError(err);
            }
        }
    };

    /**
     * The busy check runs before any permission prompt. Once permission is granted, only type "0"
     * goes on: a token is requested for the entity's channel name, stored with setAccessToken and
     * the entity is handed to IMAudioCallActivity.startAction. Denied permission shows
     * permission_alert_audio, and subscriber failures show their message.
     */
    public static void audioCallAction(FragmentActivity activity, EaseEvent easeEvent) {


        EventAudioCallEntity callEntity = GsonUtils.getInstance().fromJson(easeEvent.message
                , EventAudioCallEntity.class);

        // Example: flag true and type "0" calls sendCmdAudioCallMsg("3", entity) and returns, with
        // no permission request and no activity start; flag true with any other type falls through
        // to the permission request.
        if(mIsAudioing && callEntity.getType().equals("0")){
            sendCmdAudioCallMsg("3",callEntity);
            return;
        }

        //请求麦克风权限
        new RxPermissions(activity)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new RxBusSubscriber<Boolean>() {
                    @Override
                    public void onEvent(Boolean aBoolean) {
                        if (aBoolean) {

                            // Any other type stops here after permission is granted and does
                            // nothing further.
                            if(!callEntity.getType().equals("0")){
                                return;
                            }

                            //主动去获取token
                            ApiNetwork.getNetService(ApiService.class)
                                    .getAgoraToken(callEntity.getChannelName())
                                    .subscribeOn(Schedulers.io())
                                    .filter(result->{
                                        // A failed result shows the server message and is dropped
                                        // by the filter, so onSuccess is never reached for it.
                                        if (result.success()) {
                                            return true;
                                        } else {
                                            UIUtils.showToast(result.getMsg());
                                            return false;
                                        }
                                    })
                                    .map(BaseResult::getData)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ApiSubscriber<ReqAgoraTokenEntity>() {
                                        // Runs on the main thread because of observeOn above, so
                                        // the activity is started from the UI thread.
                                        @Override
                                        public void onSuccess(ReqAgoraTokenEntity result) {
                                                callEntity.setAccessToken(result.getToken());
                                                IMAudioCallActivity.startAction(activity,callEntity);
                                            LogUtils.e("result== "+result);
                                        }

                                        @Override
                                        public void onFailure(String errMsg) {
                                            UIUtils.showToast(errMsg);
                                        }
                                    });
                        } else {
                            UIUtils.showToast(R.string.permission_alert_audio);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        UIUtils.showToast(errMsg);
                    }
                });
    }

    /**
     * The recipient depends on the entity's own type: when it equals the call status value, the
     * message goes to the entity's to user, otherwise back to its from user. The type argument
     * becomes the "type" attribute independently of the entity's type. head_url and nick_name
     * describe the local user, not the entity. Example: in the busy reply the entity's type is "0"
     * and the attribute type is "3".
     */
    public static void sendCmdAudioCallMsg(String type,EventAudioCallEntity audioCallEntity){
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody body = new EMCmdMessageBody("dl_chat_audioCall");
        if(audioCallEntity.getType().equals(EAudioCallStatus.AudioCallStatus_call.getStatus())){//通话
            message.setTo(audioCallEntity.getTo());//发
        }else{
            message.setTo(audioCallEntity.getFrom());
        }
        // Always the entity's to value, even when the message itself is addressed to the from
        // user.
        message.setAttribute("to",audioCallEntity.getTo());
        message.addBody(body);
        message.setAttribute("userId",audioCallEntity.getFrom());
        message.setAttribute("head_url", AppDataManager.getInstance().getUserInfo().getHead_url());
        message.setAttribute("nick_name", AppDataManager.getInstance().getUserInfo().getNick_name());
        message.setAttribute("channel_name", audioCallEntity.getChannelName());
        message.setAttribute("access_token", audioCallEntity.getAccessToken());
        message.setAttribute("type",type);//状态发生变化
        LogUtils.e(message);

        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public static void setIsAudioing(boolean isAudioing){
        mIsAudioing = isAudioing;
    }

    public static boolean getIsAudioing(){
        return mIsAudioing;
    }

    public static void setFloatingWindowProvider(FloatingWindowProviderImpl floatingWindowProvider) {
        IMAudioCallHelper.floatingWindowProvider = floatingWindowProvider;
    }

    public static FloatingWindowProviderImpl getFloatingWindowProvider() {
        return floatingWindowProvider;
    }

    public static RtcEngine getRtcEngine() {

        return mRtcEngine;
    }

    public static void setRtcEngineEventHandler(IRtcEngineEventHandler rtcEngineEventHandler){
        childRtcEngineEventHandler = rtcEngineEventHandler;
    }

    /**
     * Only detaches the child handler; the engine, the in-call flag and the floating window
     * provider stay as they are.
     */
    public static void release(){
        childRtcEngineEventHandler = null;
    }
}
