package com.quasanor.lib_im.section.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.model.EaseEvent;
import com.quasanor.lib_im.common.livedatas.LiveDataBus;

/**
 * Gives chat screens the IM event bus: observe getMessageChange().with(key, EaseEvent.class),
 * and publish with setMessageChange(event), which posts on the channel named by event.event.
 */
public class MessageViewModel extends ViewModel {

    private final LiveDataBus messageChangeObservable = LiveDataBus.get();

    public LiveDataBus getMessageChange() {
        return messageChangeObservable;
    }

    public void setMessageChange(EaseEvent change) {
        if (change == null || change.event == null) {
            return;
        }
        messageChangeObservable.with(change.event).postValue(change);
    }
}
