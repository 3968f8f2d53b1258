/*
 * Runs a one-to-one voice call screen on an Agora RTC engine held by IMAudioCallHelper, driven by
 * an EventAudioCallEntity passed in the intent. The entity's type string picks what the page does:
 * start a call, show an incoming call, resume after the floating window, or close on cancel,
 * reject, hangup or busy. Command messages from the chat view model that match the same pair of
 * users re-enter that dispatch. A main-looper Handler runs two one-second counters, one while
 * waiting for an answer and one during the call. Zooming hands the call to a floating window
 * service, and onDestroy then keeps the engine alive.
 */
package com.quasanor.lib_im.section.audiocall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.welvedex.mvvmmodel.BaseBindingActivity;
import com.hyphenate.easeui.model.EaseEvent;
import com.quasanor.lib_im.R;
import com.quasanor.lib_im.databinding.AudiocallActivityCallMainBinding;
import com.quasanor.lib_im.section.audiocall.helper.IMAudioCallHelper;
import com.quasanor.lib_im.section.audiocall.impl.FloatingWindowProviderImpl;
import com.quasanor.lib_im.section.audiocall.interfaces.IImAudioActions;
import com.quasanor.lib_im.section.chat.viewmodel.MessageViewModel;
import com.quasanor.lib_rootres.constants.IntentCons;
import com.quasanor.lib_rootres.entity.EventAudioCallEntity;
import com.quasanor.lib_rootres.enums.EAudioCallStatus;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.router.provider.FloatingWindowProvider;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.ScreenUtils;
import com.quasanor.lib_rootres.utils.UIUtils;
import com.quasanor.lib_rootres.utils.Utils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

public class IMAudioCallActivity extends BaseBindingActivity<AudiocallActivityCallMainBinding> implements IImAudioActions {
    /**
     * Both message codes re-post themselves every 1000 ms until removed, so each acts as a
     * repeating one-second tick.
     */
    public static final int HANDLER_MSG_WHAT_AUDIO_TIMMER = 1001;  // 计时器
    public static final int HANDLER_MSG_WHAT_WAITING_TIMMER = 1002;  // 计时器等待
    /**
     * Read from the intent in init; its from/to pair filters incoming command messages, and onZoom
     * writes the counters back into it for a later rejoin.
     */
    private EventAudioCallEntity audioCallEntity;
    protected SurfaceView mRemoteView;
    /**
     * Seconds in a connected call. A value above 0 tells hangup and the floating window that the
     * call was answered.
     */
    private int mAudioTimer;
    private int mAudioWaitingTimer;
    private FloatingWindowProviderImpl floatingWindowProvider;
    /**
     * Set once the call is handed to the floating window, so onDestroy skips leaving the channel
     * and destroying the engine.
     */
    private boolean mIsZoom = false;

