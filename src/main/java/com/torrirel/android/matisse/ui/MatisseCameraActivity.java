/*
 * Runs a full-screen camera that takes a photo or records a video through JCameraView and hands
 * the capture on as three parallel selection lists: uris, paths and Items. Both capture callbacks
 * build these lists under the same extra keys that onActivityResult reads back. When mSkipType is
 * 0 the lists are returned to the caller with setResult. When it is nonzero they go to a router
 * page, to VideoEditActivity, or through an album picker. The shared SelectionSpec decides the
 * camera feature code and whether audio permission is asked for, and a refused permission request
 * or a camera error ends the screen with RESULT_CANCELED.
 */
package com.torrirel.android.matisse.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.torrirel.android.matisse.CropType;
import com.torrirel.android.matisse.GifSizeFilter;
import com.torrirel.android.matisse.Matisse;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.camera.JCameraView;
import com.torrirel.android.matisse.camera.listener.ClickListener;
import com.torrirel.android.matisse.camera.listener.ErrorListener;
import com.torrirel.android.matisse.camera.listener.JCameraListener;
import com.torrirel.android.matisse.engine.impl.GlideEngine;
import com.torrirel.android.matisse.internal.entity.CaptureStrategy;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.internal.model.SelectedItemCollection;
import com.torrirel.android.matisse.videoedit.VideoEditActivity;
import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.rx.permissions.RxPermissions;
import com.quasanor.lib_rootres.utils.ImageUtils;
import com.quasanor.lib_rootres.utils.systembar.StatusBarUtil;
import com.zhihu.matisse.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Subclasses can hook in through the protected fields and initSecondViews, which onCreate calls
 * last.
 */
public class MatisseCameraActivity extends AppCompatActivity {


    SelectedItemCollection mSelectedCollection;//已选的
    private SelectionSpec mSpec;                //勾选规则
    private JCameraView jCameraView;

    /**
     * 默认类型：无
     */
    protected int mSkipType = 0;


    /**
     * daily_id and friendId are sent as INTENT_KEY_daily_id and INTENT_KEY_friendId on every
     * router navigation. Nothing in this class assigns them, so they stay 0 unless a subclass sets
     * them.
     */
    protected int daily_id = 0;
    protected int friendId = 0;

    {
        // The collection is created in an instance initializer so it exists before onCreate hands
        // it the saved state. recordSuccess later overwrites it with the recorded video.
        mSelectedCollection = new SelectedItemCollection(this);
    }

