/*
 * Loads the wallpaper list as soon as the presenter is created, and saves a chosen wallpaper into
 * the device gallery. The list request runs on an io thread and its result reaches the view on the
 * main thread. saveImage downloads the url into the cache directory, reads its MIME type and pixel
 * size, hands the file to ImageUtils to publish, then deletes the cached copy. Both pipelines go
 * into one CompositeDisposable that onPresenterDestroy clears.
 */
package com.quasanor.alsadex.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.dalrenex.base.base.BasePresenter;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.quasanor.alsadex.contract.WallpaperContract;
import com.quasanor.lib_rootres.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The wallpapers (GET /alsadex/getImage), asked for as soon as the screen has its presenter, and
 * saving one: its picture is downloaded and published in the gallery (MediaStore, Pictures/&lt;app&gt;).
 */
public class WallpaperPresenter extends BasePresenter<WallpaperContract.View> implements WallpaperContract.Presenter {
    /**
     * Holds the list request and every pending save, so a single clear stops all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onPresenterCreated() {
        onInitApiWallpaper();
    }

    @Override
    public void onPresenterDestroy() {
        // Disposing here keeps results that arrive after the screen is gone from reaching their
        // callbacks.
        disposables.clear();
    }

    @Override
    public void onInitApiWallpaper() {
        disposables.add(ApiNetwork.getNetService(ApiService.class).apiGetimage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The view may already be detached when the response arrives, so nothing is
                    // shown then.
                    if (getView() == null) return;
                    if (result.getCode() == 200 && result.getData() != null) {
                        getView().onSuccessListImage(result.getData());
                    } else {
                        getView().showToast(result.getMsg());
                    }
                }, error -> {
                    if (getView() != null) getView().showToast(error.getMessage());
                }));
    }

    @Override
    public void saveImage(Context context, String map_url) {
        // The background callable keeps only the application context, so a slow download holds no
        // activity.
        Context app = context.getApplicationContext();
        disposables.add(Observable.fromCallable(() -> {
                    File file = new File(app.getCacheDir(), "wallpaper_" + System.currentTimeMillis());
                    MediaType type;
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(map_url).build()).execute();
                         FileOutputStream out = new FileOutputStream(file)) {
                        if (!response.isSuccessful() || response.body() == null) {
                            return false;
                        }
                        type = response.body().contentType();
                        out.write(response.body().bytes());
                    }
                    // A response with no content type is treated as JPEG; the subtype becomes the
                    // extension, so image/png gives a name like "wallpaper_123.png".
                    String mime = type == null ? "image/jpeg" : type.type() + "/" + type.subtype();
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // Only the width and height are read; no bitmap is allocated for the file.
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                    long id = ImageUtils.saveImageWithAndroidQ(app, file, file.getName() + "." + mime.substring(mime.indexOf('/') + 1),
                            mime, file.length(), bounds.outWidth, bounds.outHeight);
                    file.delete();
                    // The save counts as done unless ImageUtils returns -1.
                    return id != -1;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> done(saved), error -> done(false)));
    }

    private void done(boolean saved) {
        if (getView() == null) return;
        getView().showToast(saved ? "下载成功" : "下载失败");
        getView().onHideLoadProgressview();
    }
}
