/*
 * Drives the feedback screen: it asks for camera and storage permissions, opens a Matisse image
 * picker, uploads the picked images through the FilesResourceManager singleton and posts the
 * feedback through ApiService. For feedback with images, uploadImageFilesForList turns each Uri
 * into a file path and uploads the list. It then writes the returned URLs as JSON into the
 * request, and only after that calls onApiFeedBack. The ApiService is created in
 * onPresenterCreated, so the network methods need that callback to have run first, and the upload
 * listener on the shared manager is removed in onPresenterDestroy.
 */
package com.quasanor.alsadex.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.torrirel.android.matisse.GifSizeFilter;
import com.torrirel.android.matisse.Matisse;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.engine.impl.GlideEngine;
import com.torrirel.android.matisse.internal.entity.CaptureStrategy;
import com.welvedex.lib_upload.OnFilesUploadListener;
import com.welvedex.lib_upload.upload.FilesResourceManager;
import com.dalrenex.base.base.BasePresenter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.app.AppUtils;
import com.quasanor.alsadex.contract.FeedbackContract;
import com.quasanor.lib_rootres.entity.AppSourceConfigEntity;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.RequestFeedBack;
import com.quasanor.lib_rootres.listener.OnPermissionsListener;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.lib_rootres.net.ApiSubscriber;
import com.quasanor.lib_rootres.rx.RxBusSubscriber;
import com.quasanor.lib_rootres.rx.permissions.RxPermissions;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    private ApiService apiService;

    private int mUploadNum;
    private String compressPath;

    @Override
    public void onPresenterCreated() {
        // Created here rather than in a constructor, so apiService stays null until the presenter
        // lifecycle reaches this callback.
        apiService = ApiNetwork.getNetService(ApiService.class);
    }

    @Override
    public void onPresenterDestroy() {
        // Clears the listener that the upload methods set on the shared FilesResourceManager
        // instance.
        FilesResourceManager.getInstance().unRegisterListener();
    }

    @Override
    public void verifyAlbumPermissions(AppCompatActivity activity, final OnPermissionsListener onPermissionsListener) {

        // All three permissions are requested together, and the listener gets the single Boolean
        // the request emits. An error in the stream is reported as false, so callers always get
        // one yes/no answer.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new RxBusSubscriber<Boolean>() {
                    @Override
                    public void onEvent(Boolean aBoolean) {
                        onPermissionsListener.onSuccess(aBoolean);
                    }

                    @Override
                    public void onFailure(String message) {
                        onPermissionsListener.onSuccess(false);
                    }
                });
    }

    @Override
    public void openAlbum(AppCompatActivity activity, int max) {
        // The activity must look for this request code when the picker returns its selection.
        int requestCode = 3010;
        // Images only, with camera capture; captured photos go through a provider whose authority
        // is the app's package name plus ".fileprovider". The filter gets 5 * 1024 * 1024 =
        // 5,242,880 bytes as its size argument, and max caps how many images can be picked.
        Matisse.from(activity).choose(MimeType.ofImage(), true)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)//使用相机功能
                .captureStrategy(new CaptureStrategy(true,
                        AppUtils.getPackageName(activity) + ".fileprovider", AppUtils.getAppName(activity)))
                .maxSelectable(max)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(requestCode);

    }

    @Override
    public void onApiFeedBack(RxAppCompatActivity activity, RequestFeedBack feedBack) {

        // The call runs on the io scheduler and its result is delivered on the main thread, so the
        // view and toast calls below run on the UI thread.
        apiService.apiFeedBack(feedBack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message as a toast and leaves the screen open.
                        if (result.getCode() == 200) {
                            // The view may already be detached when the response arrives, so it is
                            // checked before use.
                            if (getView() != null) {
                                getView().onSuccessFeedBack();
                            }
                        } else {
                            UIUtils.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                        if (getView() != null) {
                            getView().showToast(activity.getString(R.string.question_feed_back_failure));
                        }
                        // A failed request closes the activity even when the view is gone and no
                        // toast was shown.
                        activity.finish();
                    }
                });
    }

    public void uploadImageFilesForList(RxAppCompatActivity activity, List<Uri> mSelectedUri, RequestFeedBack feedBack) {

        // Holds one entity per uploaded URL and is filled only in onSuccess.
        List<AppSourceConfigEntity> uploadList = new ArrayList<>(mSelectedUri.size());

        final List<String> multipleFilePath = new ArrayList<>();
        for (Uri uri : mSelectedUri) {
            // getPathFromUri can return null, and that null is still added, so the path list keeps
            // the same size and order as mSelectedUri.
            String filePath = getPathFromUri(activity, uri);
            multipleFilePath.add(filePath);
        }

        FilesResourceManager.getInstance()
                .subscribeV800(activity, multipleFilePath, FilesResourceManager.SOURCE.app_user_source)
                .setOnFilesUploadListener(new OnFilesUploadListener<List<String>>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(List<String> strings) {

                        // Each URL returned by the upload becomes one AppSourceConfigEntity; with
                        // two URLs, source_data becomes a JSON array of two objects.
                        for (String str : strings) {

                            AppSourceConfigEntity sourceConfigEntity = new AppSourceConfigEntity();
                            sourceConfigEntity.setUrl(str);
                            uploadList.add(sourceConfigEntity);
                        }

                        // Type "1" and the JSON list are set just before sending, so the feedback
                        // request goes out only after the upload reports success.
                        feedBack.setType("1");
                        feedBack.setSource_data(GsonUtils.getInstance().toJson(uploadList));
                        onApiFeedBack(activity, feedBack);

                    }

                    @Override
                    public void onFailure(String msg) {
                        // An upload failure is logged and reported to the view, and no feedback
                        // request is sent.
                        LogUtils.e("上传图片结果 == onFailure  " + msg);
                        if (getView() != null) {
                            getView().showToast(activity.getString(R.string.question_feed_back_failure));
                        }
                    }
                });
    }

    /**
     * A Uri with an authority is resolved through the MediaStore DATA column; one without an
     * authority uses its raw path. Returns null when the query gives no cursor, no row or no
     * DATA column.
     */
    private String getPathFromUri(Activity activity, Uri mUri) {
        String path;
        if (!TextUtils.isEmpty(mUri.getAuthority())) {
            Cursor cursor = activity.getContentResolver().query(mUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (null == cursor) {
                return null;
            }
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
            } finally {
                cursor.close();
            }
        } else {
            path = mUri.getPath();
        }
        return path;
    }


    @Override
    public AppSourceConfigEntity uploadImageFiles(final Context context, String path) {

        // The entity is returned at once, and its url is set only later, when the upload listener
        // reports success. It stays unset if the upload fails.
        final AppSourceConfigEntity uploader = new AppSourceConfigEntity();

        FilesResourceManager
                .getInstance()
                .subscribe(context, path, FilesResourceManager.SOURCE.app_user_source)
                .setOnFilesUploadListener(new OnFilesUploadListener<String>() {
                    @Override
                    public void onProgress(int i) {
                    }

                    @Override
                    public void onSuccess(String entity) {
                        uploader.setUrl(entity);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
        return uploader;
    }

}
