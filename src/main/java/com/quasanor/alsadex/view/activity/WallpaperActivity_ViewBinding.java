/*
 * ButterKnife binder that assigns the wallpaper activity's app bar, counter, pager and hint
 * overlay from a view tree. unbind() nulls them and rejects a second call.
 */
package com.quasanor.alsadex.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrenex.base.view.RoundTextView;
import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.quasanor.alsadex.R;

public class WallpaperActivity_ViewBinding implements Unbinder {
  private WallpaperActivity target;

  public WallpaperActivity_ViewBinding(WallpaperActivity target) {
    // Searches from the window's decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperActivity_ViewBinding(WallpaperActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has the wrong view
    // type.
    target.wallpaperAppBar = Utils.findRequiredViewAsType(source, R.id.wallpaper_app_bar, "field 'wallpaperAppBar'", AppTitleBarLayout.class);
    target.wallpaperImageNum = Utils.findRequiredViewAsType(source, R.id.wallpaper_image_num, "field 'wallpaperImageNum'", RoundTextView.class);
    target.wallpaperViewpager = Utils.findRequiredViewAsType(source, R.id.wallpaper_viewpager, "field 'wallpaperViewpager'", ViewPager.class);
    // The hint overlay is bound here, so showMarkView must not run before binding.
    target.llMarkView = Utils.findRequiredViewAsType(source, R.id.llMarkView, "field 'llMarkView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WallpaperActivity target = this.target;
    // The stored target is null after the first unbind(), so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallpaperAppBar = null;
    target.wallpaperImageNum = null;
    target.wallpaperViewpager = null;
    target.llMarkView = null;
  }
}
