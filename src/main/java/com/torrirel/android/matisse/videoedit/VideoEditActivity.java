/*
 * onCreate restores the selection from saved state or the launch bundle and picks its first video.
 * It then wires a RangeSlider, a frame strip that VideoFrameExtractor fills, and a video view. A
 * main-thread tick keeps playback looping inside the chosen range and moves the position mark.
 * apply either returns the original item or starts VideoTrimmer, whose callbacks on this activity
 * lock the controls, show the percentage and, on success, store the output and return it through
 * deliver. The trimming flag blocks cancel, back and a second apply until the trim ends.
 */
package com.torrirel.android.matisse.videoedit;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrirel.android.matisse.Matisse;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.internal.model.SelectedItemCollection;
import com.torrirel.android.matisse.internal.ui.adapter.VideoFrameAdapter;
import com.torrirel.android.matisse.internal.ui.widget.RangeSlider;
import com.torrirel.android.matisse.internal.utils.PathUtils;
import com.torrirel.android.matisse.trimmer.VideoFrameExtractor;
import com.torrirel.android.matisse.trimmer.VideoTrimmer;
import com.torrirel.android.matisse.trimmer.interfaces.VideoTrimListener;
import com.quasanor.lib_rootres.utils.ImageUtils;
import com.zhihu.matisse.R;
import com.zhihu.matisse.databinding.ActivityVideoEditBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the selected video with a frame strip and a range slider to pick the part to keep. A video
 * longer than the spec's limitVideoSecond can only be kept up to that length and is cut on apply;
 * a shorter one may be cut too, or kept whole. The result, as the picker gives it (uris, paths and
 * items of the selection), goes back to the caller with RESULT_OK; cancel gives RESULT_CANCELED.
 */
public class VideoEditActivity extends AppCompatActivity implements VideoTrimListener {

    /** Request code of startActionForResult; the caller's onActivityResult gets it back. */
    public static final int REQUEST_CODE_VIDEO_EDIT = 26;

    /**
     * Key of the selection bundle in the launch intent; onCreate reads it only when there is no
     * saved state.
     */
    private static final String EXTRA_SELECTION_BUNDLE = "extra_default_bundle";
    /**
     * Number of thumbnails in the strip; each gets a tenth of the strip width.
     */
    private static final int FRAME_COUNT = 10;
    private static final long MIN_RANGE_MS = 1000;
    private static final long TICK_MS = 100;

    private ActivityVideoEditBinding binding;
    private final SelectedItemCollection selection = new SelectedItemCollection(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoFrameAdapter frameAdapter = new VideoFrameAdapter();
    /**
     * Null until loadFrames runs with a known duration; onDestroy releases it only if set.
     */
    private VideoFrameExtractor extractor;
    private RangeSlider rangeSlider;

    private Item video;
    private Uri videoUri;
    private long durationMs;
    /**
     * True from onStartTrim until onFinishTrim or onCancel; while set, cancel, back and apply do
     * nothing.
     */
    private boolean trimming;

    /** Opens the editor for the first video of the selection. */
    public static void startActionForResult(Activity activity, SelectedItemCollection collection) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra(EXTRA_SELECTION_BUNDLE, collection.getDataWithBundle());
        activity.startActivityForResult(intent, REQUEST_CODE_VIDEO_EDIT);
    }

