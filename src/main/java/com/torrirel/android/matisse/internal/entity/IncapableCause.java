package com.torrirel.android.matisse.internal.entity;

/**
 * Why an item cannot be selected, shown to the user by the picker.
 */
public class IncapableCause {

    private final String mTitle;
    private final String mMessage;

    public IncapableCause(String message) {
        this(null, message);
    }

    public IncapableCause(String title, String message) {
        mTitle = title;
        mMessage = message;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }
}
