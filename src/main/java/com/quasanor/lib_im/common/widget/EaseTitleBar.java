/*
 * A RelativeLayout that inflates ease_widget_title_bar into itself and keeps five child views as
 * final fields, found once in the constructor. The setters change images, visibility and text.
 * Clicks on the left image and on the right layout are forwarded to two one-method listener
 * interfaces.
 */
package com.quasanor.lib_im.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

/**
 * Chat title bar: back icon at the start, the peer's head picture and name in the middle, a menu
 * icon at the end.
 */
public class EaseTitleBar extends RelativeLayout {

    private final ImageView leftImage;
    private final ImageView headImage;
    private final TextView titleView;
    private final View rightLayout;
    private final ImageView rightImage;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this bar as root, the inflated views become its children, so the findViewById calls
        // that follow can find them. Those calls would return null if they ran before this line.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftImage = findViewById(R.id.left_image);
        headImage = findViewById(R.id.head_image);
        titleView = findViewById(R.id.title);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = findViewById(R.id.right_image);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the picture at this address (none for an empty one). */
    public void setHeadImageResource(String url) {
        // Loading goes through the shared ImageLoadUtils instance, using this view's context.
        ImageLoadUtils.getInstance().displayImage(getContext(), url, headImage);
    }

    public void setHeadImageClick(OnQuickInterceptClick click) {
        // Only the head picture receives this listener, which is set directly as the View's click
        // listener.
        headImage.setOnClickListener(click);
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        // The method reference adapts the listener to View.OnClickListener. A null listener throws
        // NullPointerException here, when the reference is created.
        leftImage.setOnClickListener(listener::onBackPress);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        // The listener is set on rightLayout, not on rightImage.
        rightLayout.setOnClickListener(listener::onRightClick);
    }

    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }
}
