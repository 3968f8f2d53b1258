/*
 * Holds two ints, a good type and a pay status, given together to the public constructor and
 * changeable later through the setters.
 */
package com.prirevan.lib_net.api.module.event;

public class EventBusPaySuccWithType {
    private int goodType;
    private int payStatus;

    /**
     * Private, so callers must supply both values.
     */
    private EventBusPaySuccWithType() {
    }

    public EventBusPaySuccWithType(int goodType, int payStatus) {
        this.goodType = goodType;
        this.payStatus = payStatus;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

}
