package com.quasanor.alsadex.view.mine.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.LayoutMineItemCommonTitleViewBinding;
import com.quasanor.alsadex.view.activity.WallpaperActivity;

/**
 * Title row that opens WallpaperActivity on tap. Its content is inflated in code, so it needs no
 * XML children.
 */
public class MyWallPagerTitleView extends RelativeLayout {

    private LayoutMineItemCommonTitleViewBinding mDataBinding;

    public MyWallPagerTitleView(Context context) {
        this(context, null);
    }

    public MyWallPagerTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWallPagerTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyWallPagerTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // The binding is inflated with no parent and no attach, then added by hand. addView then
        // gives the root default RelativeLayout params.
        mDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_mine_item_common_title_view, null, false);
        addView(mDataBinding.getRoot());

        // The cast needs the view to be built with an Activity context. With an application
        // context, a tap throws ClassCastException.
        setOnClickListener(v-> WallpaperActivity.startAction((Activity) context));

        mDataBinding.tvMineQuestionWeight.setText("转运壁纸");

        Glide.with(this).load(R.mipmap.ic_mine_wall_pager).into(mDataBinding.ivHeaderView);
    }
}
