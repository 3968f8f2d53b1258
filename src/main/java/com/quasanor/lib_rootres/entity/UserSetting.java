/*
 * Holds three integer settings (system_notice, message_notice and lover_widget), each defaulting
 * to 0 and read and written through getters and setters. The last two fields are declared below
 * the accessors but behave the same as the first.
 */
package com.quasanor.lib_rootres.entity;

public class UserSetting {
    private int system_notice;

    public int getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(int system_notice) {
        this.system_notice = system_notice;
    }

    public int getMessage_notice() {
        return message_notice;
    }

    public void setMessage_notice(int message_notice) {
        this.message_notice = message_notice;
    }

    public int getLover_widget() {
        return lover_widget;
    }

    public void setLover_widget(int lover_widget) {
        this.lover_widget = lover_widget;
    }

    private int message_notice;
    private int lover_widget;
}
