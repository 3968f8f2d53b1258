/*
 * Exposes three read-only LiveData streams that a conversation-list screen can observe, each
 * wrapping its value in a Resource. Of the methods here, only fetchConversationsFromServer writes
 * to any of them. It asks the chat SDK asynchronously for the account's conversations. It then
 * posts either a success Resource holding rows built by MyEaseConversationListLayout.toInfos or an
 * error Resource carrying the SDK's code and message.
 */
package com.quasanor.lib_im.section.conversation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.quasanor.lib_im.common.net.Resource;
import com.quasanor.lib_im.section.conversation.MyEaseConversationListLayout;

import java.util.List;
import java.util.Map;

/** Results for the conversation list: deletions, read marks and the list fetched from the server. */
public class ConversationListViewModel extends ViewModel {

    /**
     * The mutable holders stay private and are handed out as plain LiveData, so observers can read
     * but only this view model can publish.
     */
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }

    /** Posts the account's conversations as the chat server keeps them, as list rows. */
    public void fetchConversationsFromServer() {
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
            @Override
            public void onSuccess(Map<String, EMConversation> value) {
                // postValue works from any thread, so the thread the SDK calls back on does not
                // matter. If several posts arrive before the main thread runs, observers see only
                // the last one.
                conversationInfoObservable.postValue(Resource.success(MyEaseConversationListLayout.toInfos(value.values())));
            }

            @Override
            public void onError(int error, String errorMsg) {
                // The error Resource replaces whatever list was posted before and keeps the SDK's
                // numeric code and message for the observer to report.
                conversationInfoObservable.postValue(Resource.error(error, errorMsg));
            }
        });
    }
}
