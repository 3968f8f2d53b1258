package com.prirevan.lib_net.api.module;

/**
 * Network state for this package; the same check as the app's common NetworkUtils.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether the active network is connected. False when there is no network or no context yet.
     */
    public static boolean isConnected() {
        return com.quasanor.lib_rootres.utils.NetworkUtils.isConnected();
    }
}
