/*
 * A voice-call panel that inflates its own layout and sends the accept, mute, hands-free, hang-up
 * and zoom controls to one click handler. It turns call events into button visibility and status
 * text. Each state method (onReceiveCall, onCalling, accept, noAnswer) first hides all four button
 * rows with hideAll, then shows only the rows that state needs. User actions go to an optional
 * IImAudioActions set through setAudioActionsCallBack; with none set, the view still updates but
 * nothing is notified. Mute and hands-free each keep a boolean that flips on every click and is
 * mirrored in the icon's activated state.
 */
package com.quasanor.lib_im.section.audiocall.weidgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanor.lib_im.R;
import com.quasanor.lib_im.section.audiocall.interfaces.IImAudioActions;
import com.quasanor.lib_rootres.entity.EventAudioCallEntity;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

public class AudioCallContentView extends FrameLayout implements View.OnClickListener{

    private LinearLayout llAccept;
    private LinearLayout llMute;
    private LinearLayout llHandsfree;
    private LinearLayout llHangup;
    private TextView tvTime;
    private ImageView imgMute, imgHandsfree;
    /**
     * Starts false and flips on each handsFree call; the new value is what the callback receives
     * as isUseSpeaker.
     */
    private boolean mHandsfree = false;
    /**
     * Starts false, as a call starts unmuted, so the first mute click mutes; each later click flips
     * it again.
     */
    private boolean mMuteAble = false;
    private ImageView audio_scale_button, userHead;
    /**
     * May be null; every use in this class checks for null first.
     */
    IImAudioActions audioActionsCallBack;

    private TextView trtcLayoutUserName;

    private EventAudioCallEntity userEntity;

    public AudioCallContentView(Context context) {
        super(context);
        init(context);
    }

    public AudioCallContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioCallContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * With attachToRoot set to true this FrameLayout becomes the parent, so the findViewById calls
     * below search the inflated children. Each id must exist in the layout, or the
     * setOnClickListener calls throw.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_call_content_view, this, true);
        llAccept = findViewById(R.id.llAccept);
        llMute = findViewById(R.id.ll_mute);
        llHandsfree = findViewById(R.id.ll_handsfree);
        llHangup = findViewById(R.id.ll_hangup);
        audio_scale_button = findViewById(R.id.audio_scale_button);
        userHead = findViewById(R.id.userHead);
        tvTime = findViewById(R.id.tv_time);
        imgMute = findViewById(R.id.img_mute);
        imgHandsfree = findViewById(R.id.img_handsfree);
        trtcLayoutUserName = findViewById(R.id.trtc_layout_user_name);

        llAccept.setOnClickListener(this);
        llMute.setOnClickListener(this);
        llHandsfree.setOnClickListener(this);
        llHangup.setOnClickListener(this);
        audio_scale_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llAccept) {
            accept();
        } else if (v.getId() == R.id.ll_handsfree) {
            handsFree();
        } else if (v.getId() == R.id.ll_mute) {
            mute();
        } else if (v.getId() == R.id.ll_hangup) {
            hangup();
        } else if (v.getId() == R.id.audio_scale_button) {
            // Zoom changes nothing in this view; it is only passed on to the callback.
            if (audioActionsCallBack != null) {
                audioActionsCallBack.onZoom();
            }
        }
    }

    /**
     * entity must not be null; its avatar URL goes to the image loader and its nickname becomes
     * the name text.
     */
    public void bindUserData(EventAudioCallEntity entity) {
        this.userEntity = entity;
        ImageLoadUtils.getInstance().displayImage(getContext(), entity.getHead_url(), userHead);
        trtcLayoutUserName.setText(entity.getNick_name());
    }

    public void noAnswer(){
        hideAll();
    }

    /**
     * The accepted state shows mute, hang-up and hands-free but hides accept; the callback gets
     * joinIn, not accept.
     */
    public void accept() {
        hideAll();
        llMute.setVisibility(VISIBLE);
        llHangup.setVisibility(VISIBLE);
        llHandsfree.setVisibility(VISIBLE);
        LogUtils.v(" accept ");
        if (audioActionsCallBack != null) {
            audioActionsCallBack.joinIn();
        }
    }

    /**
     * Incoming call: only the accept and hang-up rows are visible.
     */
    public void onReceiveCall(){
        hideAll();
        tvTime.setText(R.string.audio_call_invites_voice_call);
        llAccept.setVisibility(VISIBLE);
        llHangup.setVisibility(VISIBLE);
    }

    /**
     * Outgoing call: only hang-up is visible while waiting for an answer.
     */
    public void onCalling() {
        hideAll();
        tvTime.setText(R.string.audio_call_waiting_resonse);
        llHangup.setVisibility(VISIBLE);
    }

    public void reject() {
        // Unlike the state methods, this changes only the status text and leaves the button rows
        // as they are.
        tvTime.setText(R.string.audio_call_declined_call_request);
        if (audioActionsCallBack != null) {
            audioActionsCallBack.reject();
        }
    }

    public void cancelled() {
        // A cancel is reported to the callback through reject, the same as a decline.
        tvTime.setText(R.string.audio_call_canceled);
        if (audioActionsCallBack != null) {
            audioActionsCallBack.reject();
        }
    }

    public void hangup() {
        // The hang-up button also leads here through onClick, so pressing it sets the ended text
        // and notifies the callback.
        tvTime.setText(R.string.audio_call_call_ended);
        if (audioActionsCallBack != null) {
            audioActionsCallBack.hangup();
        }
    }

    public void onViewTik(int audioTimer) {
        // Each tick overwrites the status text, so an earlier message such as a busy notice is
        // replaced by the timer.
        tvTime.setText(StringUtils.formatNum2MmSs(audioTimer));
    }

    public void hideAll() {
        llAccept.setVisibility(GONE);
        llHandsfree.setVisibility(GONE);
        llHangup.setVisibility(GONE);
        llMute.setVisibility(GONE);
    }

    public void setAudioActionsCallBack(IImAudioActions audioActionsCallBack) {
        this.audioActionsCallBack = audioActionsCallBack;
    }

    public void isBusy() {
        tvTime.setText(R.string.audio_call_is_busy);
    }

    public void mute() {
        // The flag flips first, so the icon and the callback both get the new value; for example,
        // from false one click sends mute(true).
        mMuteAble = !mMuteAble;
        imgMute.setActivated(mMuteAble);
        if (audioActionsCallBack != null) {
            audioActionsCallBack.mute(mMuteAble);
        }
    }

    public void handsFree() {
        mHandsfree = !mHandsfree;
        imgHandsfree.setActivated(mHandsfree);

        if (audioActionsCallBack != null) {
            audioActionsCallBack.handsFree(mHandsfree);
        }
    }
}
