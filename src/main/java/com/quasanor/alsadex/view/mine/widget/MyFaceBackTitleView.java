/*
 * Menu row on the mine screen that opens the question feedback screen. initView inflates the
 * shared common title layout, sets a fixed label and icon, and makes the whole row clickable.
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
import com.quasanor.alsadex.view.activity.QuestionFeedbackActivity;

public class MyFaceBackTitleView extends RelativeLayout {

    private LayoutMineItemCommonTitleViewBinding mDataBinding;

    public MyFaceBackTitleView(Context context) {
        this(context, null);
    }

    public MyFaceBackTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFaceBackTitleView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyFaceBackTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // All shorter constructors chain here, so the layout is inflated once whichever
        // constructor is used.
        initView(context);
    }

    private void initView(Context context) {
        LayoutMineItemCommonTitleViewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mine_item_common_title_view, null, false);
        addView(mBinding.getRoot());
        this.mDataBinding = mBinding;

        // Uses getContext at tap time rather than the captured constructor argument, and either
        // way it must be an Activity for the cast to succeed.
        this.setOnClickListener(v -> QuestionFeedbackActivity.startAction((Activity) getContext()));
        // The label is fixed in code, so attributes passed to the constructor do not change it.
        mDataBinding.tvMineQuestionWeight.setText("联系我们");
        // Glide loads a local mipmap into the icon, with the request tied to this view.
        Glide.with(this).load(R.mipmap.ic_mine_faceback).into(mDataBinding.ivHeaderView);
    }
}
