/*
 * Has no fields; an instance carries nothing beyond its type.
 */
package com.prirevan.lib_net.api.module.event;

//login success
public class EventLoginSuccBean {


    public EventLoginSuccBean() {
    }
}
