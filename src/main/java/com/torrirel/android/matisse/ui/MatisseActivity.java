/*
 * Runs the picker screen. It reads the shared selection spec, puts a media grid and a hidden album
 * list into the layout's container, and loads albums in the background; when they arrive it shows
 * the remembered album or the first one. Checks go through onCheckClicked into
 * mSelectedCollection, and updateBottomToolbar mirrors the count. Apply, capture and crop all end
 * in finishWithResult, which packs uris, paths and items into the result. Preview, capture, crop
 * and trim screens report back through onActivityResult by request code. onSaveInstanceState keeps
 * the album, the original flag, the capture target and the cropping item, so a recreated screen
 * can finish a pending capture or crop.
 */
package com.torrirel.android.matisse.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrirel.android.matisse.Matisse;
import com.torrirel.android.matisse.internal.entity.Album;
import com.torrirel.android.matisse.internal.entity.IncapableCause;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.internal.loader.MediaStoreLoader;
import com.torrirel.android.matisse.internal.model.SelectedItemCollection;
import com.torrirel.android.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.torrirel.android.matisse.internal.ui.adapter.AlbumsAdapter;
import com.torrirel.android.matisse.videoedit.VideoEditActivity;
import com.torrirel.android.matisse.internal.utils.MediaStoreCompat;
import com.zhihu.matisse.R;
import com.zhihu.matisse.databinding.ActivityMatisseBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen: the device's pictures and videos of the current pick's types in a grid,
 * grouped into albums (tap the album name to switch), with a "take a photo" cell when capture is
 * on. Items are selected with their marks up to the limit (numbered when countable); "apply"
 * returns the selection (through the crop screen first when the pick crops pictures).
 * <p>
 * Result: RESULT_OK with the uris (Matisse.obtainResult), paths (obtainPathResult), items
 * (obtainItemResult) and, after a crop or for a cropping video pick, the size
 * (obtainCropImageWidth/Height).
 */
