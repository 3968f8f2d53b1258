package com.quasanor.lib_im.section.audiocall.interfaces;

/**
 * Call UI actions; mute and handsFree receive the newly toggled state, not a request to toggle.
 */
public interface IImAudioActions {

    /**
     * 接听
     * */
    void accept();
    /**
     * 来电
     * */
    void onReceiveCall();
    /**
     * 挂断
     * */
    void hangup();
    /**
     * 拒绝
     * */
    void reject();
    /**
     * mute
     * */
    void mute(boolean isMute);
    /**
     * hand free
     * */
    void handsFree(boolean isUseSpeaker);
    /**
     * join in
     * */
    void joinIn();
    /**
     * 缩放
     * */
    void onZoom();

    /**
     * 呼叫中
     * */
    void onCalling();
    /**
     * 未接听
     * */
    void noAnswer();
}