    /**
     * The UI work in these callbacks is posted through Utils.runOnUiThread, because the binding is
     * touched there.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mViewBind.audioCallContentView.onCalling();
                    IMAudioCallHelper.setIsAudioing(true);
                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            // The peer joining the channel counts as the answer: accept stops the waiting counter
            // and starts the call counter.
            accept();
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            // Either side leaving ends the page and clears the shared in-call flag.
            IMAudioCallHelper.setIsAudioing(false);
            finishPage();
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            IMAudioCallHelper.setIsAudioing(false);
            finishPage();
        }

        @Override
        public void onError(int err) {
            super.onError(err);
        }
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_MSG_WHAT_AUDIO_TIMMER:  // 音频计时器
                    mAudioTimer++;
                    // Increments before showing, so a resumed count of 10 appears as 11 on the
                    // first tick.
                    mViewBind.audioCallContentView.onViewTik(mAudioTimer);
                    mHandler.sendEmptyMessageDelayed(HANDLER_MSG_WHAT_AUDIO_TIMMER, 1000);
                    break;
                case HANDLER_MSG_WHAT_WAITING_TIMMER:  // 等待计时器
                    mAudioWaitingTimer++;
                    // Once the wait reaches the limit, the call is dropped. With mAudioTimer still
                    // 0, hangup goes through reject and sends the reject code to the peer.
                    if (mAudioWaitingTimer >= IMAudioCallHelper.AUDIO_TIMECOUNTWAIT) {
                        UIUtils.showToast(R.string.audio_call_canceled);
                        mHandler.removeMessages(HANDLER_MSG_WHAT_WAITING_TIMMER);
                        hangup();
                    } else {
                        // Equality means the busy hint shows once, at exactly that second, not on
                        // each later tick.
                        if (mAudioWaitingTimer == IMAudioCallHelper.AUDIO_TIMEWAIT_FIRST_NOTICE) {
                            UIUtils.showToast(R.string.audio_call_busy);
                        }
                        mHandler.sendEmptyMessageDelayed(HANDLER_MSG_WHAT_WAITING_TIMMER, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The engine and its event handler are set up before initializeAndJoinChannel, because joinIn
     * needs the engine. The observer registered last feeds later command messages into
     * audioCallEntity's dispatch.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The extra must be present, as startAction puts it; its type is read right away, so a
        // missing entity fails here.
        audioCallEntity = (EventAudioCallEntity) getIntent().getSerializableExtra(IntentCons.IM_AUDIO_EventAudioCallEntity);
        IMAudioCallHelper.initAgora();
        IMAudioCallHelper.setRtcEngineEventHandler(mRtcEventHandler);
        // The cast assumes the router returns FloatingWindowProviderImpl for this path.
        floatingWindowProvider = (FloatingWindowProviderImpl) RouterManager.getProvider("/agora_page/one_to_one_provider");
        IMAudioCallHelper.setFloatingWindowProvider(floatingWindowProvider);
        initializeAndJoinChannel(audioCallEntity.getType());
        initClickListener();
        mViewBind.audioCallContentView.bindUserData(audioCallEntity);
        initRemoteView();
        new ViewModelProvider(IMAudioCallActivity.this).get(MessageViewModel.class).getMessageChange().with("dl_chat_audioCall", EaseEvent.class).observe(IMAudioCallActivity.this, IMAudioCallActivity.this::audioCallAction);
    }

    private void initRemoteView() {
        //用 mRemoteView 来显示远端画面
        mRemoteView = RtcEngine.CreateRendererView(getBaseContext());
    }

    private void initClickListener() {
        // Routes the view's buttons to this page's IImAudioActions methods. The terminal branches
        // below set it to null so later taps send nothing.
        mViewBind.audioCallContentView.setAudioActionsCallBack(this);
    }


    /**
     * 若用户是邀请过来的直接和accessToken加入频道   或者自己发起的呼叫
     *
     * @param callEntityType
     */
    private void initializeAndJoinChannel(String callEntityType) {
        // A type matching none of the branches leaves the page unchanged.
        if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_rejoin.getStatus())) { // 返道页面
            // Resuming from the floating window: the counters saved by onZoom are restored and the
            // call tick restarts at once.
            mAudioWaitingTimer = audioCallEntity.getWaitTimeStart();
            mAudioTimer = (int) audioCallEntity.getTickerTime();
            mHandler.sendEmptyMessage(HANDLER_MSG_WHAT_AUDIO_TIMMER);
            joinIn();
            mViewBind.audioCallContentView.accept();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_call.getStatus())) { // 主动呼叫
            mAudioWaitingTimer = 0;
            // The caller waits from zero, joins the channel first, then sends receive_call so the
            // peer's page opens in incoming mode.
            mHandler.sendEmptyMessage(HANDLER_MSG_WHAT_WAITING_TIMMER);
            joinIn();
            mViewBind.audioCallContentView.onCalling();
            sendCmdAudioCallMsg(EAudioCallStatus.AudioCallStatus_receive_call.getStatus(), audioCallEntity);
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_receive_call.getStatus())) {  // 接收到呼叫
            mViewBind.audioCallContentView.onReceiveCall();
            // This stops any waiting tick and sets the in-call flag.
            onReceiveCall();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_cancel.getStatus())) {  // 取消
            // The peer ended the call: the view only shows it, nothing is sent back.
            mViewBind.audioCallContentView.setAudioActionsCallBack(null);
            mViewBind.audioCallContentView.cancelled();
            IMAudioCallHelper.getRtcEngine().leaveChannel();
            finishPage();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_reject.getStatus())) {  // 拒绝
            mViewBind.audioCallContentView.setAudioActionsCallBack(null);
            mViewBind.audioCallContentView.reject();
            finishPage();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_hangup.getStatus())) {  // 挂断
            mViewBind.audioCallContentView.setAudioActionsCallBack(null);
            mViewBind.audioCallContentView.hangup();
            finishPage();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_busy.getStatus())) {  // 忙线
            mViewBind.audioCallContentView.isBusy();
            finishPage();
        }
    }

    private void audioCallAction(EaseEvent event) {
        if (event.message.isEmpty()) {
            return;
        }
        EventAudioCallEntity entity = GsonUtils.getInstance().fromJson(event.message, EventAudioCallEntity.class);
        // Matches the saved pair in either direction. For a call from A to B, a reply sent from B
        // to A is accepted; messages about other calls are ignored.
        if ((entity.getFrom().equals(audioCallEntity.getFrom()) && entity.getTo().equals(audioCallEntity.getTo())) || (entity.getTo().equals(audioCallEntity.getFrom()) && entity.getFrom().equals(audioCallEntity.getTo()))) {
            initializeAndJoinChannel(entity.getType());
        }
    }

    /**
     * 发送接口通知
     */
    private void sendCmdAudioCallMsg(String type, EventAudioCallEntity audioCallEntity) {
        IMAudioCallHelper.sendCmdAudioCallMsg(type, audioCallEntity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiocall_activity_call_main;
    }


    @Override
    public void noAnswer() {
        LogUtils.e(" noAnswer ");
    }

    @Override
    public void joinIn() {
        // The user account is the current user's numeric id turned into a string.
        IMAudioCallHelper.getRtcEngine().joinChannelWithUserAccount(audioCallEntity.getAccessToken(), audioCallEntity.getChannelName(), "" + AppDataManager.getInstance().getUserInfo().getId());
    }

    @Override
    public void accept() {
        // Posted to the UI thread because onUserJoined calls this from the engine callback.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewBind.audioCallContentView.accept();
                mAudioWaitingTimer = 0;
                mHandler.sendEmptyMessage(HANDLER_MSG_WHAT_AUDIO_TIMMER);
                mHandler.removeMessages(HANDLER_MSG_WHAT_WAITING_TIMMER);
            }
        });

    }


    @Override
    public void onReceiveCall() {
        mHandler.removeMessages(HANDLER_MSG_WHAT_WAITING_TIMMER);
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        IMAudioCallHelper.setIsAudioing(true);
    }

    @Override
    public void onCalling() {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void reject() {
        // The code sent depends on whether this page started the call, which is type call, or
        // received it.
        sendCmdAudioCallMsg(audioCallEntity.getType().equals(EAudioCallStatus.AudioCallStatus_call.getStatus()) ? "1" : "2", audioCallEntity);
        mHandler.removeMessages(HANDLER_MSG_WHAT_WAITING_TIMMER);
        finishPage();
    }

    @Override
    public void hangup() {
        // A call that was never answered is reported as a reject, not a hangup.
        if (mAudioTimer > 0) {
            sendCmdAudioCallMsg(EAudioCallStatus.AudioCallStatus_hangup.getStatus(), audioCallEntity);
        } else {
            reject();
        }
        mHandler.removeMessages(HANDLER_MSG_WHAT_WAITING_TIMMER);
        finishPage();
    }

    @Override
    public void handsFree(boolean handsfree) {
        // Switches audio output between the loudspeaker and the earpiece.
        IMAudioCallHelper.getRtcEngine().setEnableSpeakerphone(handsfree);
    }

    @Override
    public void mute(boolean isMute) {
        // Only stops sending local audio; the remote audio keeps playing.
        IMAudioCallHelper.getRtcEngine().muteLocalAudioStream(isMute);
    }

    @Override
    public void onZoom() {
        // Set before bindMyService finishes the page, so onDestroy sees it. The floating window
        // gets state 1 if connected, otherwise 0.
        mIsZoom = true;
        audioCallEntity.setTickerTime(mAudioTimer);
        audioCallEntity.setWaitTimeStart((mAudioWaitingTimer));
        floatingWindowProvider.setCallState(mAudioTimer > 0 ? 1 : 0);
        floatingWindowProvider.setFloatingModel(1);
        floatingWindowProvider.setExtra(audioCallEntity);
        // Without overlay permission, permission is requested instead, and the page stays open
        // until onActivityResult finds it granted.
        if (floatingWindowProvider.checkOverlaysPermission()) {
            bindMyService();
        } else {
            floatingWindowProvider.applyOverlays(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the overlay settings: the settings screen gives no result, so the permission
        // is checked again and, once granted, the call goes to the bubble.
        if (requestCode == FloatingWindowProvider.REQUEST_OVERLAY_PERMISSION && floatingWindowProvider.checkOverlaysPermission()) {
            onZoom();
        }
    }

    /**
     * Finishing here destroys the page, but the engine and channel survive because mIsZoom is
     * true.
     */
    private void bindMyService() {
        if (mRemoteView != null) {
            floatingWindowProvider.setView(mRemoteView);
        }
        audioCallEntity.setTickerTime(mAudioTimer);
        floatingWindowProvider.setExtra(audioCallEntity);
        startService(new Intent(this, FloatWindowService.class));
        finishPage();
    }

    public static void startAction(Context activity, EventAudioCallEntity callEntity) {
        Intent intent = new Intent(activity, IMAudioCallActivity.class);
        // NEW_TASK lets a non-activity context, such as a service or the application, start this
        // page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IntentCons.IM_AUDIO_EventAudioCallEntity, callEntity);
        activity.startActivity(intent);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the overlay settings runs onRestart before onActivityResult. The flag
        // clears here, and onZoom sets it again only if permission was granted, so a denied
        // request leads to a full teardown later.
        mIsZoom = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
        // Pins the window to the top at full screen width.
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = ScreenUtils.getScreenWidth();
        getWindowManager().updateViewLayout(decorView, layoutParams);
    }

    @Override
    public void showToast(int content) {
        UIUtils.showToast(content);
    }

    @Override
    public void showToast(String content) {
        UIUtils.showToast(content);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Full teardown happens only when the call was not handed to the floating window.
        if (!mIsZoom) {
            IMAudioCallHelper.setIsAudioing(false);
            IMAudioCallHelper.getRtcEngine().leaveChannel();
            IMAudioCallHelper.setFloatingWindowProvider(null);
            IMAudioCallHelper.release();
            RtcEngine.destroy();
        }
        // Always runs, so no pending tick touches the binding after the page is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

}
