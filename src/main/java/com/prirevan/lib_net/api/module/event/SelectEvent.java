/*
 * Wraps one int, set only at construction and read through getVar.
 */
package com.prirevan.lib_net.api.module.event;

public class SelectEvent {
    private int var;

    public int getVar() {
        return var;
    }

    public SelectEvent(int var) {
        this.var = var;
    }
}
