/*
 * Data-binding adapters for XML attributes. Two load a URL into an image view through
 * ImageLoadUtils, with a default avatar drawable as both placeholder and error image. Three
 * forward text or a color to a CommonTitleBar.
 */
package com.quasanor.alsadex;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

public class MyViewAdapter {

    /**
     * The view is cast to ImageView at the call, so setting imageUrl on any other view type throws
     * ClassCastException when the binding runs.
     */
    @BindingAdapter(value = {"imageUrl"}, requireAll = true)
    public static void setImageUrl(View view, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.im_default_avatar)
                .error(R.drawable.im_default_avatar);

        ImageLoadUtils.getInstance().displayImage(view.getContext(), url, requestOptions, (ImageView) view);
    }

    //-------------------------------img 的绑定----------------------
    @BindingAdapter(value = {"img_res_url"}, requireAll = true)
    public static void load2ImageByUrl(ImageView img, String url) {
        // Same as setImageUrl but typed as ImageView, with centerCrop added so the picture fills
        // the view and the excess is cut off.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.im_default_avatar)
                .error(R.drawable.im_default_avatar)
                .centerCrop();
        ImageLoadUtils.getInstance().displayImage(img.getContext(), url, requestOptions, img);
    }


    //-------------------------------------自定义标题栏-------------------------------------
    @BindingAdapter("titleStr")
    public static void setTitleStr(View view, String title) {
        // Casts without checking; titleStr, rightStr and rightColor work only on a CommonTitleBar,
        // and any other view throws ClassCastException.
        CommonTitleBar commonTitleBar = (CommonTitleBar) view;
        commonTitleBar.setTitleStr(title);
    }

    @BindingAdapter(value = {"rightStr"}, requireAll = true)
    public static void setTvRight(View view, String rightText) {
        CommonTitleBar commonTitleBar = (CommonTitleBar) view;
        commonTitleBar.setTvRight(rightText);
    }

    @BindingAdapter("rightColor")
    public static void setTvRightColor(View view, int color) {
        CommonTitleBar commonTitleBar = (CommonTitleBar) view;
        commonTitleBar.setTvRightColor(color);
    }
}
