/*
 * Immutable holder for one int, set at construction and read back through getVar.
 */
package com.quasanor.lib_rootres.event;

public class SelectEvent {
    private final int var;

    public int getVar() {
        return var;
    }

    public SelectEvent(int msg) {
        this.var = msg;
    }
}
