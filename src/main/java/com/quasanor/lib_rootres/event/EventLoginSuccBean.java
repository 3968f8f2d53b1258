/*
 * Empty marker class with no fields, so an instance carries nothing beyond its type.
 */
package com.quasanor.lib_rootres.event;

public class EventLoginSuccBean {

    public EventLoginSuccBean() {
    }
}
