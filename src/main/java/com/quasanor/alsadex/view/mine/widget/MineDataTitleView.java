/*
 * Header of the mine screen showing the user's nickname and avatar. initView inflates the layout,
 * gives one shared click listener to the avatar, name and edit label, and draws the user held at
 * construction. setDataView redraws for a given user or for the logged-out state. The click
 * handler reads user info at click time, so it opens login when there is no user and member info
 * otherwise.
 */
package com.quasanor.alsadex.view.mine.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.LayoutMineTitleViewBinding;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.alsadex.view.mine.view.MemberInfoActivity;

public class MineDataTitleView extends RelativeLayout {

    private LayoutMineTitleViewBinding itemBind;

    private UserEntity userDataBean;

    public MineDataTitleView(Context context) {
        // Every constructor chains down to the four-argument one, so initView runs exactly once
        // per instance.
        this(context, null);
    }

    public MineDataTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineDataTitleView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MineDataTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent and then added, so the inflated root becomes a child of this
        // RelativeLayout.
        LayoutMineTitleViewBinding itemBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mine_title_view, null, false);
        addView(itemBind.getRoot());
        this.itemBind = itemBind;

        OnClickListener listener = v -> {
            // Checked on each tap rather than once at inflation, so a login made after the view
            // was built is picked up.
            if (AppDataManager.getInstance().getUserInfo() == null) {
                // 去登录
                RouterManager.build("/login_page/login_main_activity").navigation(context);
            } else {
                // Casts getContext to Activity, so this view must be created with an Activity
                // context.
                MemberInfoActivity.Companion.startAction((Activity) getContext());
            }
        };
        itemBind.ivHeaderView.setOnClickListener(listener);
        itemBind.tvMineWeight.setOnClickListener(listener);
        itemBind.tvMineWeightEdit.setOnClickListener(listener);
        itemBind.tvMineWeightEdit.setText("编辑资料");
        // Draws the user present at construction, and callers must call setDataView again to
        // reflect later changes.
        setDataView(AppDataManager.getInstance().getUserInfo());
    }


    public void setDataView(UserEntity userDataBean) {
        // Kept in a field but not read by the other code in this class.
        this.userDataBean = userDataBean;
        if (userDataBean != null) {
            itemBind.tvMineWeightEdit.setVisibility(View.VISIBLE);
            itemBind.tvMineWeight.setText(userDataBean.getNick_name());
            Glide.with(MineDataTitleView.this).load(userDataBean.getHead_url()).into(itemBind.ivHeaderView);
        } else {
            // With a null user the edit label is hidden, the name is cleared and the default
            // header image is loaded.
            itemBind.tvMineWeightEdit.setVisibility(View.GONE);
            itemBind.tvMineWeight.setText("");
            Glide.with(MineDataTitleView.this).load(R.mipmap.ic_default_user_header).into(itemBind.ivHeaderView);
        }
    }
}
