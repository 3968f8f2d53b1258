/*
 * Shows one video full screen with ExoPlayer and loops it. The path arrives as an intent extra and
 * is checked in onCreate, which then builds and prepares the player. The lifecycle callbacks play
 * on resume, pause on pause and release on destroy. A missing or empty path shows a toast and
 * closes the screen before any player is made.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zhihu.matisse.R;

public class VideoPreviewActivity extends AppCompatActivity {

    private PlayerView mediaPreviewPlayer;
    private ExoPlayer player;

    /**
     * The item string is later parsed as a Uri; the extra key must match the one read in onCreate.
     */
    public static void startVideoPreviewActivity(Context context, String item) {
        Intent intent = new Intent();
        intent.setClass(context, VideoPreviewActivity.class);
        intent.putExtra("args_item", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_video_preview);

        mediaPreviewPlayer = findViewById(R.id.matisse_internal_video_preview);
        View decor = getWindow().getDecorView();
        // Lets the content lay out behind the system bars for a full-screen preview.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        String mediaPath = getIntent().getStringExtra("args_item");
        // Returning before a player is built leaves player null, so the resume, pause and destroy
        // callbacks skip it.
        if (mediaPath == null || mediaPath.isEmpty()) {
            Toast.makeText(getApplicationContext(), "文件路径发送错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        initializePlayer(Uri.parse(mediaPath));
        mediaPreviewPlayer.requestFocus();
    }

    private void initializePlayer(Uri uri) {
        // Only the first call builds the player and binds it to the view; later calls reuse it and
        // just swap the media item.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
            // Bind the player to the view.
            mediaPreviewPlayer.setPlayer(player);
        }

        mediaPreviewPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        MediaItem item = MediaItem.fromUri(uri);
        player.setMediaItem(item);
        // The player is only prepared here; playback starts in onResume, and REPEAT_MODE_ONE loops
        // the single video.
        player.prepare();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback starts or resumes whenever the player is not already playing.
        if ((player != null) && (!player.isPlaying())) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; the field is not cleared afterwards.
        if (player != null) player.release();
    }
}
