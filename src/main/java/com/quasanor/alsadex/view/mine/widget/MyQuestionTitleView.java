/*
 * Menu row for the user's own questions. initView inflates this row's own layout, sets a fixed
 * label and icon, and opens the question list when any part of the row is tapped. setQuestionNum
 * shows or hides a count badge from a string value.
 */
package com.quasanor.alsadex.view.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.LayoutMyQuestionTitleViewBinding;
import com.quasanor.alsadex.view.question.view.MyQuestionListActivity;

public class MyQuestionTitleView extends RelativeLayout {

    private LayoutMyQuestionTitleViewBinding mDataBinding;

    private UserEntity userDataBean;

    public MyQuestionTitleView(Context context) {
        this(context, null);
    }

    public MyQuestionTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyQuestionTitleView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyQuestionTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // All shorter constructors chain here, so the layout is inflated once whichever
        // constructor is used.
        initView(context);
    }

    private void initView(Context context) {
        LayoutMyQuestionTitleViewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_my_question_title_view, null, false);
        addView(mBinding.getRoot());
        this.mDataBinding = mBinding;

        // Casts to FragmentActivity rather than Activity, so the hosting context must be a
        // FragmentActivity.
        this.setOnClickListener(v -> MyQuestionListActivity.startAction((FragmentActivity) context));
        mDataBinding.tvMineQuestionWeight.setText("我的提问");
        Glide.with(this).load(R.mipmap.ic_mine_question).into(mDataBinding.ivHeaderView);
    }

    public void setQuestionNum(String count) {
        try {
            // Only the exact string "0" hides the badge and any other value, empty included, shows
            // it, so "3" makes it visible with text "3"; a null count throws here and is caught
            // below.
            mDataBinding.tvMineWeightEditNum.setVisibility(count.equals("0") ? GONE : VISIBLE);
            mDataBinding.tvMineWeightEditNum.setText(String.format("%s", count));
        } catch (Exception e) {
            // Failures are logged and not rethrown, so after a bad count the badge keeps its
            // earlier visibility and text.
            LogUtils.e(e.getCause());
        }
    }
}
