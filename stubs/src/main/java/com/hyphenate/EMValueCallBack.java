/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps an in-memory client whose
 * messages go through StandInChatServer, the stand-in for the cloud. Only the members the app
 * calls are here.
 */
package com.hyphenate;

/**
 * Result of an asynchronous SDK call that yields a value.
 */
public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
