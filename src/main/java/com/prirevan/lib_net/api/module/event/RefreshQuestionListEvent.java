package com.prirevan.lib_net.api.module.event;

/**
 * LiveEventBus payload that makes the question lists and details reload; type is the question
 * type a list switches to.
 */
public class RefreshQuestionListEvent {
    private int type;

    public RefreshQuestionListEvent() {
    }

    public int getType() {
        return type;
    }
}
