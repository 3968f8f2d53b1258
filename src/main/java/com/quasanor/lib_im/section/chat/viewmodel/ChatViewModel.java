package com.quasanor.lib_im.section.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.quasanor.lib_im.common.net.Resource;

/** Results for the chat screen: a deleted conversation, a chat room looked up. */
public class ChatViewModel extends ViewModel {

    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<EMChatRoom>> chatRoomObservable = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<EMChatRoom>> getChatRoomObservable() {
        return chatRoomObservable;
    }

    /** Posts the chat room with this id, or an error when the client has no such room. */
    public void getChatRoom(String roomId) {
        EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(roomId);
        chatRoomObservable.setValue(room != null ? Resource.success(room) : Resource.error(-1, "No such chat room"));
    }
}
