package com.quasanor.alsadex.view.question.viewmodel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.WechatQrBean;
import com.quasanor.lib_rootres.utils.StringUtils;
import com.quasanor.lib_rootres.App;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.alsadex.databinding.LayoutDialogWechatQrCodeDialogBinding;
import com.quasanor.alsadex.widget.dialog.AppLoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Loads the QR image URL, shows the image, and on long press saves it to the shared image
 * collection.
 */
public class DialogWechatQrCodeDialoViewModel extends BaseAppViewModel {

    private final LayoutDialogWechatQrCodeDialogBinding mBinding;

    public ObservableField<WechatQrBean> data = new ObservableField<>();

    private AppLoadingView appLoadingView;

    public DialogWechatQrCodeDialoViewModel(LayoutDialogWechatQrCodeDialogBinding mBinding) {
        this.mBinding = mBinding;
    }

    @Override
    protected void initialization() {
        appLoadingView = new AppLoadingView(getActivity());

        getQrUrl();

        // Returning true consumes the long press, so no click fires after it.
        mBinding.ivFrag.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WechatQrBean bean = data.get();
                if (bean != null) {
                    saveImage(bean.getImage());
                }
                return true;
            }
        });
    }

    private void getQrUrl(){
        // The request runs on a new thread. Callbacks come back on the main thread because they
        // set the ObservableField and load into a view.
        apiService.getWechatQrUrl().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<BaseResult<WechatQrBean>>() {
            @Override
            public void onSuccess(BaseResult<WechatQrBean> result) {
                // An unsuccessful result shows the server message and leaves data and the image
                // unchanged.
                if (!result.success()){
                    showToast(result.getMsg());
                    return;
                }
                data.set(result.getData());

                // Falls back to the application context when no activity is attached. Glide then
                // ties the load to the app lifecycle.
                Glide.with(getActivity() == null ?App.getApplication() : getActivity() ).load(data.get().getImage()).into(mBinding.ivQr);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Fetches url as a bitmap and writes it out as a JPEG. The loading view shown here is hidden
     * on each end path below.
     */
    public void saveImage(final String url) {
        appLoadingView.showAppLoadingView();

        // Glide's into() must run on the main thread, so observeOn comes before the flatMap.
        Observable.just(url).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(String s) throws Exception {

                        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
                            @Override
                            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                Glide.with(getActivity()).asBitmap()
                                        .load(url).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        emitter.onNext(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        emitter.onError(new IOException("image load failed"));
                                    }
                                });
                            }
                        });
                    }
                }).filter(new Predicate<Bitmap>() {
            @Override
            public boolean test(Bitmap bitmap) throws Exception {
                // A null bitmap is dropped by the filter and never reaches onSuccess, so its toast
                // and hide happen here.
                if (bitmap == null) {
                    showToast("下载失败");
                    onHideLoadProgressview();
                }
                return bitmap == null ? false : true;
            }
        }).subscribe(new ApiSubscriber<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "This is an Alsadex wallpaper sources image");
                // A random name keeps repeated saves from clashing with earlier files.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, StringUtils.getRandomString() + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.TITLE, "Alsadex wallpaper sources image");
                // RELATIVE_PATH exists only from Android 10 (Q). Older versions file the image in
                // the default images location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Alsadex");
                }
                Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver resolver = getActivity().getContentResolver();
                // insert can return null. Then no stream opens, result stays false and the failure
                // toast shows.
                Uri insertUri = resolver.insert(external, values);
                OutputStream os = null;
                boolean result = false;
                try {
                    if (insertUri != null) {
                        os = resolver.openOutputStream(insertUri);
                    }
                    if (os != null) {
                        // Quality ranges 0–100; 100 is the highest JPEG quality.
                        result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        if (bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }

                } catch (IOException e) {
                    Log.i(TAG, "fail: " + e.getCause());
                } finally {
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        Log.i(TAG, "fail in close: " + e.getCause());
                    }
                }
                if (result) {
                    showToast("下载成功");
                    onHideLoadProgressview();
                } else {
                    showToast("下载失败");
                    onHideLoadProgressview();
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast("下载失败");
                onHideLoadProgressview();

            }

        });


    }

    private void onHideLoadProgressview() {
        appLoadingView.hideAppLoadingView();
    }
}
