/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps an in-memory client whose
 * messages go through StandInChatServer, the stand-in for the cloud. Only the members the app
 * calls are here.
 */
package com.hyphenate;

/**
 * Error codes passed to onError.
 */
public final class EMError {

    public static final int EM_NO_ERROR = 0;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;

    private EMError() {
    }
}
