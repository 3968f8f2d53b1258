package com.quasanor.alsadex.view.activity;

import android.os.Bundle;

import com.dalrenex.base.utils.ToggleEllipsize;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ActivityImageDailyPreviewBinding;
import com.quasanor.lib_rootres.constants.IntentCons;
import com.welvedex.mvvmmodel.BaseBindingActivity;

import java.util.List;

/**
 * Full-screen images of a daily post with the post's text (route
 * /main_page/ImageDailyPreviewActivity).
 *
 * Extras: KEY_DAILY_PREVIEW_IMAGE_URLS, the image urls (a String ArrayList, required),
 * KEY_DAILY_PREVIEW_CONTENT, the post's text (optional), and KEY_LIST_POSITION, the image shown
 * first (default 0).
 */
public class ImageDailyPreviewActivity extends BaseBindingActivity<ActivityImageDailyPreviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_daily_preview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<String> urls = getIntent().getStringArrayListExtra(IntentCons.KEY_DAILY_PREVIEW_IMAGE_URLS);
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        mViewBind.ivBack.setOnClickListener(v -> finish());
        ListImagePreviewActivity.showPages(mViewBind.viewPagerImages, mViewBind.tvIndicator, urls,
                getIntent().getIntExtra(IntentCons.KEY_LIST_POSITION, 0));
        // Two lines folded, with a "full text" label when the text is longer.
        new ToggleEllipsize().toggleEllipsize(this, mViewBind.tvContent, 2,
                getIntent().getStringExtra(IntentCons.KEY_DAILY_PREVIEW_CONTENT),
                getString(R.string.whole_text), R.color.white, false, mViewBind.tvContentExpand);
    }
}
