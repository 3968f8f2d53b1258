package com.torrirel.android.matisse.internal.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrirel.android.matisse.internal.ui.adapter.VideoFrameAdapter;
import com.torrirel.android.matisse.trimmer.VideoFrameExtractor;
import com.zhihu.matisse.databinding.ViewVideoTrimBinding;

/**
 * The trim strip: frames of the whole video side by side, with a RangeSlider on top that picks
 * the part to keep (in milliseconds).
 */
public class VideoFrameListView extends FrameLayout {

    /** Frames shown across the strip. */
    private static final int FRAME_COUNT = 10;
    /** Shortest part that can be kept. */
    private static final long MIN_RANGE_MS = 1000;

    private final ViewVideoTrimBinding binding;
    private final VideoFrameAdapter adapter = new VideoFrameAdapter();
    private VideoFrameExtractor extractor;

    public VideoFrameListView(Context context) {
        this(context, null);
    }

    public VideoFrameListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFrameListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewVideoTrimBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the video's frames and lets a part of at most maxRangeMs be picked; the picked part
     * starts as the first maxRangeMs.
     */
    public void setVideo(final Uri video, final long durationMs, long maxRangeMs) {
        binding.rangeSlider.setMax(durationMs, Math.min(MIN_RANGE_MS, durationMs), maxRangeMs);
        post(() -> loadFrames(video, durationMs));
    }

    private void loadFrames(Uri video, long durationMs) {
        int width = binding.recyclerView.getWidth();
        int height = binding.recyclerView.getHeight();
        int frameWidth = Math.max(1, width / FRAME_COUNT);
        adapter.reset(FRAME_COUNT, frameWidth, height);
        if (extractor == null) {
            extractor = new VideoFrameExtractor();
        }
        extractor.extract(getContext(), video, durationMs, FRAME_COUNT, frameWidth, height, adapter::setFrame);
    }

    public void setOnRangeChangeListener(RangeSlider.OnRangeChangeListener listener) {
        binding.rangeSlider.setOnRangeChangeListener(listener);
    }

    /** Start of the picked part in milliseconds. */
    public long getStart() {
        return binding.rangeSlider.getStart();
    }

    /** End of the picked part in milliseconds. */
    public long getEnd() {
        return binding.rangeSlider.getEnd();
    }

    /** Marks the playback position in milliseconds; negative hides the mark. */
    public void setPosition(long positionMs) {
        binding.rangeSlider.setPosition(positionMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }
}
