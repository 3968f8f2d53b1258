/*
 * Shows a swipeable set of wallpapers, with an "n/total" counter and each image's title in the app
 * bar. The presenter delivers the list through onSuccessListImage, which rebuilds the adapter, the
 * page listener and the tap handler. Tapping a page requests camera and storage permissions and
 * then asks the presenter to save that image. isClick and the loading view block new saves until
 * onHideLoadProgressview runs. A one-time hint overlay is shown until the user taps it.
 */
package com.quasanor.alsadex.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prirevan.lib_net.api.module.SPUtils;
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.quasanor.lib_rootres.rx.RxBusSubscriber;
import com.quasanor.lib_rootres.rx.permissions.RxPermissions;
import com.dalrenex.base.view.RoundTextView;
import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.BaseActivity;
import com.quasanor.alsadex.contract.WallpaperContract;
import com.quasanor.alsadex.presenter.WallpaperPresenter;
import com.quasanor.alsadex.view.adapter.WallpaperAdapter;
import com.quasanor.alsadex.view.question.view.ImageYuyiDialogActivity;
import com.quasanor.lib_rootres.view.AppLoadingView;

import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends BaseActivity<WallpaperPresenter> implements WallpaperContract.View {

    private static final String TAG = "WallpaperActivity";
    @BindView(R.id.wallpaper_app_bar)
    AppTitleBarLayout wallpaperAppBar;
    @BindView(R.id.wallpaper_image_num)
    RoundTextView wallpaperImageNum;
    @BindView(R.id.wallpaper_viewpager)
    ViewPager wallpaperViewpager;
    @BindView(R.id.llMarkView)
    LinearLayout llMarkView;

    private int imageIndex;//显示当前位置下标
    private int imageSize;//总共张数
    private WallpaperAdapter wallpaperAdapter;
    /**
     * Copy of the most recent image list; page titles, the hint tap and saves all index into it.
     */
    private ArrayList<AlsadexImageResult.DataBean> dataBean = new ArrayList<>();
    /**
     * Set when a save starts and cleared in onHideLoadProgressview; while true, page taps are
     * ignored.
     */
    private boolean isClick;//是否点击保存
    private AppLoadingView appLoadingView;

    /**
     * 启动壁纸页并传递图片列表
     */
    public static void startWallpaperActivity(Context context, int size, int wallpaperIndex, List<AlsadexImageResult.DataBean> listImage) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type.
        ArrayList<AlsadexImageResult.DataBean> arrayList = new ArrayList<>();
        arrayList.addAll(listImage);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("activity_wallpaper", arrayList);
        //传递数组大小
        intent.putExtra("activity_wallpaper_size", size);
        //传递下标
        intent.putExtra("activity_wallpaper_index", wallpaperIndex);
        intent.setClass(context, WallpaperActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    protected WallpaperPresenter initPresenter() {
        return new WallpaperPresenter();
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        wallpaperAppBar.setStartImageResource(R.drawable.app_x_close_icon);
        wallpaperAppBar.setTitleText("壁纸示例");

        // Created here so onSuccessListImage and onHideLoadProgressview can show and hide it
        // later.
        appLoadingView = new AppLoadingView(mContext);
    }

    @Override
    protected void initListener() {
    }

    // 显示操作提示
    private void showMarkView() {
        // Only the key's presence is checked, not its value, so storing false on dismissal still
        // hides the overlay from then on.
        boolean shouldShowMarkView = SPUtils.getInstance().contains("share_shouldShowMarkView");
        llMarkView.setVisibility(shouldShowMarkView ? View.GONE : View.VISIBLE);
        llMarkView.setOnClickListener(v -> {
            llMarkView.setVisibility(View.GONE);
            SPUtils.getInstance().put("share_shouldShowMarkView", false);
            // Opens the dialog for the page currently shown, tracked by imageIndex.
            ImageYuyiDialogActivity.Companion.startAction(WallpaperActivity.this, dataBean.get(imageIndex));
        });
    }


    @Override
    public void onHideLoadProgressview() {
        appLoadingView.hideAppLoadingView();
        // Re-enables tapping to save once loading ends.
        isClick = false;
    }

    @Override
    public void onSuccessListImage(List<AlsadexImageResult.DataBean> imageResults) {
        wallpaperAdapter = new WallpaperAdapter(mContext);
        imageSize = imageResults.size();
        imageIndex = 0;
        // The index is reset to 0, so the counter starts at "1/total", for example "1/5" for five
        // images.
        wallpaperImageNum.setText((imageIndex == 0 ? 1 : imageIndex) + "/" + imageSize);

        if (imageResults.size() == 0) {
            showToast("暂无壁纸资源");
        } else {
            dataBean.clear();
            dataBean.addAll(imageResults);
            if (dataBean != null) {
                wallpaperAdapter.notifyDataSetChanged(dataBean);
                // The app bar takes the first image's title, matching page 0 selected next.
                wallpaperAppBar.setTitleText(dataBean.get(imageIndex).getTitle());
            }

            wallpaperViewpager.setAdapter(wallpaperAdapter);
            // Jumps to the first page without a scroll animation.
            wallpaperViewpager.setCurrentItem(imageIndex, false);
            wallpaperAdapter.notifyDataSetChanged();

            showMarkView();

            wallpaperViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    imageIndex = position;
                    // Positions are zero-based, so position 2 of 5 shows "3/5".
                    wallpaperImageNum.setText((imageIndex + 1 == 0 ? 1 : imageIndex + 1) + "/" + imageSize);
                    wallpaperAppBar.setTitleText(dataBean.get(imageIndex).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            wallpaperAdapter.setItemOnClick(new OnItemPositionClickListener() {
                @Override
                public void onClick(int position) {
                    // Ignores taps while a save is in progress, so saves never overlap.
                    if (dataBean == null || isClick) return;
                    new RxPermissions(mActivity)
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).subscribe(new RxBusSubscriber<Boolean>() {
                        @Override
                        public void onEvent(Boolean aBoolean) {
                            isClick = true;
                            appLoadingView.showAppLoadingView();
                            // Saves the image at the tapped position, which can differ from
                            // imageIndex.
                            getSupportPresenter().saveImage(mContext, dataBean.get(position).getWallpaper());
                        }

                        @Override
                        public void onFailure(String message) {
                            showToast(message);
                        }
                    });
                }
            });
        }
    }

    /**
     * 不传递参数
     */
    public static void startAction(Activity mActivity) {
        // Starts the activity without extras.
        Intent intent = new Intent();
        intent.setClass(mActivity, WallpaperActivity.class);
        mActivity.startActivity(intent);
    }
}
