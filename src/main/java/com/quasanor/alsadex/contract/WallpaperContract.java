/*
 * Wallpaper contract: the presenter loads wallpapers from the API and saves an image from a given
 * URL string using a context. The view hides its loading indicator and receives the list of image
 * rows.
 */
package com.quasanor.alsadex.contract;

import android.content.Context;

import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;

import java.util.List;

public interface WallpaperContract {

    interface View extends IView{

        /**
         * 关闭加载loading
         */
        void onHideLoadProgressview();

        /**
         * 壁纸显示
         * @param rows
         */
        void onSuccessListImage(List<AlsadexImageResult.DataBean> rows);
    }

    interface Presenter extends BaseSimplePresenter<View>{

        /**
         * 请求接口加载
         */
        void onInitApiWallpaper();

        /**
         * 保存图片
         * @param context
         * @param map_url
         */
        void saveImage(Context context, String map_url);
    }

}
