/*
 * Shows a configurable ad popup built from a PopConfigEntity passed in the launching intent.
 * startAction packs the entity under the "data" key, and init reads it back to set the title text,
 * load the image with Glide and make an image tap open the entity's URL in the app web view before
 * closing. A close icon just finishes the page, and once attached the window is stretched to the
 * screen width.
 */
package com.quasanor.alsadex.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.prirevan.lib_net.api.module.entity.PopConfigEntity;
import com.quasanor.lib_rootres.utils.ScreenUtils;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAppBindActivity;
import com.quasanor.alsadex.databinding.DialogPopConfigAdBinding;
import com.quasanor.alsadex.view.activity.AppWebViewActivity;

public class DialogPopConfigAdActivity extends BaseAppBindActivity<DialogPopConfigAdBinding> {

    public static void startAction(FragmentActivity activity, PopConfigEntity entity) {
        Intent intent = new Intent(activity, DialogPopConfigAdActivity.class);
        // The entity travels as a Serializable extra, and init reads it back with this same "data"
        // key.
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pop_config_ad;
    }

    /**
     * 解决宽度不能根据屏幕宽度变化问题
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //解决宽度不能根据屏幕宽度变化问题
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = ScreenUtils.getScreenWidth();
        getWindowManager().updateViewLayout(decorView, lp);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding.ivClose.setOnClickListener(view-> finishPage());
        // Requires the extra written by startAction, because the entity is used right away for the
        // title, image and click target.
        PopConfigEntity popConfigEntity = (PopConfigEntity) getIntent().getSerializableExtra("data");

        mBinding.tvTitle.setText(popConfigEntity.getTitle());
        Glide.with(activity).load(popConfigEntity.getImgUrl()).into(mBinding.ivVipTitle);
        mBinding.ivVipTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity's title doubles as the web page title, and finishing afterwards
                // removes the popup from the back stack.
                AppWebViewActivity.startAppWebViewActivity(activity,popConfigEntity.getUrl(),popConfigEntity.getTitle());
                finishPage();
            }
        });
    }
}
