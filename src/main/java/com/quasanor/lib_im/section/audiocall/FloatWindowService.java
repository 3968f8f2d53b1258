/*
 * Shows a pending or ongoing audio call as a small draggable overlay bubble while the call screen
 * is away. On creation it copies the call entity and timer state from the floating window
 * provider, adds the bubble to the WindowManager and starts either a countdown for an unanswered
 * call or an elapsed-time counter. RTC engine callbacks and call events from the LiveEventBus
 * channel switch between these timers or end the call. A tap writes both timer values back into
 * the entity, reopens IMAudioCallActivity and stops the service, whose onDestroy removes the
 * bubble, disposes the timers and clears the provider.
 */
package com.quasanor.lib_im.section.audiocall;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleService;

import com.hyphenate.easeui.model.EaseEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.lib_im.R;
import com.quasanor.lib_im.databinding.FloatViewBinding;
import com.quasanor.lib_im.section.audiocall.helper.IMAudioCallHelper;
import com.quasanor.lib_im.section.audiocall.impl.FloatingWindowProviderImpl;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.entity.EventAudioCallEntity;
import com.quasanor.lib_rootres.enums.EAudioCallStatus;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.ScreenUtils;
import com.quasanor.lib_rootres.utils.StringUtils;
import com.quasanor.lib_rootres.utils.SystemUtils;
import com.quasanor.lib_rootres.utils.UIUtils;
import com.quasanor.lib_rootres.utils.Utils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Description  悬浮窗服务
 */
public class FloatWindowService extends LifecycleService {
    private static final String TAG = "FloatVideoWindowService";
    private WindowManager mWindowManager;

    private FloatViewBinding binding;
    private WindowManager.LayoutParams wmParams;

    private boolean isMove;
    /**
     * Raw screen coordinates: the touch-start pair moves forward on each MOVE to give per-event
     * deltas, while mStartX/mStartY keep the DOWN point and mStopX/mStopY the UP point, to tell a
     * drag from a tap.
     */
    private int mTouchStartX, mTouchStartY, mTouchCurrentX, mTouchCurrentY;
    private int mStartX, mStartY, mStopX, mStopY;
    private FloatingWindowProviderImpl provider;
    private EventAudioCallEntity extra;
    /**
     * Elapsed call seconds, seeded from the entity's ticker time and overwritten by each tick of
     * the elapsed counter.
     */
    private int mAudioTimer;
    /**
     * Call state read from the provider: 0 starts the unanswered countdown, and any other value
     * starts the elapsed counter.
     */
    private int mCallState;

