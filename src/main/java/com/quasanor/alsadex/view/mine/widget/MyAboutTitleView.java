/*
 * Menu row on the mine screen that opens the about screen. initView inflates the shared common
 * title layout, sets a fixed label and icon, and makes the whole row clickable.
 */
package com.quasanor.alsadex.view.mine.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.LayoutMineItemCommonTitleViewBinding;
import com.quasanor.alsadex.view.activity.AboutUsActivity;

public class MyAboutTitleView extends RelativeLayout {

    private LayoutMineItemCommonTitleViewBinding mDataBinding;

    public MyAboutTitleView(Context context) {
        this(context, null);
    }

    public MyAboutTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAboutTitleView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyAboutTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // All shorter constructors chain here, so the layout is inflated once whichever
        // constructor is used.
        initView(context);
    }

    private void initView(Context context) {
        LayoutMineItemCommonTitleViewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mine_item_common_title_view, null, false);
        addView(mBinding.getRoot());
        this.mDataBinding = mBinding;

        // The listener sits on this view itself, so a tap anywhere in the row opens
        // AboutUsActivity; context is cast to Activity, so it must be one.
        this.setOnClickListener(v -> AboutUsActivity.startAction((Activity) context));
        // The label is fixed in code, and the attrs given to the constructor reach only the
        // superclass.
        mDataBinding.tvMineQuestionWeight.setText("关于DayLucky");
        // Glide loads a local mipmap into the icon, with the request tied to this view.
        Glide.with(this).load(R.mipmap.ic_mine_about).into(mDataBinding.ivHeaderView);
    }
}
