/*
 * Wraps a player view that shows one looping media item for preview. The constructor inflates the
 * layout and attaches a newly built player. setUrl loads a URI, prepares it and tries to start,
 * then swaps in a listener that logs playing-state changes for that URI. Starting is gated by the
 * shouldPlay flag. play, pause and release are tied to resume, pause and destroy events once the
 * view is registered as an observer on a lifecycle.
 */
package com.dalrenex.base.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.quasanor.base.databinding.LayoutPreviewPlayViewBinding;
import com.quasanor.lib_rootres.utils.LogUtils;

public class PreviewPlayerView extends FrameLayout implements LifecycleObserver {

    private LayoutPreviewPlayViewBinding mViewBinding;
    private ExoPlayer exoPlayer;
    private Player.EventListener urlListener;

    /**
     * Starts false, so setUrl prepares media but does not start it until setShouldPlay(true) is
     * set and play runs, for example on resume.
     */
    private boolean shouldPlay;

    public PreviewPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewBinding = LayoutPreviewPlayViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Built with the application context, so the player is not tied to the hosting Activity
        // context.
        exoPlayer = new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
        // Loops the current item indefinitely.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        mViewBinding.playerView.setPlayer(exoPlayer);
        // Keeps the view's width and derives the height from the video's aspect ratio.
        mViewBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
    }

    public void setUrl(String url) {
        if (exoPlayer != null) {
            exoPlayer.setMediaItem(MediaItem.fromUri(url));
            exoPlayer.prepare();
            play();
            // Removes the previous URL's listener, so each call leaves exactly one logger
            // reporting the current URL.
            if (urlListener != null) {
                exoPlayer.removeListener(urlListener);
            }
            urlListener = new Player.EventListener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    LogUtils.d("PreviewPlayerView " + url + " isPlaying" + ":" + isPlaying);
                }
            };
            exoPlayer.addListener(urlListener);
        }
    }

    public boolean isShouldPlay() {
        return shouldPlay;
    }

    public void setShouldPlay(boolean isShouldPlay) {
        shouldPlay = isShouldPlay;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void play() {
        // Does nothing while shouldPlay is false or while playback is already running.
        if (isShouldPlay() && !exoPlayer.isPlaying()) {
            exoPlayer.play();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        if (exoPlayer.isPlaying()) {
            exoPlayer.pause();
        }
    }

    /**
     * Clears the field so that a later setUrl call becomes a no-op.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

}
