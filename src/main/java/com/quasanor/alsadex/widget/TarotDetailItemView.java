/*
 * Wraps a data-bound tarot card layout inside a RelativeLayout. Each constructor calls initView,
 * which inflates the binding and adds its root as this view's child. setItemData passes a bean to
 * the binding, and the two getters expose the text and image views so callers can change them
 * directly.
 */
package com.quasanor.alsadex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prirevan.lib_net.api.module.entity.TarotDataBean;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.LayoutItemTarotDetailViewBinding;

/**
 * 塔罗牌详情页卡片内容布局
 */
public class TarotDetailItemView extends RelativeLayout {

    /**
     * Every constructor creates this through initView, so it is non-null once construction
     * finishes; the getters and setItemData rely on that.
     */
    private LayoutItemTarotDetailViewBinding layoutitem;
    private TarotDataBean data;

    public TarotDetailItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TarotDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TarotDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The binding is inflated with no parent, so the root's XML layout params are dropped.
        // addView on the next line gives it RelativeLayout's default wrap_content params.
        layoutitem = DataBindingUtil.inflate(mInflater, R.layout.layout_item_tarot_detail_view, null, false);
        addView(layoutitem.getRoot());
    }

    public TextView getTextView() {
        return layoutitem.tvItem;
    }

    public ImageView getImageView() {
        return layoutitem.ivItem;
    }

    public void setItemData(TarotDataBean tarotDataBean) {
        // The field is assigned even when the bean is null, but a null bean leaves the binding
        // untouched, so the previous item stays on screen.
        this.data = tarotDataBean;
        if (this.data != null) {
            layoutitem.setItemData(tarotDataBean);
        }
    }
}
