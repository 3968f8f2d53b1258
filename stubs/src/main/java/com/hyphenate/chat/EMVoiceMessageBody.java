/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps an in-memory client whose
 * messages go through StandInChatServer, the stand-in for the cloud. Only the members the app
 * calls are here.
 */
package com.hyphenate.chat;

/**
 * Body of a voice message: the recorded file and its length in seconds (the receiver plays the
 * same file, as the stand-in server shares what it stores).
 */
public class EMVoiceMessageBody extends EMMessageBody {

    private final String localUrl;
    private final int length;

    EMVoiceMessageBody(String localUrl, int length) {
        this.localUrl = localUrl;
        this.length = length;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + localUrl + "," + length + "s";
    }
}
