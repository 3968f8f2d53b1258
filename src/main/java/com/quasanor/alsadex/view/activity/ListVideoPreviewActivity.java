package com.quasanor.alsadex.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrenex.base.view.player.PreviewPlayerView;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ActivityListVideoPreviewBinding;
import com.quasanor.lib_rootres.constants.IntentCons;
import com.welvedex.mvvmmodel.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen videos (route /main_page/ListVideoPreviewActivity), swiped one by one; the video on
 * screen plays, looped, while this screen is in front.
 *
 * Extras: KEY_LIST_URL, the video urls (a String ArrayList, required), and KEY_LIST_POSITION, the
 * video shown first (default 0).
 */
public class ListVideoPreviewActivity extends BaseBindingActivity<ActivityListVideoPreviewBinding> {

    /**
     * One player per video, made up front (the lists are a post's few videos) so a page keeps its
     * player and position while swiped away. Each follows this screen's lifecycle: paused with it,
     * released when it is destroyed.
     */
    private final List<PreviewPlayerView> mPlayers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_video_preview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<String> urls = getIntent().getStringArrayListExtra(IntentCons.KEY_LIST_URL);
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        mViewBind.ivBack.setOnClickListener(v -> finish());
        for (String url : urls) {
            PreviewPlayerView player = new PreviewPlayerView(this);
            player.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            player.setUrl(url);
            getLifecycle().addObserver(player);
            mPlayers.add(player);
        }

        ViewPager2 pager = mViewBind.viewPagerVideos;
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The view type is the position, so each page always gets its own player.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(mPlayers.get(viewType)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return mPlayers.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                selectPage(page);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(getIntent().getIntExtra(IntentCons.KEY_LIST_POSITION, 0),
                mPlayers.size() - 1)), false);
        selectPage(pager.getCurrentItem());
    }

    /**
     * Shows the page's number and lets only its video play; a screen not yet in front starts it
     * when it resumes.
     */
    private void selectPage(int page) {
        mViewBind.tvIndicator.setText(getString(R.string.preview_indicator, page + 1, mPlayers.size()));
        boolean resumed = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        for (int i = 0; i < mPlayers.size(); i++) {
            PreviewPlayerView player = mPlayers.get(i);
            player.setShouldPlay(i == page);
            if (i != page) {
                player.pause();
            } else if (resumed) {
                player.play();
            }
        }
    }
}