    /**
     * Re-posts itself every TICK_MS from onResume until onPause or onDestroy removes it. When
     * playback passes the slider's end it jumps back to the start, so the preview loops over the
     * kept range, e.g. range 2000 to 9000 ms at position 9050 seeks to 2000.
     */
    private final Runnable playbackTick = new Runnable() {
        @Override
        public void run() {
            // binding stays null when onCreate closed early for lack of a video.
            if (binding == null || rangeSlider == null) {
                return;
            }
            long position = binding.uVideoView.getCurrentPosition();
            if (binding.uVideoView.isPlaying() && position >= rangeSlider.getEnd()) {
                binding.uVideoView.seekTo((int) rangeSlider.getStart());
                position = rangeSlider.getStart();
            }
            showPosition(position);
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the launch bundle, so a recreated activity keeps the same
        // selection.
        selection.onCreate(savedInstanceState != null ? savedInstanceState
                : getIntent().getBundleExtra(EXTRA_SELECTION_BUNDLE));
        // Only the first video counts; deliver passes on a single item.
        for (Item item : selection.asList()) {
            if (item.isVideo()) {
                video = item;
                break;
            }
        }
        // With no video, the activity closes before any view or listener exists.
        if (video == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // A file path is preferred and turned into a file uri; otherwise the item's own uri is
        // played and trimmed.
        videoUri = video.path != null ? Uri.fromFile(new File(video.path)) : video.uri;
        // A non-positive stored duration is read from the media; 0 means unreadable, which skips
        // frame extraction and the position mark.
        durationMs = video.duration > 0 ? video.duration : readDuration(videoUri);

        binding = ActivityVideoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        rangeSlider = new RangeSlider(this);
        binding.idSeekBarLayout.addView(rangeSlider, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rangeSlider.setOnRangeChangeListener(new RangeSlider.OnRangeChangeListener() {
            @Override
            public void onRangeChange(RangeSlider slider, long start, long end, boolean fromUser) {
                // Only drags by the user pause the preview and show the new start frame; changes
                // made in code are ignored here.
                if (fromUser) {
                    binding.uVideoView.pause();
                    binding.uVideoView.seekTo((int) start);
                    showPosition(start);
                }
            }

            @Override
            public void onStopTracking(RangeSlider slider, long start, long end) {
                // Playback resumes from the start of the new range once the drag ends.
                binding.uVideoView.seekTo((int) start);
                binding.uVideoView.start();
            }
        });
        // Math.max keeps the first value at least 1 when the duration is unknown, and Math.min
        // keeps the second no longer than the video: a 600 ms clip gets 600, a 12 s clip gets
        // 1000. The third value is limitMs.
        rangeSlider.setMax(Math.max(1, durationMs), Math.min(MIN_RANGE_MS, durationMs), limitMs());

        binding.idRvId.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.idRvId.setAdapter(frameAdapter);
        // Posted so the strip's width and height are read after layout, not as 0 during onCreate.
        binding.idRvId.post(this::loadFrames);

        // Both preparing and reaching the end of the file restart from the range start, so a range
        // ending at the video's end still loops.
        binding.uVideoView.setOnPreparedListener(mp -> {
            binding.uVideoView.seekTo((int) rangeSlider.getStart());
            binding.uVideoView.start();
        });
        binding.uVideoView.setOnCompletionListener(mp -> {
            binding.uVideoView.seekTo((int) rangeSlider.getStart());
            binding.uVideoView.start();
        });
        binding.uVideoView.setVideoURI(videoUri);

        binding.buttonCancel.setOnClickListener(v -> {
            if (!trimming) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        binding.buttonApply.setOnClickListener(v -> apply());

        // The hint only appears when the video is longer than the limit, that is, when it must be
        // cut.
        if (durationMs > limitMs()) {
            Toast.makeText(this, getString(R.string.video_trim_hint,
                    SelectionSpec.getInstance().limitVideoSecond), Toast.LENGTH_SHORT).show();
        }
    }

    /** Longest part that may be kept, from the spec. */
    private long limitMs() {
        long limit = SelectionSpec.getInstance().limitVideoSecond * 1000L;
        // 1000L keeps the product in long arithmetic; 15 s gives 15000 ms, while 0 or less gives
        // Long.MAX_VALUE, meaning no limit.
        return limit > 0 ? limit : Long.MAX_VALUE;
    }

    /**
     * Returns the duration metadata in milliseconds, or 0 when it is missing, not a number, or the
     * source cannot be opened.
     */
    private long readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    private void loadFrames() {
        int width = binding.idRvId.getWidth();
        int height = binding.idRvId.getHeight();
        // E.g. a 1080 px strip gives 108 px frames; a strip narrower than ten pixels still gets
        // width 1.
        int frameWidth = Math.max(1, width / FRAME_COUNT);
        // The adapter is reset before the duration check, so with no duration the strip is sized
        // but no frames are extracted.
        frameAdapter.reset(FRAME_COUNT, frameWidth, height);
        if (durationMs <= 0) {
            return;
        }
        extractor = new VideoFrameExtractor();
        extractor.extract(this, videoUri, durationMs, FRAME_COUNT, frameWidth, height, frameAdapter::setFrame);
    }

    /** Moves the position mark over the frame strip. */
    private void showPosition(long positionMs) {
        rangeSlider.setPosition(positionMs);
        int strip = binding.idRvId.getWidth();
        if (durationMs > 0 && strip > 0) {
            // Fraction of the duration times the strip width, capped at the right edge: 3000 of
            // 12000 ms on a 1000 px strip gives 250 px.
            float x = Math.min(1f, positionMs / (float) durationMs) * strip;
            binding.positionIcon.setTranslationX(x);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.uVideoView.start();
            handler.post(playbackTick);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(playbackTick);
        if (binding != null) {
            binding.uVideoView.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        selection.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (extractor != null) {
            extractor.release();
        }
        if (binding != null) {
            binding.uVideoView.stopPlayback();
        }
    }

    @Override
    public void onBackPressed() {
        if (trimming) {
            return;
        }
        super.onBackPressed();
    }

    /** Keeps the whole video when the range covers it, otherwise cuts the range out. */
    private void apply() {
        if (trimming) {
            return;
        }
        long start = rangeSlider.getStart();
        long end = rangeSlider.getEnd();
        // A range covering the whole video returns the original item untouched, e.g. 0 to 8000 on
        // an 8000 ms video; any narrower range is cut.
        if (start <= 0 && end >= durationMs) {
            deliver(video);
            return;
        }
        // App-specific external storage, or internal storage when getExternalFilesDir returns null
        // because external storage is unavailable.
        File dir = getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(getFilesDir(), "video");
        }
        String output = new File(dir, "trim_" + System.currentTimeMillis() + ".mp4").getPath();
        binding.uVideoView.pause();
        VideoTrimmer.trim(this, videoUri, output, start, end, this);
    }

    // ---- VideoTrimListener ----

    @Override
    public void onStartTrim() {
        trimming = true;
        // Apply and the slider stay locked until onCancel; onFinishTrim closes the activity
        // instead.
        binding.buttonApply.setEnabled(false);
        binding.buttonApply.setText(getString(R.string.video_trim_working));
        rangeSlider.setEnabled(false);
    }

    @Override
    public void onTrimProgress(int progress) {
        // progress replaces the button label, e.g. 40 shows "40%".
        binding.buttonApply.setText(progress + "%");
    }

    @Override
    public void onFinishTrim(String url) {
        trimming = false;
        File file = new File(url);
        // Duration is read from the new file; if that fails the selected span is used, e.g. 2000
        // to 9000 ms gives 7000.
        long duration = readDuration(Uri.fromFile(file));
        if (duration <= 0) {
            duration = rangeSlider.getEnd() - rangeSlider.getStart();
        }
        String mimeType = MimeType.MP4.toString();
        long size = file.length();
        // Saved through ImageUtils under a timestamp name with the source's width and height; a
        // negative id is treated as not stored.
        long id = ImageUtils.saveVideoWithAndroidQ(getApplicationContext(), file,
                System.currentTimeMillis() + ".mp4", mimeType, size, duration, video.width, video.height);
        Item trimmed;
        if (id >= 0) {
            // Built from the returned id, with path set so the result still carries the trimmed
            // file's path.
            trimmed = new Item(id, mimeType, size, duration, video.width, video.height);
            trimmed.path = url;
        } else {
            // Not in MediaStore: the item points at the file itself.
            trimmed = new Item(id, Uri.fromFile(file), url, mimeType, size, duration, video.width, video.height);
        }
        deliver(trimmed);
    }

    @Override
    public void onCancel() {
        trimming = false;
        binding.buttonApply.setEnabled(true);
        binding.buttonApply.setText(R.string.video_trim_apply);
        // Unlocks the controls and resumes playback so another range can be tried.
        rangeSlider.setEnabled(true);
        binding.uVideoView.start();
        Toast.makeText(this, R.string.video_trim_failed, Toast.LENGTH_SHORT).show();
    }

    /** Hands the item back as the picker's result and closes. */
    private void deliver(Item item) {
        // The result uses three parallel one-element lists (uris, paths and items) under the
        // picker's result keys.
        ArrayList<Item> items = new ArrayList<>();
        items.add(item);
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(item.uri);
        ArrayList<String> paths = new ArrayList<>();
        // Without a path, the path is resolved from the uri by PathUtils.
        paths.add(item.path != null ? item.path
                : PathUtils.getPath(this, item.uri));
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_ITEM, items);
        setResult(RESULT_OK, result);
        finish();
    }
}
