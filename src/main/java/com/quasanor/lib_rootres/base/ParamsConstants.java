/*
 * Holds the shared key for passing a list-count value between components.
 */
package com.quasanor.lib_rootres.base;

public class ParamsConstants {
    //传递列表条数key
    public static final String PARMS_INT = "PARMS_INT";
}
