/*
 * Exercises the media picker, cropper, in-app camera and upload path under Robolectric, with
 * native graphics so real bitmaps are drawn and decoded. Most tests let the code under test start
 * MatisseActivity for a result, capture that intent with openPicker, build the picker from it and
 * click grid cells. Each result is then passed back by hand with receiveResult, innermost activity
 * first. HostActivity forwards results to its MatisseHelper, and Reports records the helper's
 * callbacks, so chooseCropAndUpload can run choose, crop and upload and return what was reported.
 * openPicker stores pickerIntent, which later result deliveries reuse, so it must run before them.
 */
package com.dalrenex.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.MediaStoreFixture;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.entity.MatisseBean;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.torrirel.android.matisse.Matisse;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.engine.impl.GlideEngine;
import com.torrirel.android.matisse.internal.ui.widget.MediaGrid;
import com.torrirel.android.matisse.ui.CropImageActivity;
import com.torrirel.android.matisse.ui.MatisseActivity;
import com.torrirel.android.matisse.ui.MatisseCameraActivity;
import com.torrirel.android.matisse.camera.CaptureButton;
import com.torrirel.android.matisse.internal.entity.Item;
import com.quasanor.mod_makefriends.ui.camera.CreateOrSendSayHiActivityV813;
import com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813;
import com.torrirel.android.matisse.videoedit.VideoEditActivity;
import com.quasanor.alsadex.view.activity.QuestionFeedbackActivity;
import com.quasanor.alsadex.view.activity.ReportActivity;
import com.zhihu.matisse.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Picking, cropping, shooting and uploading media, as the app's screens do (MatisseHelper, the say-hi camera). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private LocalBackend backend;
    /**
     * The last intent openPicker captured. receiveResult needs this same intent to route the
     * picker's result back to the request that started it.
     */
    private Intent pickerIntent;

    /** A screen that hands its results to its MatisseHelper, as the app's screens do. */
    public static class HostActivity extends FragmentActivity {
        /**
         * Each test sets this right after building the activity; it must be set before any result
         * reaches onActivityResult.
         */
        MatisseHelper helper;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** What MatisseHelper reported. */
    static class Reports implements OnMatisseWorkerListener {
        /**
         * Each field holds only the latest callback's value, and null means that callback never
         * came.
         */
        MatisseBean chosen, uploaded;
        String failure;

        @Override
        public void onFileChooseBack(MatisseBean bean) {
            chosen = bean;
        }

        @Override
        public void onUpLoadSuccess(MatisseBean bean) {
            uploaded = bean;
        }

        @Override
        public void onUpLoadFailure(MatisseBean bean, String msg) {
            // String.valueOf turns a null message into the text "null", so failure is non-null
            // whenever this callback fires.
            failure = String.valueOf(msg);
        }
    }

    @Before
    public void setUp() {
        // Installed before each test, ahead of any MediaStoreFixture.picture or video call.
        MediaStoreFixture.install();
        backend = TestBackend.start();
        // Camera and storage permissions are granted up front. The camera test grants RECORD_AUDIO
        // itself.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MatisseActivity openPicker(Activity host, int tiles) throws Exception {
        // Takes the host's next for-result start and checks that it targets MatisseActivity. It
        // must be called before anything else is started for result from that host.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), started.intent.getComponent().getClassName());
        pickerIntent = started.intent;
        // Built from the captured intent, so the picker sees exactly the options its caller set.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, started.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // the camera tile may come before the pictures load
        assertTrue(driver.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= tiles, Duration.ofSeconds(5)));
        // Measuring and laying out the grid at 1080x1920 makes it bind view holders. Without this,
        // findViewHolderForAdapterPosition in cell finds nothing.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return picker;
    }

    /**
     * Callers pass only media positions. When capture is on, position 0 is the camera tile and
     * media starts at 1.
     */
    private MediaGrid cell(MatisseActivity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        return (MediaGrid) grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the newest picture with the helper's 3:4 crop and returns what the helper reported. */
    private Reports chooseCropAndUpload(int width, int height) throws Exception {
        // This is the store's only picture, so it sits at position 1, right after the camera tile.
        String path = MediaStoreFixture.picture(driver.app(), "photo.jpg", width, height, Color.BLUE);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.helper = MatisseHelper.newInstance(host);
        // With auto upload on, the helper uploads the crop result itself and reports through
        // onUpLoadSuccess or onUpLoadFailure.
        host.helper.setAutoUpload(true);
        Reports reports = new Reports();
        host.helper.setOnMatisseWorkerListener(reports);
        // The bean's first argument is 1, the value cropsToThreeByFourUploadsAndReadsBack later
        // reads back from reports.chosen.getType().
        host.helper.chooseImageCrop(new MatisseBean(1, null));
        // The condition is never true, so this only runs the driver for 50 ms to let the picker
        // start. The false result is ignored.
        driver.await(() -> false, Duration.ofMillis(50));
        // Two items are needed: the camera tile and the one picture.
        MatisseActivity picker = openPicker(host, 2);
        // The helper turns capture on: the camera tile comes first.
        assertEquals(path, cell(picker, 1).getMedia().path);
        cell(picker, 1).getCheckView().performClick();
        picker.findViewById(R.id.button_apply).performClick();
        // Results go back innermost first. The cropper's result goes to the picker, then the
        // picker's own result goes to the host, whose helper uploads.
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.crop_image_view_submit).performClick();
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(host).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Either callback ends the wait, and the caller then checks which one came.
        assertTrue(driver.await(() -> reports.uploaded != null || reports.failure != null, Duration.ofSeconds(10)));
        return reports;
    }

    @Test
    public void aPhotoTakenInThePickerAlsoGoesToTheGallery() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.helper = MatisseHelper.newInstance(host);
        host.helper.chooseImageCrop(new MatisseBean(1, null));
        driver.await(() -> false, Duration.ofMillis(50));
        MatisseActivity picker = openPicker(host, 1);
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so the
        // capture intent resolves to something.
        android.content.ComponentName camera = new android.content.ComponentName("com.example.camera", "com.example.camera.Shoot");
        shadowOf(driver.app().getPackageManager()).addActivityIfNotPresent(camera);
        android.content.IntentFilter shoots = new android.content.IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(driver.app().getPackageManager()).addIntentFilterForActivity(camera, shoots);
        ((RecyclerView) picker.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click above hit position 0, the capture tile, which must start an image-capture
        // intent for result.
        ShadowActivity.IntentForResult shot = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        // Writes a 40x30 JPEG to the EXTRA_OUTPUT uri from the capture intent, which is where a
        // camera app writes its shot.
        try (java.io.OutputStream out = driver.app().getContentResolver().openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with no data intent, so the picker can only use the output uri it chose
        // itself.
        shadowOf(picker).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The store held no pictures before the shot, so a count of one means the picker added the
        // shot, named with an IMG_ prefix.
        try (android.database.Cursor gallery = driver.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, gallery.getCount());
            gallery.moveToFirst();
            assertTrue(gallery.getString(gallery.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)).startsWith("IMG_"));
        }
    }

    @Test
    public void picksTwoPicturesWithinTheLimitAndTheMimeFilter() throws Exception {
        // Three pictures and a video are added. MimeType.ofImage keeps only the pictures, and no
        // capture is asked for, so there is no camera tile.
        String first = MediaStoreFixture.picture(driver.app(), "a.jpg", 40, 30, Color.RED);
        MediaStoreFixture.video(driver.app(), "/sdcard/DCIM/v.mp4", 5000);
        String second = MediaStoreFixture.picture(driver.app(), "b.jpg", 40, 30, Color.GREEN);
        String third = MediaStoreFixture.picture(driver.app(), "c.jpg", 40, 30, Color.YELLOW);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Countable check marks number the selection order, and at most two may be selected.
        Matisse.from(host).choose(MimeType.ofImage()).countable(true).maxSelectable(2)
                .imageEngine(new GlideEngine()).forResult(1);
        MatisseActivity picker = openPicker(host, 3);

        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        assertEquals("the video is not offered", 3, grid.getAdapter().getItemCount());
        // Cells 0 and 1 are ticked, and the second shows the number 2. A third tick is refused
        // with the limit toast and stays unchecked.
        cell(picker, 0).getCheckView().performClick();
        cell(picker, 1).getCheckView().performClick();
        driver.idle();
        assertEquals(2, cell(picker, 1).getCheckView().getCheckedNum());
        cell(picker, 2).getCheckView().performClick();
        driver.idle();
        assertEquals("You can only select up to 2 media files", ShadowToast.getTextOfLatestToast());
        assertFalse(cell(picker, 2).getCheckView().isChecked());

        picker.findViewById(R.id.button_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result follows the ticking order. Cell 0 is c.jpg, added last, and cell 1 is b.jpg,
        // so the grid lists the newest first and a.jpg, at cell 2, was never taken.
        assertEquals(Arrays.asList(third, second), Matisse.obtainPathResult(shadowOf(picker).getResultIntent()));
        assertFalse(Matisse.obtainPathResult(shadowOf(picker).getResultIntent()).contains(first));
    }

    @Test
    public void reportPicturesStopAtThreeInAllOverTwoPicks() throws Exception {
        // Opens the report screen with a uid, type and reason in its intent, then runs the shared
        // two-pick check.
        pickTwoTwiceAndSeeThree(driver.open(new Intent(driver.app(), ReportActivity.class).putExtra("KET_REPORT_UID", 7)
                .putExtra("KET_REPORT_TYPE", 1).putExtra("KET_REPORT_REASON", "spam")));
    }

    @Test
    public void feedbackPicturesStopAtThreeInAllOverTwoPicks() throws Exception {
        pickTwoTwiceAndSeeThree(driver.open(new Intent(driver.app(), QuestionFeedbackActivity.class)));
    }

    /** Two album picks of 2 on a screen's picture row end at 3 pictures and no add button. */
    private void pickTwoTwiceAndSeeThree(Activity screen) throws Exception {
        // Four pictures give each pick of two enough to choose from. With the camera tile, the
        // grid then has 5 items.
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg", "d.jpg"}) {
            MediaStoreFixture.picture(driver.app(), name, 40, 30, Color.RED);
        }
        String add = screen.getString(com.quasanor.alsadex.R.string.feedback_add_picture);
        for (int pick = 0; pick < 2; pick++) {
            // The add control is found by its content description, the feedback_add_picture
            // string, each time, because it disappears once the row is full.
            find(screen.getWindow().getDecorView(), v -> add.contentEquals(String.valueOf(v.getContentDescription()))).performClick();
            driver.idle();
            MatisseActivity picker = openPicker(screen, 5);
            cell(picker, 1).getCheckView().performClick(); // 0 is the camera
            cell(picker, 2).getCheckView().performClick();
            driver.idle();
            picker.findViewById(R.id.button_apply).performClick();
            // pickerIntent was set by openPicker in this same iteration, so each result goes back
            // to the matching request.
            shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            driver.idle();
        }
        // Two picks of two would make four, but the row ends at three: the size label reads 3/3
        // and the add control is gone.
        assertEquals("3/3", ((TextView) screen.findViewById(com.quasanor.alsadex.R.id.feedback_select_image_size)).getText().toString());
        assertNull(find(screen.getWindow().getDecorView(), v -> add.contentEquals(String.valueOf(v.getContentDescription()))));
    }

    /**
     * Depth-first search that tests the root before its children and returns the first match in
     * child order, or null if nothing matches.
     */
    private static View find(View root, java.util.function.Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void takesAPhotoAndHandsItToTheUploadPage() throws Exception {
        // The in-app camera also needs RECORD_AUDIO, which setUp does not grant.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity host = driver.open(new Intent(driver.app(), HostActivity.class));
        // This entry opens MatisseCameraActivity directly instead of the picker.
        CreateOrSendSayHiActivityV813.Companion.startAction4UploadDaily(host);
        driver.idle();
        Activity camera = driver.top();
        assertTrue(camera instanceof MatisseCameraActivity);
        View root = camera.getWindow().getDecorView();
        find(root, v -> v instanceof CaptureButton).performClick();
        String use = camera.getString(R.string.camera_confirm);
        // The confirm control, found by its camera_confirm description, is polled until it is
        // shown before it is clicked.
        assertTrue(driver.await(() -> {
            View confirm = find(root, v -> use.contentEquals(String.valueOf(v.getContentDescription())));
            return confirm != null && confirm.isShown();
        }, Duration.ofSeconds(5)));
        find(root, v -> use.contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        assertTrue(driver.await(() -> driver.top() instanceof UploadDailyActivityV813, Duration.ofSeconds(10)));
        Intent upload = driver.top().getIntent();
        // A default type of 1 and an image item mean the upload page was opened with the photo.
        assertEquals(1, upload.getIntExtra("VALUE_DEFAULT_TYPE", 0));
        Item photo = Matisse.obtainItemResult(upload).get(0);
        assertTrue(photo.isImage());
        String path = Matisse.obtainPathResult(upload).get(0);
        // Decoding only the bounds of the saved file checks the item's width against the real file
        // without loading its pixels.
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new java.io.FileInputStream(path)) {
            android.graphics.BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals(photo.width, bounds.outWidth);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void videoOverTheLimitGoesThroughTheTrimScreen() throws Exception {
        // The video is added with a length of 5000 and the limit is set to 3 seconds. Applying the
        // selection must therefore start VideoEditActivity with its request code instead of
        // returning.
        MediaStoreFixture.video(driver.app(), "/sdcard/DCIM/long.mp4", 5000);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Matisse.from(host).choose(MimeType.ofVideo()).maxSelectable(1).setLimitVideoSecond(3)
                .imageEngine(new GlideEngine()).forResult(1);
        MatisseActivity picker = openPicker(host, 1);
        cell(picker, 0).getCheckView().performClick();
        picker.findViewById(R.id.button_apply).performClick();
        ShadowActivity.IntentForResult trim = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(VideoEditActivity.class.getName(), trim.intent.getComponent().getClassName());
        assertEquals(VideoEditActivity.REQUEST_CODE_VIDEO_EDIT, trim.requestCode);
    }

    @Test
    public void cropsToThreeByFourUploadsAndReadsBack() throws Exception {
        // Logs in through the API: request a code, read it from the backend, log in with type 0
        // and store the token, so the upload is authorised.
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        api.verify("13800138000", 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile("13800138000");
        login.setCode(backend.lastCode("13800138000"));
        login.setLogin_type(0);
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());

        // An 800x600 picture cropped to 3:4 keeps the full height, giving a width of 600 * 3 / 4 =
        // 450 and a 450x600 upload.
        Reports reports = chooseCropAndUpload(800, 600);
        assertNull(reports.failure);
        assertEquals(1, reports.chosen.getType());
        assertEquals(450, reports.uploaded.getWidth());
        assertEquals(600, reports.uploaded.getHeight());
        // The bytes served at source_url must equal the cropped file on disk, so the upload stored
        // exactly what was cropped.
        byte[] cropped = Files.readAllBytes(Paths.get(reports.uploaded.getPath()));
        try (InputStream in = new URL(reports.uploaded.getSource_url()).openStream()) {
            assertTrue(Arrays.equals(cropped, in.readAllBytes()));
        }
    }

    @Test
    public void cropsATurnedPictureReadThroughItsUriUpright() throws Exception {
        // A picture the store lists without a readable file (only its content uri opens it), taken
        // turned: stored 800x600 with EXIF "rotate 90", so it is 600x800 upright.
        android.content.ContentValues row = new android.content.ContentValues();
        // Only the store row is inserted here. Nothing is written at the DATA path.
        row.put(android.provider.MediaStore.MediaColumns.DATA, "/storage/emulated/0/DCIM/turned.jpg");
        row.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        row.put(android.provider.MediaStore.MediaColumns.SIZE, 1000);
        row.put(android.provider.MediaStore.MediaColumns.WIDTH, 800);
        row.put(android.provider.MediaStore.MediaColumns.HEIGHT, 600);
        row.put(android.provider.MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        android.net.Uri uri = driver.app().getContentResolver().insert(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The file is named after the inserted row's id, which is the uri's last path segment.
        java.io.File stored = new java.io.File(driver.app().getCacheDir(), "media-" + uri.getLastPathSegment());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(stored)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // EXIF orientation ROTATE_90 makes the stored 800x600 image read as 600x800 upright.
        androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(stored.getPath());
        exif.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
                String.valueOf(androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.helper = MatisseHelper.newInstance(host);
        Reports reports = new Reports();
        host.helper.setOnMatisseWorkerListener(reports);
        // No auto upload is set here. Only the cropper's own result is checked, and it is never
        // passed back to the picker.
        host.helper.chooseImageCrop(new MatisseBean(1, null));
        driver.await(() -> false, Duration.ofMillis(50));
        MatisseActivity picker = openPicker(host, 2);
        cell(picker, 1).getCheckView().performClick();
        picker.findViewById(R.id.button_apply).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.crop_image_view_submit).performClick();
        Intent cropped = shadowOf(cropper).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Upright 600x800 is already 3:4: the whole picture, not a 450x600 part of it lying on its side.
        assertEquals(600, cropped.getIntExtra(CropImageActivity.EXTRA_RESULT_WIDTH, 0));
        assertEquals(800, cropped.getIntExtra(CropImageActivity.EXTRA_RESULT_HEIGHT, 0));
    }

    @Test
    public void refusedUploadTokenEndsInOnFailure() throws Exception {
        // The backend refuses this token, so the choose callback fires but the upload reports
        // failure and never success.
        AppDataManager.getInstance().setAccessToken("not-a-token");
        // 300x400 is already in 3:4 proportion.
        Reports reports = chooseCropAndUpload(300, 400);
        assertNotNull(reports.chosen);
        assertNull(reports.uploaded);
        assertNotNull(reports.failure);
    }
}
