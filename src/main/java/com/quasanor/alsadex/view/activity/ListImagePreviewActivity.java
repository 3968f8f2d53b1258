/*
 * Shows a list of image urls full screen in a ViewPager2, one image per page, with a page counter.
 * init reads the urls and the start position from the intent and closes at once when there are
 * none. It hands everything to showPages, which installs ImagePagerAdapter, keeps the counter
 * updated on page changes and jumps to the clamped start page. The adapter makes one fitted
 * ImageView per page and loads its url through ImageLoadUtils when the page is bound.
 */
package com.quasanor.alsadex.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ActivityListImagePreviewBinding;
import com.quasanor.lib_rootres.constants.IntentCons;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;
import com.welvedex.mvvmmodel.BaseBindingActivity;

import java.util.List;

/**
 * Full-screen images (route /main_page/ListImagePreviewActivity), swiped one by one.
 *
 * Extras: KEY_LIST_URL, the image urls (a String ArrayList, required), and KEY_LIST_POSITION, the
 * image shown first (default 0).
 */
public class ListImagePreviewActivity extends BaseBindingActivity<ActivityListImagePreviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_image_preview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<String> urls = getIntent().getStringArrayListExtra(IntentCons.KEY_LIST_URL);
        // Nothing to show without images.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        mViewBind.ivBack.setOnClickListener(v -> finish());
        // The start position is passed unchecked; showPages clamps it.
        showPages(mViewBind.viewPagerImages, mViewBind.tvIndicator, urls,
                getIntent().getIntExtra(IntentCons.KEY_LIST_POSITION, 0));
    }

    /**
     * Puts the images in the pager at the given start page and keeps the "2/5" indicator in step.
     */
    static void showPages(ViewPager2 pager, TextView indicator, List<String> urls, int position) {
        pager.setAdapter(new ImagePagerAdapter(urls));
        // The counter is 1-based: page index 1 of five urls reads as 2 of 5 through
        // preview_indicator.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                indicator.setText(indicator.getContext().getString(R.string.preview_indicator, page + 1, urls.size()));
            }
        });
        // Clamps the start to 0..size-1: with 3 urls, a position of 7 gives page 2 and -1 gives
        // page 0. false skips the scroll animation.
        pager.setCurrentItem(Math.max(0, Math.min(position, urls.size() - 1)), false);
        // Set once here as well, so the counter is right without waiting for a page-change
        // callback.
        indicator.setText(indicator.getContext().getString(R.string.preview_indicator, pager.getCurrentItem() + 1, urls.size()));
    }

    /**
     * One whole image per page, fitted to the screen.
     */
    static class ImagePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The caller's list as given; the item count and every bind read it directly.
         */
        private final List<String> mUrls;

        ImagePagerAdapter(List<String> urls) {
            mUrls = urls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 pages must fill the pager.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_CENTER scales the whole image to fit inside the page.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // Each bind loads again from the url, so a recycled ImageView is given its new page's
            // image.
            ImageLoadUtils.getInstance().displayImage(imageView.getContext(), mUrls.get(position), imageView);
        }

        @Override
        public int getItemCount() {
            return mUrls.size();
        }
    }
}
