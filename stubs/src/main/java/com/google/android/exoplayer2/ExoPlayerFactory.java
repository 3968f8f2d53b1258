/*
 * Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2.9 - 2.11).
 * Why: the build uses the real ExoPlayer 2.14.2 (the only served version that still has
 * Player.EventListener), and 2.14.2 no longer contains this factory. This one class fills the gap
 * and builds the player with the 2.14 builder API.
 */
package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Factory kept for callers written against the old ExoPlayer API.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * Creates a player with the default renderers, track selector, load control and bandwidth
     * meter, exactly what the old factory method did.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
