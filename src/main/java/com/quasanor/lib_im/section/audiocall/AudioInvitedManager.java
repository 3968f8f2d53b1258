/*
 * Keeps process-wide state for one audio call invitation in a lazily created singleton. setInvited
 * records the sponsor, the invited ids, the group flag and the call type, and setUserData records
 * the remote user's avatar, id and name. release clears every field and drops the instance, so the
 * next getInstance call builds a fresh one.
 */
package com.quasanor.lib_im.section.audiocall;

import android.text.TextUtils;

import java.util.List;

/**
 * Description:  通话邀请管理类
 */
public class AudioInvitedManager {

    private String sponsor;                     // 发起者 id
    private List<String> userIdList;            // 邀请的 id 集合
    private boolean isFromGroup;                // 是否从组里面发起
    private static volatile AudioInvitedManager instance = null;

    /**
     * -1 means no call type has been set, and release puts it back to this value.
     */
    private int callType = -1;

    private String userAvatar;
    private String userId;
    private String userName;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures concurrent first callers create only one.
     */
    public static AudioInvitedManager getInstance() {
        if (instance == null) {
            synchronized (AudioInvitedManager.class) {
                if (instance == null) {
                    instance = new AudioInvitedManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置邀请信息
     */
    public void setInvited(String sponsor, final List<String> userIdList, boolean isFromGroup, int callType) {
        this.sponsor = sponsor;
        // The list is stored by reference, so later changes by the caller show through
        // getUserIdList.
        this.userIdList = userIdList;
        this.isFromGroup = isFromGroup;
        this.callType = callType;
    }

    /**
     * 获取发起者 id
     */
    public String getSponsor() {
        return sponsor;
    }

    /**
     * 获取邀请 id 集合
     */
    public List<String> getUserIdList() {
        return userIdList;
    }

    /**
     * 是否从群里面发起
     */
    public boolean isFromGroup() {
        return isFromGroup;
    }

    public int getCallType() {
        return callType;
    }

    /**
     * 设置用户信息
     */
    public void setUserData(String userAvatar, String userId, String userName) {
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * 是否是呼叫角色
     */
    public boolean isCallRole() {
        // The role depends only on userId: null or empty means this side placed the call, and any
        // other value means it received one.
        return TextUtils.isEmpty(userId);
    }

    /**
     * 是否是接收角色
     */
    public boolean isReceiveRole() {
        return !TextUtils.isEmpty(userId);
    }

    /**
     * 资源释放
     * */
    public  void release(){
        sponsor = null;
        userIdList = null;
        isFromGroup = false;


        callType = -1;

        userAvatar  = null;
        userId  = null;
        userName  = null;

       // Callers still holding the old instance keep this cleared object; only later getInstance
       // calls get a new one.
       instance = null;
    }
}