    /**
     * mDisposable belongs to the elapsed counter and mWAITDisposable to the unanswered countdown;
     * each is replaced when its timer is subscribed.
     */
    private Disposable mDisposable,mWAITDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        // initData reads extra without a null check, so the provider must already hold a call
        // entity. initData must also run before initWindow, which starts the timers from the
        // values initData sets.
        provider = IMAudioCallHelper.getFloatingWindowProvider();
        extra = provider.getExtra();
        initData();
        initWindow();
        IMAudioCallHelper.setRtcEngineEventHandler(mRtcEventHandler);
        // Observing with the service as lifecycle owner ties delivery to the service's lifecycle.
        LiveEventBus.get("dl_chat_audioCall", EaseEvent.class).observe(this, this::audioCallAction);

    }


    private void initData() {
        LogUtils.e(extra);

        mWaitTimeStart = extra.getWaitTimeStart();

        mAudioTimer = (int) extra.getTickerTime();
        mCallState = IMAudioCallHelper.getFloatingWindowProvider().getCallState();
        LogUtils.e(" EventAudioCallEntity = "+extra);
        LogUtils.e(" mAudioTimer = "+mAudioTimer);
        LogUtils.e(" mCallState = "+mCallState);
    }


    /**
     * Moves the bubble vertically only: MOVE adds the finger's y change to wmParams.y, and x stays
     * put. For example, with y at 120, a finger moving from 500 to 530 puts the bubble at 150.
     */
    private class FloatingListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();//相对于屏幕的x坐标
                    mTouchStartY = (int) event.getRawY();//相对于屏幕的y坐标

                    mStartX = (int) event.getRawX();//相对于屏幕的x坐标
                    mStartY = (int) event.getRawY();//相对于屏幕的y坐标
                    break;
                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) event.getRawX();//移动时相对于屏幕的x坐标
                    mTouchCurrentY = (int) event.getRawY();//移动时相对于屏幕的y坐标
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(binding.rootView, wmParams);

                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getRawX();//点击结束时相对于屏幕的x坐标
                    mStopY = (int) event.getRawY();//点击结束时相对于屏幕的y坐标
                    // Compares screen positions at DOWN and UP (view-local ones stay the same, as
                    // the bubble follows the finger). A shift of 1 px or more counts as a drag.
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true;
                    }
                    break;
                default:
                    break;
            }

            // On DOWN this returns false, so the clickable view still receives the gesture. On UP
            // after a drag it returns true, which consumes the event and keeps the click listener
            // from firing. Only an unmoved tap opens the call screen.
            return isMove;
        }
    }

    /**
     * 语音悬浮窗展示
     */
    private void initVoiceFloating() {
        if (null != extra) {
            binding.setExtra(extra);
            setChronText(extra, binding.chronometer2);
            binding.rootView.setOnTouchListener(new FloatingListener());
            // A tap hides the bubble first; go() then reopens the call screen and stops the
            // service.
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateFloatingView(View.GONE);
                    go();
                }
            });
        }
    }

    /**
     * 根据通话状态设置 chronometer 文案
     */
    private void setChronText(EventAudioCallEntity info, TextView chronometer) {

        // 经过各种判断，设置状态展示
        if (EAudioCallStatus.AudioCallStatus_receive_call.getStatus().equals(info.getType())) {
            chronometer.setText(ApplicationHolder.getApplication().getString(R.string.Incoming_call));
        } else if (EAudioCallStatus.AudioCallStatus_call.getStatus().equals(info.getType())) {
            chronometer.setText(ApplicationHolder.getApplication().getString(R.string.calling));
        } else {
            EAudioCallStatus.AudioCallStatus_on_audio.getStatus().equals(info.getType());
        }
    }

    /**
     * 初始化语音悬浮窗，并根据通话状态开始计时
     */
    private void initFloating() {
        if (null != extra) {
            initVoiceFloating();
            updateFloatingView(View.VISIBLE);
        }

        if (mCallState == 0){
            startWaitTimeDown();
        }else {
            startAudioTimeDown();
        }
    }

    /**
     * 从悬浮窗回到 IMAudioCallActivity
     */
    private void go() {
        // If the app is in the background, it is brought to the front before the activity starts.
        if(!SystemUtils.isAppOnForeground()){
            SystemUtils.setTopApp(getApplicationContext());
        }
        if (null != extra) {
            // Saving both counters lets the call screen resume the same elapsed time and wait
            // progress instead of restarting them.
            extra.setTickerTime(mAudioTimer);
            extra.setWaitTimeStart(mWaitTimeStart);
            IMAudioCallHelper.getFloatingWindowProvider().setExtra(extra);
            IMAudioCallActivity.startAction(getApplicationContext(), extra);
        }
        // Stopping leads to onDestroy, which removes the bubble and disposes both timers.
        stopSelf();
    }

    /**
     * 显示或隐藏语音悬浮窗
     */
    private void updateFloatingView(int visibility) {
        if (null != extra && null != binding.rootView) {
            binding.rootView.setVisibility(visibility);
        }
    }

    /**
     * 移除悬浮窗
     */
    private void removeWindowView() {
        if (null != binding.rootView) {
            mWindowManager.removeView(binding.rootView);
        }
    }

    private void audioCallAction(EaseEvent event) {
        if (event.message.isEmpty()) return;
        EventAudioCallEntity entity = GsonUtils.getInstance().fromJson(event.message, EventAudioCallEntity.class);
        // An event belongs to this call when its from/to pair equals the entity's pair or the same
        // pair swapped, so messages sent by either party are handled; all other events are
        // ignored.
        if (entity.getFrom().equals(extra.getFrom()) && entity.getTo().equals(extra.getTo())) {
            initializeAndJoinChannel(entity.getType());
        }else if (entity.getTo().equals(extra.getFrom()) && entity.getFrom().equals(extra.getTo())) {
            initializeAndJoinChannel(entity.getType());
        }
    }

    private void initializeAndJoinChannel(String callEntityType) {
        // rejoin restarts the elapsed counter from the entity's stored ticker time and joins the
        // channel again. cancel, reject, hangup and busy end the call. Any other type does
        // nothing.
        if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_rejoin.getStatus())) { //重新进入
            mAudioTimer = (int) extra.getTickerTime();
            startAudioTimeDown();
            joinIn();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_cancel.getStatus())) {
            IMAudioCallHelper.getRtcEngine().leaveChannel();
            finishPage();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_reject.getStatus())) {
            finishPage();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_hangup.getStatus())) {
            finishPage();
        } else if (callEntityType.equals(EAudioCallStatus.AudioCallStatus_busy.getStatus())) {
            finishPage();
        }
    }

    /**
     * 以当前用户 id 作为用户账号加入频道
     */
    private void joinIn() {
        // Joins with the entity's access token and channel name, using the logged-in user's
        // numeric id as a string account.
        IMAudioCallHelper.getRtcEngine().joinChannelWithUserAccount(extra.getAccessToken(),
                extra.getChannelName(),
                "" + AppDataManager.getInstance().getUserInfo().getId());
    }

    /**
     * Seconds already spent waiting for an answer, seeded from the entity and refreshed on every
     * countdown tick; the countdown length is the total wait minus this value.
     */
    int mWaitTimeStart = 0;

    /**
     * Rtc 回调
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setAudioStatus(EAudioCallStatus.AudioCallStatus_call);
                    IMAudioCallHelper.setIsAudioing(true);
                    // Once this side is in the channel, the unanswered countdown runs until the
                    // other user joins.
                    startWaitTimeDown();

                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            LogUtils.e(" onUserJoined ");
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setAudioStatus(EAudioCallStatus.AudioCallStatus_on_audio);
                    // The remote user joining starts the elapsed counter, which also disposes the
                    // unanswered countdown.
                    startAudioTimeDown();
                }
            });
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            LogUtils.e(" onLeaveChannel ");
            IMAudioCallHelper.setIsAudioing(false);
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setAudioStatus(EAudioCallStatus.AudioCallStatus_hangup);
                }
            });
            // finishPage is called directly on the callback's thread, not inside the posted
            // Runnable.
            finishPage();
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            LogUtils.e(" onUserOffline ");
            IMAudioCallHelper.setIsAudioing(false);
            finishPage();
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            LogUtils.e(" onError "+err);
        }
    };

    private void finishPage() {
        // The call ended in the bubble: as when the call screen closes, the channel is left and no
        // call is on any more (otherwise later calls are answered busy).
        IMAudioCallHelper.setIsAudioing(false);
        IMAudioCallHelper.getRtcEngine().leaveChannel();
        stopSelf();
    }

    /**
     * 语音设置展示文案
     */
    private void setAudioStatus(EAudioCallStatus status) {
        switch (status) {
            case AudioCallStatus_call:
                binding.chronometer2.setText(R.string.audio_call_waiting_connected);
                break;
            case AudioCallStatus_on_audio:
                binding.chronometer2.setText(R.string.audio_call_answer);
                break;
            case AudioCallStatus_hangup:
                binding.chronometer2.setText(R.string.has_been_hang_up);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化悬浮窗
     */
    private void initWindow() {
        //获取WindowManager
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // getWindowParams assigns wmParams itself as well as returning it.
        wmParams = getWindowParams();
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        /*
         * ============================ 根据屏幕的像素计算悬浮窗的位置 =============================*/
        if (null != extra) {
            // With LEFT|TOP gravity, x and y are offsets from the top-left corner. A 75 dp bubble
            // placed at screen width minus 120 dp leaves a 45 dp gap on the right and sits 45 dp
            // below the top.
            wmParams.x = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(120);
            wmParams.y = ScreenUtils.dip2px(45);
        }
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.float_view, null, false);
        // The view is added before initFloating, because its drag handling calls updateViewLayout
        // on it and its timers write into the binding.
        mWindowManager.addView(binding.getRoot(), wmParams);
        binding.setExtra(extra);
        initFloating();
    }

    /**
     * 未连接时倒数计时  等待时间
     */
    public void startWaitTimeDown() {
        // Counts remaining seconds down to 0. For example, with a total wait of 60 and
        // mWaitTimeStart 10, count_time is 50, and take(51) emits 50, 49, … 0, one per second
        // starting at once, so completion comes 50 s later.
        final int count_time = IMAudioCallHelper.AUDIO_TIMECOUNTWAIT - mWaitTimeStart;
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count_time+1).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return (count_time - aLong);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mWAITDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // Keeps the elapsed wait seconds, which go() writes back into extra as the
                // wait start.
                mWaitTimeStart=IMAudioCallHelper.AUDIO_TIMECOUNTWAIT - aLong.intValue();
                // Matches once, when the remaining seconds equal the total minus the first-notice
                // value, that is, after that many seconds of waiting.
                if (aLong == IMAudioCallHelper.AUDIO_TIMECOUNTWAIT - IMAudioCallHelper.AUDIO_TIMEWAIT_FIRST_NOTICE) {//呼叫超时
                    UIUtils.showToast(R.string.audio_call_busy);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                //计时结束
                UIUtils.showToast(R.string.audio_call_canceled);
                // Runs after 0 has been emitted: the wait has used up its full time with no
                // answer, so the call is ended.
                closeWaitTimer();
                finishPage();
            }
        });
    }

    /**
     * 开始 统计时间
     */
    public void startAudioTimeDown() {
        // The base is copied, so a restart keeps counting from the value reached so far.
        final int mAudioTimerTemp = mAudioTimer;
        // Marks the entity as rejoin in the provider, so any later reader of the provider's entity
        // sees an ongoing call.
        extra.setType(EAudioCallStatus.AudioCallStatus_rejoin.getStatus());
        IMAudioCallHelper.getFloatingWindowProvider().setExtra(extra);
        // Disposing both timers first stops the countdown and leaves exactly one elapsed counter
        // running when this method is called again on rejoin or a repeated join.
        closeWaitTimer();
        closeTimer();
        Observable.interval(0, 1, TimeUnit.SECONDS).take(Integer.MAX_VALUE).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                LogUtils.e("mAudioTimer "+mAudioTimerTemp);
                LogUtils.e("aLong "+aLong.intValue());
                // Adds the tick to the base: a base of 75 gives 75, 76, 77… one second apart.
                return (mAudioTimerTemp + aLong);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                LogUtils.e("startAudioTimeDown == " + aLong);
                mAudioTimer = aLong.intValue();
                // Runs on the main thread because of observeOn, so the binding can be written
                // here.
                binding.chronometer2.setText(StringUtils.formatNum2MmSs(aLong.intValue()));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                //计时结束
                closeTimer();
                finishPage();
            }
        });
    }

    /**
     * 取消计时,释放Disposable
     */
    public void closeWaitTimer(){
        if (mWAITDisposable != null) {
            mWAITDisposable.dispose();
        }
    }

    /**
     * 取消计时,释放Disposable
     */
    public void closeTimer(){
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
    /**
     * 获取LayoutParams
     */
    private WindowManager.LayoutParams getWindowParams() {
        wmParams = new WindowManager.LayoutParams();
        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O and TYPE_SYSTEM_ALERT before
        // it; both require the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // The flags below keep the bubble from taking focus, so keys stay with the app beneath.
        // They also pass touches outside it to other windows and let it lay out over the whole
        // screen.
        wmParams.format = PixelFormat.RGBA_8888;
        /*
         * ============================ 设置悬浮窗属性 =============================*/
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (null != extra) {
            // The bubble is a 75 dp square whenever a call entity is present.
            wmParams.width = ScreenUtils.dip2px(75);
            wmParams.height = ScreenUtils.dip2px(75);
        }
        return wmParams;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        removeWindowView();
        closeWaitTimer();
        closeTimer();
        // Clearing the provider drops this call's entity once the bubble is gone.
        IMAudioCallHelper.setFloatingWindowProvider(null);

    }
}
