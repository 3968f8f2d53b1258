/*
 * Lists the map providers that MapManager can build engines for.
 */
package com.quasanor.lib_map;

public enum MapType {
    /**
     * 高德
     */
    AMAP,
}
