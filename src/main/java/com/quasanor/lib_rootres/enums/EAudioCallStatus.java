/*
 * Enumerates audio call states, each paired with a numeric string code from "-2" through "5",
 * which getStatus returns unchanged.
 */
package com.quasanor.lib_rootres.enums;

public enum EAudioCallStatus {

    AudioCallStatus_rejoin("-2"),//重新加入频道
    AudioCallStatus_call("-1"),//发起通话
    AudioCallStatus_receive_call("0"),//有通话进来
    AudioCallStatus_cancel("1"),//取消拨号
    AudioCallStatus_reject("2"),//拒绝电话
    AudioCallStatus_busy("3"),//占线中
    AudioCallStatus_hangup("4"),//挂断电话
    AudioCallStatus_on_audio("5"),//接通通话

    ;
    /**
     * Every constant's constructor assigns this field, so each code is fixed per constant.
     */
    String status = "";

    EAudioCallStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
