/*
 * Connects the chat's input row to the chat client once init supplies the conversation id and
 * listener. Text edits send a TypingBegin command at most once per TYPING_INTERVAL, and a
 * successful text send resets that clock. onVoiceTouch acts as a small state machine over touch
 * events: down starts a MediaRecorder into a temporary AMR file and shows the popup, move updates
 * the hint, and up or cancel stops the recording and then either sends or deletes the file. send
 * adds the profile attributes and reports a failed status to the listener. On success it refreshes
 * the list and posts a message_change event.
 */
package com.quasanor.lib_im.section.chat.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.common.livedatas.LiveDataBus;
import com.quasanor.lib_im.common.model.MsgExtEntity;
import com.quasanor.lib_im.R;
import com.quasanor.lib_im.databinding.EaseLayoutChatBinding;
import com.quasanor.lib_im.section.dialog.MyVoicePopupWindow;
import com.quasanor.lib_rootres.utils.UIUtils;

import java.io.File;
import java.io.IOException;

/**
 * The chat's message list and its input row: typing tells the peer (a TypingBegin command at
 * most every 5 s), the send button sends the text with the sender's id, nickname and avatar. The
 * switch button turns the row into a hold-to-talk button: holding it records (with the
 * microphone permission) under the recording popup, releasing sends the voice message, unless
 * the finger moved up off the button (cancel) or it was shorter than a second.
 */
public class EaseChatLayout extends RelativeLayout {

    /**
     * In milliseconds. ChatFragment also uses it to time the end of the peer's typing notice.
     */
    static final long TYPING_INTERVAL = 5000;
    private final EaseLayoutChatBinding binding;
    private String conversationId;
    /**
     * Wall-clock time of the last TypingBegin sent. 0 means the next non-empty edit sends one.
     */
    private long lastTypingSent;
    private ChatFragment.OnFragmentInfoListener listener;
    /**
     * Set by a successful touch-down and cleared on release or failure; the up handler uses it to
     * tell whether a recording is running.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    private long recordStart;
    private MyVoicePopupWindow voicePopup;

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EaseLayoutChatBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Must be called before the row is used, because the click, touch and text listeners are
     * attached here, not in the constructor.
     */
    void init(String conversationId, ChatFragment.OnFragmentInfoListener listener) {
        this.conversationId = conversationId;
        this.listener = listener;
        binding.layoutChatMessage.init(conversationId);
        binding.tvPush.setOnClickListener(v -> sendText(binding.tvEditText.getText().toString()));
        binding.ivTurnType.setOnClickListener(v -> {
            // Switches between the hold-to-talk button and the text row, based on the button's
            // current visibility.
            boolean voice = binding.btnVoice.getVisibility() != VISIBLE;
            binding.btnVoice.setVisibility(voice ? VISIBLE : GONE);
            binding.rlContent.setVisibility(voice ? GONE : VISIBLE);
        });
        binding.btnVoice.setOnTouchListener(this::onVoiceTouch);
        binding.tvEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                long now = System.currentTimeMillis();
                // Example: with the last command sent at t, edits at t+3 s and t+6 s send a
                // command only at t+6 s. Text that is empty after the edit sends nothing.
                if (s.length() > 0 && now - lastTypingSent >= TYPING_INTERVAL) {
                    lastTypingSent = now;
                    EMMessage typing = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    typing.setTo(conversationId);
                    typing.addBody(new EMCmdMessageBody("TypingBegin"));
                    EMClient.getInstance().chatManager().sendMessage(typing);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private boolean onVoiceTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without the permission no recording starts. Returning true still claims the
                // gesture.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    UIUtils.showToast(R.string.chat_voice_permission);
                    return true;
                }
                // Cleared first so the catch block only releases or deletes what this attempt
                // created.
                voiceFile = null;
                recorder = null;
                try {
                    voiceFile = File.createTempFile("voice", ".amr", getContext().getCacheDir());
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    recorder.setOutputFile(voiceFile.getAbsolutePath());
                    recorder.prepare();
                    recorder.start();
                } catch (IOException | RuntimeException e) {
                    if (recorder != null) {
                        recorder.release();
                    }
                    recorder = null;
                    if (voiceFile != null) {
                        voiceFile.delete();
                    }
                    UIUtils.showToast(R.string.chat_voice_failed);
                    return true;
                }
                // Uses the uptime clock for the duration, so changes to the wall clock do not
                // affect it.
                recordStart = SystemClock.uptimeMillis();
                voicePopup = new MyVoicePopupWindow(getContext());
                voicePopup.setRecordingHintText(getContext().getString(R.string.chat_voice_slide_cancel));
                voicePopup.showAtLocation(this, Gravity.CENTER, 0, 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (voicePopup != null) {
                    // A negative y means the finger is above the button's top edge, where a
                    // release cancels.
                    voicePopup.setRecordingHintText(getContext().getString(event.getY() < 0
                            ? R.string.chat_voice_release_cancel : R.string.chat_voice_slide_cancel));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No recording is running, for example because setup failed, so there is nothing
                // to stop.
                if (recorder == null) {
                    return true;
                }
                boolean cancelled = event.getAction() == MotionEvent.ACTION_CANCEL || event.getY() < 0;
                // Whole seconds, truncated: 1999 ms gives 1, while 999 ms gives 0 and counts as
                // too short.
                int seconds = (int) ((SystemClock.uptimeMillis() - recordStart) / 1000);
                try {
                    // MediaRecorder.stop throws when no valid audio was captured, as with a very
                    // short press. The take is then treated as cancelled.
                    recorder.stop();
                } catch (RuntimeException e) {
                    cancelled = true;
                }
                recorder.release();
                recorder = null;
                voicePopup.dismiss();
                voicePopup = null;
                // The too-short toast appears only for a release that was not already a cancel.
                if (!cancelled && seconds < 1) {
                    UIUtils.showToast(R.string.chat_voice_too_short);
                }
                if (cancelled || seconds < 1) {
                    voiceFile.delete();
                } else {
                    // seconds becomes the voice message's length. Only cancelled or too-short
                    // files are deleted above.
                    send(EMMessage.createVoiceSendMessage(voiceFile.getAbsolutePath(), seconds, conversationId));
                }
                return true;
            default:
                return false;
        }
    }

    private void sendText(String text) {
        // Whitespace-only text is not sent, but other text is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // The box is cleared only when the send did not fail, so failed text stays in place.
        // Resetting lastTypingSent lets the next keystroke send TypingBegin at once.
        if (send(EMMessage.createTxtSendMessage(text, conversationId))) {
            binding.tvEditText.setText("");
            lastTypingSent = 0;
        }
    }

    /** Sends with the sender's id, nickname and avatar; false when it could not be sent. */
    private boolean send(EMMessage message) {
        MsgExtEntity ext = AlsaDexImHelper.getInstance().getMsgExtEntity();
        message.setAttribute("avatarUrl", ext.getAvatarUrl());
        message.setAttribute("nickName", ext.getNickName());
        message.setAttribute("userId", ext.getUserId());
        EMClient.getInstance().chatManager().sendMessage(message);
        // Checks the status right after sendMessage. Only FAIL counts as unsent; any other status
        // continues as sent.
        if (message.status() == EMMessage.Status.FAIL) {
            if (listener != null) {
                listener.onChatError(-1, "message not sent");
            }
            return false;
        }
        refresh();
        // Publishes the change on the event bus under message_change for observers elsewhere.
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        return true;
    }

    void refresh() {
        binding.layoutChatMessage.refreshToLatest();
    }
}
