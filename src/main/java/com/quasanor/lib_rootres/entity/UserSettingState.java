package com.quasanor.lib_rootres.entity;

/**
 * New state of a switched setting: status 1 on, anything else off.
 */
public class UserSettingState {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "UserSettingState{" +
                "status=" + status +
                '}';
    }
}