    /**
     * Maps the spec's mime set to a JCameraView feature code: 257 when every configured type is an
     * image, 258 when every one is a video, and otherwise 259. An empty mimeTypeSet passes the
     * first containsAll check, so it yields 257.
     */
    private int getFeature() {
        if (MimeType.ofImage()
                .containsAll(SelectionSpec.getInstance().mimeTypeSet)) {
            return 257;
        } else if (MimeType.ofVideo().containsAll(SelectionSpec.getInstance().mimeTypeSet)) {
            return 258;
        } else {
            return 259;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The posted permission check below reads cropType from this shared spec instance.
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        // The saved state is given to the selection collection before any capture callback can
        // overwrite its contents.
        mSelectedCollection.onCreate(savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_camera);
        // The view must be looked up after setContentView and before init(), which dereferences
        // jCameraView throughout.
        jCameraView = findViewById(R.id.jcameraview);

        //控件初始化
        init();

        //请求录音权限
        this.getWindow().getDecorView().post(() -> {
            // This runs after the decor view is laid out, so it comes after init has already
            // started the combined permission request. RECORD_AUDIO is asked for again only when
            // cropType is VIDEO_9W16H or IMAGE_OR_VIDEO and the permission is not yet granted.
            if ((mSpec.cropType != null && (mSpec.cropType == CropType.VIDEO_9W16H || mSpec.cropType == CropType.IMAGE_OR_VIDEO)) &&
                    (int) PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
        });

        //初始化第二个views
        initSecondViews();
    }


    /**
     * 初始化第二个views
     */
    protected void initSecondViews() {
    }

    /**
     * 初始化按钮
     */
    private void init() {
        // A refusal later ends the screen through onErrorResult. init does not wait for the answer
        // and goes on configuring the camera.
        checkMyPermission();
        // A value of 0, which is also the default when the extra is absent, keeps plain
        // return-a-result behaviour. Any other value routes captures onward and enables the album
        // button below.
        mSkipType = getIntent().getIntExtra("VALUE_DEFAULT_TYPE", 0);
        // Recorded videos go under the app-specific external files subdirectory "image", while
        // photos below are written to the external cache dir.
        jCameraView.setSaveVideoPath(getExternalFilesDir("image").getPath());
        // The feature code comes from getFeature, so it follows the spec's mime types.
        jCameraView.setFeatures(getFeature());
        jCameraView.setMediaQuality(2000 * 1000);
        // Camera errors and a missing audio permission both end the screen as cancelled.
        // AudioPermissionError shows a toast first.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                onErrorResult();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(App.getApplication(), "没有录音权限", Toast.LENGTH_SHORT).show();
                onErrorResult();
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            // Saves the bitmap as a JPEG, registers it through saveImageWithAndroidQ to get the
            // Item id, and fills each of the three lists with one entry. The screen finishes
            // whether the lists are returned or routed.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //将uri和path存储到Intent中
                Intent result = new Intent();
                ArrayList<Uri> selectedUris = new ArrayList<>();
                ArrayList<String> selectedPaths = new ArrayList<>();
                ArrayList<Item> itemArrayList = new ArrayList<>();
                // A random UUID keeps every capture's file distinct, e.g. the cache dir path
                // followed by /releasemessage_camera<uuid>.jpg.
                String filename = "/releasemessage_camera" + UUID.randomUUID().toString() + ".jpg";
                String path = getExternalCacheDir().getPath() + filename;
                // If saving fails, the screen closes through onErrorResult and nothing is
                // delivered or routed.
                if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                    File file = new File(path);
                    Uri uri = Uri.fromFile(file);
                    selectedUris.add(uri);
                    selectedPaths.add(path);

                    // The size is read after the save so it reflects the written JPEG. Width and
                    // height come from the in-memory bitmap.
                    long size = file.length();
                    MimeType mimeType = MimeType.JPEG;
                    String mimeTypeStr = mimeType.toString();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The returned id becomes the Item id. The display name passed here uses the
                    // current time in milliseconds, so it differs from the cache filename.
                    long id = ImageUtils.saveImageWithAndroidQ(
                            ApplicationHolder.getApplication(),
                            file,
                            System.currentTimeMillis() + ".jpg",
                            mimeTypeStr,
                            size,
                            width,
                            height
                    );
                    // A photo has no duration, so its Item records 0.
                    long duration = 0;
                    Item item = new Item(id, mimeTypeStr, size, duration, width, height);
                    itemArrayList.add(item);
                } else {
                    onErrorResult();
                    return;
                }
                // These keys must match those read in onActivityResult: extra_result_selection
                // holds the uris, extra_result_selection_path the paths, and state_selection the
                // Items.
                result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                result.putParcelableArrayListExtra("state_selection", itemArrayList);

                // The result intent is built either way but is only returned when mSkipType is 0.
                // Otherwise the same lists travel through the router together with the skip type
                // and the two ids.
                if (mSkipType != 0) {
                    RouterManager.build("/make_friends_page/upload_daily_activity_v813")
                            .withInt("VALUE_DEFAULT_TYPE", mSkipType)
                            .withInt("INTENT_KEY_daily_id", daily_id)
                            .withInt("INTENT_KEY_friendId", friendId)
                            .withParcelableArrayList("extra_result_selection", selectedUris)
                            .withStringArrayList("extra_result_selection_path", selectedPaths)
                            .withParcelableArrayList("state_selection", itemArrayList)
                            .navigation();
                } else {
                    setResult(RESULT_OK, result);
                }
                finish();
            }

            // Saves the first frame as a JPEG in the cache dir, registers the video file through
            // saveVideoWithAndroidQ, and reports one Item carrying the recording's duration.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame, long duration) {

                //获取视频路径
                String path = url;

                Intent result = new Intent();
                ArrayList<Uri> selectedUris = new ArrayList<>();
                ArrayList<String> selectedPaths = new ArrayList<>();
                ArrayList<Item> uploadedPics = new ArrayList<>();
                String filename = "/releasemessage_camera" + UUID.randomUUID().toString() + ".jpg";
                String imgFilePath = getExternalCacheDir().getPath() + filename;
                ImageUtils.save(firstFrame, imgFilePath, Bitmap.CompressFormat.JPEG);

                // The uri list gets the thumbnail's path parsed as a Uri, while the path list gets
                // the video url, so here the two lists point at different files.
                Uri uri = Uri.parse(imgFilePath);
                selectedUris.add(uri);
                selectedPaths.add(url);

                File file = new File(path);
                long size = file.length();
                MimeType mimeType = MimeType.MP4;
                String mimeTypeStr = mimeType.toString();
                // The first frame's dimensions stand for the video's width and height in the Item.
                int width = firstFrame.getWidth();
                int height = firstFrame.getHeight();
                long id = ImageUtils.saveVideoWithAndroidQ(
                        ApplicationHolder.getApplication(),
                        file,
                        System.currentTimeMillis() + ".mp4",
                        mimeTypeStr,
                        size,
                        duration,
                        width,
                        height
                );
                Item item = new Item(id, mimeTypeStr, size, duration, width, height);
                uploadedPics.add(item);

                result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                result.putParcelableArrayListExtra("state_selection", uploadedPics);
                if (mSkipType != 0) {//不是默认类型，则需要跳转VideoEditActivity
                    // The collection's contents are replaced with the single video Item before
                    // VideoEditActivity receives it. The early return skips setResult and finish,
                    // so this screen stays open behind the editor.
                    mSelectedCollection.overwrite(uploadedPics, 2);

                    VideoEditActivity.startActionForResult(MatisseCameraActivity.this, mSelectedCollection);
                    return;
                }

                setResult(RESULT_OK, result);
                finish();
            }
        });
        //返回按钮监听
        jCameraView.setBackIcClickListener(new ClickListener() {
            // The back icon ends the screen as cancelled and delivers no selection.
            @Override
            public void onClick() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        //右边按钮图标
        jCameraView.setIconRight(com.zhihu.matisse.R.drawable.ic_switch_camera);
        // The left album icon is set up only for a nonzero mSkipType. Otherwise 0 is passed to
        // setIconLeft and no left click listener is set.
        if (mSkipType != 0) {
            jCameraView.setIconLeft(R.drawable.ic_album_image);
            jCameraView.setLeftClickListener(new ClickListener() {
                @Override
                public void onClick() {
                    // An empty list serves as the picker's default selection.
                    final ArrayList alPath = new ArrayList<>();
                    Context appContext = App.getApplication().getApplicationContext();
                    // This listener exists only when mSkipType is nonzero, so both ternaries
                    // always choose videos only, as a single media type. The picker allows one
                    // item, and its result returns under request code 3011.
                    Matisse.from(MatisseCameraActivity.this)
                            .choose(mSkipType != 0 ? MimeType.ofVideo() : MimeType.ofAll())
                            .showSingleMediaType(mSkipType != 0)
                            //图片视频选择
                            .setDefaultSelection(alPath)
                            .countable(true)
                            .capture(false)
                            .captureStrategy(new CaptureStrategy(
                                    true,
                                    ApplicationHolder.getPackageName() + ".fileprovider",
                                    ApplicationHolder.getAppName(appContext))
                            )
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(
                                    appContext.getResources()
                                            .getDimensionPixelSize(com.zhihu.matisse.R.dimen.grid_expected_size)
                            )
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .isCrop(true)
                            .imageEngine(new GlideEngine())
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .maxSelectable(1)
                            .setLimitVideoSecond(Integer.MAX_VALUE)
                            .autoHideToolbarOnSingleTap(true)
                            .forResult(3011);
                }
            });
        } else {
            jCameraView.setIconLeft(0);
        }
    }

    /**
     * Audio, camera and both storage permissions are requested together. onNext receives false
     * when any of them is refused, which shows a toast and cancels the screen, and onError and
     * onComplete do nothing.
     */
    private void checkMyPermission() {
        new RxPermissions(this)
                .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean permissionRequest) {
                        if (!permissionRequest) {
                            Toast.makeText(App.getApplication(), "没有相关权限", Toast.LENGTH_SHORT).show();
                            onErrorResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onResume() {
        // The camera view's lifecycle follows the activity's: it resumes after super.onResume and
        // pauses after super.onPause.
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }


    /**
     * This is the shared exit on failure: an empty intent with RESULT_CANCELED, then finish. It is
     * called on permission refusal, on camera errors and when saving a photo fails.
     */
    private void onErrorResult() {
        Intent result = new Intent();
        setResult(RESULT_CANCELED, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled picker, is ignored and the camera
        // stays open.
        if (resultCode != RESULT_OK) {
            return;
        }

        // For the album picker's result, a nonzero mSkipType forwards the three lists to the
        // router page. Otherwise the picker's data is passed back to the caller unchanged, and the
        // screen finishes in both cases.
        if (requestCode == 3011) {
            if (mSkipType != 0) {
                ArrayList<Uri> selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                ArrayList<String> selectedPaths = data.getStringArrayListExtra("extra_result_selection_path");
                ArrayList<Item> parcelableArrayListExtra = data.getParcelableArrayListExtra("state_selection");

                RouterManager.build("/make_friends_page/upload_daily_activity_v813")
                        .withInt("VALUE_DEFAULT_TYPE", mSkipType)
                        .withInt("INTENT_KEY_daily_id", daily_id)
                        .withInt("INTENT_KEY_friendId", friendId)
                        .withParcelableArrayList("extra_result_selection", selectedUris)
                        .withStringArrayList("extra_result_selection_path", selectedPaths)
                        .withParcelableArrayList("state_selection", parcelableArrayListExtra)
                        .navigation();
            } else {
                setResult(RESULT_OK, data);
            }
            finish();
        } else if (requestCode == 26) {
            // Request code 26 always routes its three lists to the upload page, whatever mSkipType
            // is, and then finishes.
            ArrayList<Uri> selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
            ArrayList<String> selectedPaths = data.getStringArrayListExtra("extra_result_selection_path");
            ArrayList<Item> parcelableArrayListExtra = data.getParcelableArrayListExtra("state_selection");

            RouterManager.build("/make_friends_page/upload_daily_activity_v813")
                    .withInt("VALUE_DEFAULT_TYPE", mSkipType)
                    .withInt("INTENT_KEY_daily_id", daily_id)
                    .withInt("INTENT_KEY_friendId", friendId)
                    .withParcelableArrayList("extra_result_selection", selectedUris)
                    .withStringArrayList("extra_result_selection_path", selectedPaths)
                    .withParcelableArrayList("state_selection", parcelableArrayListExtra)
                    .navigation();

            finish();
        }
    }

}