public class MatisseActivity extends AppCompatActivity implements AlbumMediaAdapter.Listener,
        AlbumsAdapter.OnAlbumClickListener {

    /** Result extra: whether the "original image" option was on. */
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    /**
     * Bundle key under which onSaveInstanceState stores mOriginalEnable and onCreate reads it
     * back.
     */
    public static final String CHECK_STATE = "checkState";

    /**
     * onActivityResult tells the returning screen apart by these codes in an else-if chain, so
     * each must differ from the others and from VideoEditActivity.REQUEST_CODE_VIDEO_EDIT, or the
     * first matching branch would take the result.
     */
    private static final int REQUEST_CODE_PREVIEW = 23;
    private static final int REQUEST_CODE_CAPTURE = 24;
    private static final int REQUEST_CODE_CROP = 25;
    /**
     * Keys for state that must outlive recreation: the shown album, the pending camera target and
     * the item being cropped.
     */
    private static final String STATE_ALBUM_ID = "state_album_id";
    private static final String STATE_CAPTURE_URI = "state_capture_uri";
    private static final String STATE_CAPTURE_PATH = "state_capture_path";
    private static final String STATE_CROPPING_ITEM = "state_cropping_item";

    private ActivityMatisseBinding mBinding;
    private SelectionSpec mSpec;
    /**
     * Starts empty; onCreate must call its onCreate before any list or toolbar reads it.
     */
    private final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    private MediaStoreCompat mMediaStoreCompat;
    private RecyclerView mMediaList;
    private RecyclerView mAlbumList;
    private AlbumMediaAdapter mMediaAdapter;
    private AlbumsAdapter mAlbumsAdapter;
    /**
     * Stays empty until onAlbumsLoaded fills it, so album-dependent actions are gated by mLoaded.
     */
    private final List<Album> mAlbums = new ArrayList<>();
    private Album mCurrentAlbum;
    /**
     * Starts as the all-media album, may be replaced by the saved id, and is resolved against the
     * loaded albums, falling back to the first album when no id matches.
     */
    private String mCurrentAlbumId = Album.ALBUM_ID_ALL;
    private boolean mOriginalEnable;
    /**
     * Set only when albums arrive; until then tapping the album name does nothing.
     */
    private boolean mLoaded;
    /** The item being cropped (a selected item or a photo just taken). */
    private Item mCroppingItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both this screen and the preview read the same spec instance, so they apply the same
        // limits and options.
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        // The orientation is forced only when the spec asks for one; otherwise the platform
        // default stays.
        if (mSpec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(mSpec.orientation);
        }
        mBinding = ActivityMatisseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mMediaStoreCompat = new MediaStoreCompat(this);
        mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);
        // Restores the selection before the rest of the saved state, so the grid and toolbar built
        // below already see the checked items.
        mSelectedCollection.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mOriginalEnable = savedInstanceState.getBoolean(CHECK_STATE);
            String albumId = savedInstanceState.getString(STATE_ALBUM_ID);
            if (albumId != null) {
                mCurrentAlbumId = albumId;
            }
            // Without the restored uri and path, a camera result that arrives after recreation
            // would find no target, and onCaptured would return without a result.
            mMediaStoreCompat.restore(savedInstanceState.getParcelable(STATE_CAPTURE_URI),
                    savedInstanceState.getString(STATE_CAPTURE_PATH));
            // Kept so that onCropped can still reuse the item's id and put the cropped copy first
            // after recreation.
            mCroppingItem = savedInstanceState.getParcelable(STATE_CROPPING_ITEM);
        }

        mBinding.misBackHome.setOnClickListener(v -> onBackPressed());
        mBinding.buttonCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // A null item means "preview the selection"; openPreview ignores the tap when nothing is
        // selected.
        mBinding.buttonPreview.setOnClickListener(v -> openPreview(null));
        mBinding.buttonApply.setOnClickListener(v -> apply());
        // Editing (trimming) is not part of this screen.
        mBinding.buttonEdit.setVisibility(View.GONE);
        mBinding.selectedAlbum.setOnClickListener(v -> toggleAlbumList());
        mBinding.originalLayout.setOnClickListener(v -> toggleOriginal());
        mBinding.emptyView.setVisibility(View.GONE);

        // The adapters must exist before the album callback, because onAlbumsLoaded writes into
        // them.
        setUpLists();
        updateBottomToolbar();
        mBinding.selectedAlbum.setText(R.string.album_name_all);
        // Started last; the callback may arrive after the screen has started finishing, which
        // onAlbumsLoaded checks for.
        MediaStoreLoader.loadAsync(this, this::onAlbumsLoaded);
    }

    private void setUpLists() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: widthPixels 1080 and gridExpectedSize 350 give round(3.09) = 3 columns, so each
        // cell is 360 px; with thumbnailScale 0.5 thumbnails are decoded at 180 px.
        int spanCount = mSpec.spanCount;
        if (mSpec.gridExpectedSize > 0) {
            spanCount = Math.max(1, Math.round(metrics.widthPixels / (float) mSpec.gridExpectedSize));
        }
        // The clamp keeps a zero or negative spanCount from the spec from reaching the division
        // below.
        spanCount = Math.max(1, spanCount);
        int cellSize = metrics.widthPixels / spanCount;
        int resize = Math.max(1, (int) (cellSize * mSpec.thumbnailScale));

        // The capture cell appears only when capture is on and a strategy is set; showAlbum uses
        // the same condition for the empty view.
        boolean showCapture = mSpec.capture && mSpec.captureStrategy != null;
        mMediaAdapter = new AlbumMediaAdapter(mSelectedCollection, showCapture, resize, this);
        mMediaList = new RecyclerView(this);
        // The lists are built in code, so they get ids here; the platform saves a view's state,
        // such as the scroll position, only when the view has an id.
        mMediaList.setId(R.id.recyclerview);
        mMediaList.setLayoutManager(new GridLayoutManager(this, spanCount));
        mMediaList.setHasFixedSize(true);
        mMediaList.setAdapter(mMediaAdapter);
        int spacing = getResources().getDimensionPixelSize(R.dimen.matisse_media_grid_spacing);
        mMediaList.setPadding(spacing, spacing, spacing, spacing);
        // Items can scroll through the padding instead of being clipped at it.
        mMediaList.setClipToPadding(false);
        mBinding.container.addView(mMediaList, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mAlbumsAdapter = new AlbumsAdapter(this);
        mAlbumList = new RecyclerView(this);
        mAlbumList.setId(R.id.album_list);
        mAlbumList.setLayoutManager(new LinearLayoutManager(this));
        mAlbumList.setAdapter(mAlbumsAdapter);
        mAlbumList.setBackgroundColor(ContextCompat.getColor(this, R.color.matisse_page_bg));
        // Added after the grid to the same FrameLayout, so when shown it covers the grid; it
        // starts hidden.
        mAlbumList.setVisibility(View.GONE);
        mBinding.container.addView(mAlbumList, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Ignores late results from a finishing screen, stores the albums, and shows the album whose
     * id matches mCurrentAlbumId, falling back to the first.
     */
    private void onAlbumsLoaded(List<Album> albums) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mLoaded = true;
        mAlbums.clear();
        mAlbums.addAll(albums);
        mAlbumsAdapter.setAlbums(mAlbums);
        Album album = null;
        for (Album candidate : mAlbums) {
            if (candidate.getId().equals(mCurrentAlbumId)) {
                album = candidate;
                break;
            }
        }
        showAlbum(album != null ? album : mAlbums.get(0));
    }

    private void showAlbum(Album album) {
        mCurrentAlbum = album;
        mCurrentAlbumId = album.getId();
        mBinding.selectedAlbum.setText(AlbumsAdapter.displayName(this, album));
        mMediaAdapter.setItems(album.getItems());
        // With a capture cell the grid still offers something to tap, so the empty view shows only
        // when the album is empty and capture is off.
        boolean empty = album.isEmpty() && !(mSpec.capture && mSpec.captureStrategy != null);
        mBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.emptyViewContent.setText(R.string.empty_text);
        mMediaList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing before the albums load, so the list never opens empty.
     */
    private void toggleAlbumList() {
        if (!mLoaded) {
            return;
        }
        mAlbumList.setVisibility(mAlbumList.getVisibility() == View.VISIBLE ? View.GONE
                : View.VISIBLE);
    }

    @Override
    public void onAlbumClicked(Album album, int position) {
        mAlbumList.setVisibility(View.GONE);
        showAlbum(album);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open album list; only a second back cancels the picker. The null
        // check covers a back press before setUpLists has run.
        if (mAlbumList != null && mAlbumList.getVisibility() == View.VISIBLE) {
            mAlbumList.setVisibility(View.GONE);
            return;
        }
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    // ---- selection ----

    @Override
    public void onCheckClicked(Item item, int adapterPosition) {
        // A tap on a checked item removes it; otherwise addToSelection decides. A refused add
        // returns early because the selection is unchanged, having been restored if needed.
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else if (!addToSelection(item)) {
            return;
        }
        mMediaAdapter.refreshSelection();
        updateBottomToolbar();
    }

    /**
     * Adds the item if the rules allow it, or tells the user why not. With a limit of one, a new
     * item replaces the selected one.
     */
    private boolean addToSelection(Item item) {
        List<Item> replaced = null;
        // With a limit of one and one item checked, the old item is removed first so isAcceptable
        // does not refuse the new one for the limit. Example: A is checked, B is tapped: A goes
        // out, B is tested, and if B is refused A is put back.
        if (mSelectedCollection.currentMaxSelectable() == 1 && mSelectedCollection.count() == 1) {
            replaced = mSelectedCollection.asList();
            mSelectedCollection.remove(replaced.get(0));
        }
        IncapableCause cause = mSelectedCollection.isAcceptable(item);
        // The size check applies only while originals are offered and switched on.
        if (cause == null && mSpec.originalable && mOriginalEnable && exceedsOriginalSize(item)) {
            cause = new IncapableCause(getString(R.string.error_over_original_size,
                    mSpec.originalMaxSize));
        }
        if (cause != null) {
            if (replaced != null) {
                mSelectedCollection.add(replaced.get(0));
            }
            Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
        mSelectedCollection.add(item);
        return true;
    }

    private boolean exceedsOriginalSize(Item item) {
        // originalMaxSize is in megabytes and Integer.MAX_VALUE means no limit. For 5 the cap is 5
        // * 1024 * 1024 = 5242880 bytes; the long multipliers keep large values from overflowing
        // int.
        return item.isImage() && mSpec.originalMaxSize != Integer.MAX_VALUE
                && item.size > mSpec.originalMaxSize * 1024L * 1024L;
    }

    private void toggleOriginal() {
        // Switching originals on is refused while any selected image is over the size cap, and the
        // message gives how many; switching off is always allowed.
        if (!mOriginalEnable) {
            int tooLarge = 0;
            for (Item item : mSelectedCollection.asList()) {
                if (exceedsOriginalSize(item)) {
                    tooLarge++;
                }
            }
            if (tooLarge > 0) {
                Toast.makeText(this, getString(R.string.error_over_original_count, tooLarge,
                        mSpec.originalMaxSize), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mOriginalEnable = !mOriginalEnable;
        mBinding.original.setChecked(mOriginalEnable);
    }

    private void updateBottomToolbar() {
        int count = mSelectedCollection.count();
        boolean any = count > 0;
        mBinding.buttonPreview.setEnabled(any);
        mBinding.buttonApply.setEnabled(any);
        if (!any) {
            mBinding.buttonApply.setText(R.string.button_apply_default);
        } else if (mSelectedCollection.currentMaxSelectable() == 1 && !mSpec.countable) {
            mBinding.buttonApply.setText(R.string.button_apply_default);
        } else {
            mBinding.buttonApply.setText(getString(R.string.button_apply, count));
        }
        mBinding.originalLayout.setVisibility(mSpec.originalable ? View.VISIBLE : View.GONE);
        mBinding.original.setChecked(mOriginalEnable);
    }

    // ---- preview ----

    @Override
    public void onMediaClicked(Item item, int adapterPosition) {
        openPreview(item);
    }

    /** Previews the album from this item, or the selection when item is null. */
    private void openPreview(@Nullable Item item) {
        // Nothing is selected and no item was tapped, so there is nothing to page through.
        if (item == null && mSelectedCollection.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, MediaPreviewActivity.class);
        // The preview edits its own copy of the selection; REQUEST_CODE_PREVIEW in
        // onActivityResult takes the edited copy back.
        intent.putExtra(MediaPreviewActivity.EXTRA_DEFAULT_BUNDLE,
                mSelectedCollection.getDataWithBundle());
        intent.putExtra(MediaPreviewActivity.EXTRA_RESULT_ORIGINAL_ENABLE, mOriginalEnable);
        // A tapped item plus the album id makes the preview page through the whole album; without
        // them it pages through the selection.
        if (item != null) {
            intent.putExtra(MediaPreviewActivity.EXTRA_ALBUM_ID, mCurrentAlbumId);
            intent.putExtra(MediaPreviewActivity.EXTRA_ITEM, item);
        }
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    // ---- capture ----

    @Override
    public void onCaptureClicked() {
        // A video capture is asked for when the spec shows only videos; the false return is
        // reported as having no camera.
        if (!mMediaStoreCompat.dispatchCaptureIntent(REQUEST_CODE_CAPTURE, mSpec.onlyShowVideos())) {
            Toast.makeText(this, R.string.error_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    private void onCaptured() {
        String path = mMediaStoreCompat.getCurrentPhotoPath();
        Uri uri = mMediaStoreCompat.getCurrentPhotoUri();
        // A null path or uri means there is no capture target, so no result is produced.
        if (path == null || uri == null) {
            return;
        }
        mMediaStoreCompat.publish(this);
        File file = new File(path);
        boolean video = mSpec.onlyShowVideos();
        int width = 0;
        int height = 0;
        if (!video) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads the picture size without loading pixels; a failed decode
            // can report -1, which the clamps below turn into 0.
            options.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException ignored) {
                // size unknown
            }
            width = Math.max(0, options.outWidth);
            height = Math.max(0, options.outHeight);
        }
        // The new photo or video bypasses the selection and becomes a one-item result; its MIME
        // type follows the capture kind.
        Item item = new Item(0, uri, path, video ? "video/mp4" : "image/jpeg", file.length(), 0,
                width, height);
        List<Item> items = new ArrayList<>();
        items.add(item);
        // A picture that the spec wants cropped goes to the crop screen first; onCropped then
        // builds the result.
        if (mSpec.needsCrop(item)) {
            startCrop(item);
        } else {
            finishWithResult(items, 0, 0);
        }
    }

    // ---- apply / crop ----

    private void apply() {
        // Only the first selected item is checked against the crop and trim rules below.
        if (mSelectedCollection.isEmpty()) {
            return;
        }
        List<Item> selected = mSelectedCollection.asList();
        Item first = selected.get(0);
        if (mSpec.needsCrop(first)) {
            startCrop(first);
            return;
        }
        // limitVideoSecond is in seconds and duration in milliseconds: with a limit of 15, a 20000
        // ms video exceeds 15000 and goes to the trim screen, whose result onActivityResult passes
        // straight through.
        if (first.isVideo() && mSpec.limitVideoSecond > 0 && mSpec.limitVideoSecond != Integer.MAX_VALUE
                && first.duration > mSpec.limitVideoSecond * 1000L) {
            // A video longer than the limit goes through the trim screen, which returns the result.
            VideoEditActivity.startActionForResult(this, mSelectedCollection);
            return;
        }
        if (mSpec.isCrop && first.isVideo()) {
            // A video is not cut here: its frame size stands for the crop size.
            finishWithResult(selected, first.width, first.height);
            return;
        }
        finishWithResult(selected, 0, 0);
    }

    private void startCrop(Item item) {
        // Remembered, and saved across recreation, so onCropped knows which item the crop
        // replaces; onActivityResult clears it.
        mCroppingItem = item;
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra(CropImageActivity.EXTRA_ITEM, item);
        intent.putExtra(CropImageActivity.EXTRA_ASPECT_X, mSpec.cropAspectX());
        intent.putExtra(CropImageActivity.EXTRA_ASPECT_Y, mSpec.cropAspectY());
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * Builds an item from the cropped file, reusing the source item's id. The crop comes first,
     * followed by the other selected items in selection order; a captured photo, which is not in
     * the selection, yields the crop alone.
     */
    private void onCropped(Intent data) {
        String path = data.getStringExtra(CropImageActivity.EXTRA_RESULT_PATH);
        int width = data.getIntExtra(CropImageActivity.EXTRA_RESULT_WIDTH, 0);
        int height = data.getIntExtra(CropImageActivity.EXTRA_RESULT_HEIGHT, 0);
        if (path == null) {
            return;
        }
        File file = new File(path);
        long id = mCroppingItem != null ? mCroppingItem.id : 0;
        Item cropped = new Item(id, Uri.fromFile(file), path, "image/jpeg", file.length(), 0,
                width, height);
        List<Item> items = new ArrayList<>();
        items.add(cropped);
        // The selection check tells a selected item apart from a captured photo, whose crop is
        // returned alone.
        if (mCroppingItem != null && mSelectedCollection.isSelected(mCroppingItem)) {
            for (Item item : mSelectedCollection.asList()) {
                if (!item.equals(mCroppingItem)) {
                    items.add(item);
                }
            }
        }
        finishWithResult(items, width, height);
    }

    /**
     * Packs the items as uris, paths and items in the same order. The paths come from a separate
     * collection seeded with the items, leaving the screen's own selection untouched. The crop
     * size is added only when both sides are positive, so 0, 0 means no size.
     */
    private void finishWithResult(List<Item> items, int cropWidth, int cropHeight) {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Item> itemList = new ArrayList<>(items);
        SelectedItemCollection collection = new SelectedItemCollection(this);
        for (Item item : items) {
            uris.add(item.uri);
        }
        collection.setDefaultSelection(items);
        paths.addAll(collection.asListOfString());

        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_ITEM, itemList);
        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, mOriginalEnable);
        if (cropWidth > 0 && cropHeight > 0) {
            result.putExtra(Matisse.EXTRA_RESULT_CROP_IMAGE_WIDTH, cropWidth);
            result.putExtra(Matisse.EXTRA_RESULT_CROP_IMAGE_HEIGHT, cropHeight);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PREVIEW) {
            if (data == null) {
                return;
            }
            // The preview's bundle replaces the selection, and a missing original flag keeps the
            // current one. Grid and toolbar are redrawn even when apply follows.
            Bundle bundle = data.getBundleExtra(MediaPreviewActivity.EXTRA_RESULT_BUNDLE);
            if (bundle != null) {
                mSelectedCollection.onCreate(bundle);
            }
            mOriginalEnable = data.getBooleanExtra(MediaPreviewActivity.EXTRA_RESULT_ORIGINAL_ENABLE,
                    mOriginalEnable);
            mMediaAdapter.refreshSelection();
            updateBottomToolbar();
            // Apply from the preview runs the same apply path, so its crop, trim and video-size
            // rules still hold.
            if (resultCode == RESULT_OK
                    && data.getBooleanExtra(MediaPreviewActivity.EXTRA_RESULT_APPLY, false)) {
                apply();
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                onCaptured();
            }
        } else if (requestCode == VideoEditActivity.REQUEST_CODE_VIDEO_EDIT) {
            // The trim screen's intent already holds the result, so it is passed on unchanged and
            // the picker closes.
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                onCropped(data);
            }
            // Cleared whether the crop succeeded or not, so a cancelled crop leaves no stale item
            // for later.
            mCroppingItem = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
        outState.putBoolean(CHECK_STATE, mOriginalEnable);
        outState.putString(STATE_ALBUM_ID, mCurrentAlbumId);
        // The camera target is saved so a capture result can still be handled if the screen is
        // recreated while the camera is open.
        outState.putParcelable(STATE_CAPTURE_URI, mMediaStoreCompat.getCurrentPhotoUri());
        outState.putString(STATE_CAPTURE_PATH, mMediaStoreCompat.getCurrentPhotoPath());
        outState.putParcelable(STATE_CROPPING_ITEM, mCroppingItem);
    }
}
