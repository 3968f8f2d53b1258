/*
 * Drives a single-item media pick through the Matisse picker and, optionally, an upload of the
 * picked file, reporting each stage to an OnMatisseWorkerListener. A public choose method records
 * the wanted media kind in mChooseType and stores a clone of the caller's MatisseBean. The private
 * chooser for that kind then requests camera and storage permissions and launches the picker with
 * request code 3011. The host must forward its onActivityResult here; that method fills the stored
 * bean with path, size and type, calls onFileChooseBack, and passes the path to uploadResource
 * when autoUpload is set. The bean and mChooseType are shared across these calls, so a choose call
 * has to come before the result arrives, and onDestroy clears the bean and the listener.
 */
package com.dalrenex.base.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torrirel.android.matisse.CropType
import com.torrirel.android.matisse.GifSizeFilter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.engine.impl.GlideEngine
import com.torrirel.android.matisse.internal.entity.CaptureStrategy
import com.torrirel.android.matisse.internal.entity.Item
import com.welvedex.lib_upload.OnFilesUploadListener
import com.welvedex.lib_upload.upload.FilesResourceManager
import com.quasanor.base.R
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.MatisseBean
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import com.quasanor.lib_rootres.utils.UIUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MatisseHelper {

    /**
     * Receives pick and upload callbacks; every call goes through ?. so nothing is reported while
     * it is unset or after onDestroy.
     */
    private var mOnMatisseWorkerListener: OnMatisseWorkerListener? = null
    /**
     * When true, onActivityResult starts uploadResource right after onFileChooseBack; otherwise
     * the caller decides when to call uploadResource.
     */
    var autoUpload = false
    /**
     * Only one of mActivity and mFragment is ever set, by whichever constructor newInstance
     * picked, and the choose methods launch from the non-null one.
     */
    private var mActivity: FragmentActivity? = null
    private var mFragment: Fragment? = null
    /**
     * Bean that onActivityResult fills and that is passed to every callback; it is null before the
     * first choose call and after onDestroy, and then the callbacks receive null.
     */
    private var mMatisseBean: MatisseBean? = null
    /**
     * Media kind: 1 for image, 2 for video, 0 for chooseAllCrop until onActivityResult resolves it
     * from the picked path; uploadResource reads the resolved value.
     */
    private var mChooseType = 0

    /**
     * Application context used for the grid dimension, the capture strategy's app name and the
     * upload call.
     */
    private val appContext: App = App.getApplication()

    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity): MatisseHelper {
            return MatisseHelper(activity)
        }

        @JvmStatic
        fun newInstance(fragment: Fragment): MatisseHelper {
            return MatisseHelper(fragment)
        }
    }

    /**
     * Private, so instances come only from newInstance, which always supplies a host.
     */
    private constructor()

    private constructor(activity: FragmentActivity) : this() {
        mActivity = activity
    }

    private constructor(fragment: Fragment) : this() {
        mFragment = fragment
    }

    fun setOnMatisseWorkerListener(onMatisseWorkerListener: OnMatisseWorkerListener) {
        mOnMatisseWorkerListener = onMatisseWorkerListener
    }

    /**
     * 选择图片或者gif
     */
    fun chooseImage(matisseBean: MatisseBean) {
        // Set before the picker opens because onActivityResult copies it into the bean's type.
        mChooseType = 1
        mMatisseBean = matisseBean.clone()
        mActivity?.let { activity ->
            val rxPermissions = RxPermissions(activity)
            val matisse = Matisse.from(activity)
            // false keeps cropping off; chooseImageCrop takes the same path with true.
            chooseImage(rxPermissions, matisse, false)
        }
        mFragment?.let { fragment ->
            val rxPermissions = RxPermissions(fragment)
            val matisse = Matisse.from(fragment)
            chooseImage(rxPermissions, matisse, false)
        }
    }

    /**
     * 选择图片或者gif 剪切
     */
    fun chooseImageCrop(matisseBean: MatisseBean) {
        mChooseType = 1
        mMatisseBean = matisseBean.clone()
        mActivity?.let { activity ->
            val rxPermissions = RxPermissions(activity)
            val matisse = Matisse.from(activity)
            chooseImage(rxPermissions, matisse, true)
        }
        mFragment?.let { fragment ->
            val rxPermissions = RxPermissions(fragment)
            val matisse = Matisse.from(fragment)
            chooseImage(rxPermissions, matisse, true)
        }
    }

    private fun chooseImage(rxPermissions: RxPermissions, matisse: Matisse, isCrop: Boolean) {
        // Camera is requested along with storage because every picker built here has capture
        // enabled.
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    // The emission is cast to Boolean: true opens the picker, false shows the
                    // permission toast instead.
                    val aBoolean = o as Boolean
                    if (aBoolean) {
                        // At most one image, camera capture through the app's fileprovider
                        // authority, GIFs limited by GifSizeFilter with 5 * 1024 * 1024 =
                        // 5,242,880 bytes, and CropType.IMAGE_3W4H applied when isCrop is true;
                        // the request code 3011 must match the check in onActivityResult.
                        matisse
                            .choose(MimeType.ofImage(), true)
                            .showSingleMediaType(true)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                CaptureStrategy(
                                    true,
                                    ApplicationHolder.getPackageName() + ".fileprovider",
                                    ApplicationHolder.getAppName(appContext)
                                )
                            )
                            .maxSelectable(1)
                            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(appContext.resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(GlideEngine())
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .isCrop(isCrop)
                            .cropType(CropType.IMAGE_3W4H)
                            .forResult(3011)
                    } else {
                        UIUtils.showToast(R.string.please_open_relevant_permissions)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 选择视频
     */
    fun chooseVideo(matisseBean: MatisseBean) {
        mChooseType = 2
        mMatisseBean = matisseBean.clone()
        mActivity?.let { activity ->
            val rxPermissions = RxPermissions(activity)
            val matisse = Matisse.from(activity)
            chooseVideo(rxPermissions, matisse, false)
        }
        mFragment?.let { fragment ->
            val rxPermissions = RxPermissions(fragment)
            val matisse = Matisse.from(fragment)
            chooseVideo(rxPermissions, matisse, false)
        }
    }

    /**
     * 选择视频裁剪
     */
    fun chooseVideoCrop(matisseBean: MatisseBean) {
        mChooseType = 2
        mMatisseBean = matisseBean.clone()
        mActivity?.let { activity ->
            val rxPermissions = RxPermissions(activity)
            val matisse = Matisse.from(activity)
            chooseVideo(rxPermissions, matisse, true)
        }
        mFragment?.let { fragment ->
            val rxPermissions = RxPermissions(fragment)
            val matisse = Matisse.from(fragment)
            chooseVideo(rxPermissions, matisse, true)
        }
    }

    private fun chooseVideo(rxPermissions: RxPermissions, matisse: Matisse, isCrop: Boolean) {
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    val aBoolean = o as Boolean
                    if (aBoolean) {
                        // The video variant sets no size filter, image engine or crop type, only
                        // the single-item limit, capture and isCrop, and it reports under the same
                        // request code 3011.
                        matisse
                            .choose(MimeType.ofVideo(), true)
                            .showSingleMediaType(true)
                            .countable(true)
                            .capture(true)
                            .isCrop(isCrop)
                            .captureStrategy(
                                CaptureStrategy(
                                    true,
                                    ApplicationHolder.getPackageName() + ".fileprovider",
                                    ApplicationHolder.getAppName(appContext)
                                )
                            )
                            .maxSelectable(1)
                            .forResult(3011)
                    } else {
                        UIUtils.showToast(R.string.please_open_relevant_permissions)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 选择全部
     */
    fun chooseAllCrop(matisseBean: MatisseBean) {
        // 0 means the kind is not known yet; onActivityResult replaces it with 1 or 2 from the
        // picked path.
        mChooseType = 0
        mMatisseBean = matisseBean.clone()
        mActivity?.let { activity ->
            val rxPermissions = RxPermissions(activity)
            val matisse = Matisse.from(activity)
            chooseAll(rxPermissions, matisse)
        }
        mFragment?.let { fragment ->
            val rxPermissions = RxPermissions(fragment)
            val matisse = Matisse.from(fragment)
            chooseAll(rxPermissions, matisse)
        }
    }

    private fun chooseAll(rxPermissions: RxPermissions, matisse: Matisse) {
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    val aBoolean = o as Boolean
                    if (aBoolean) {
                        // Images and videos together, with cropping always on and
                        // CropType.IMAGE_OR_VIDEO, since this chooser takes no crop flag.
                        matisse
                            .choose(MimeType.ofAll(), true)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                CaptureStrategy(
                                    true,
                                    ApplicationHolder.getPackageName() + ".fileprovider",
                                    ApplicationHolder.getAppName(appContext)
                                )
                            )
                            .maxSelectable(1)
                            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(appContext.resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(GlideEngine())
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .isCrop(true)
                            .cropType(CropType.IMAGE_OR_VIDEO)
                            .forResult(3011)
                    } else {
                        UIUtils.showToast(R.string.please_open_relevant_permissions)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Must be called from the host's onActivityResult; results with another request code or
     * without RESULT_OK are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 3011) return
        if (resultCode != Activity.RESULT_OK) return

        val mSelectPathList = Matisse.obtainPathResult(data)
        // Crop size first; the first selected Item's size overwrites it when the intent carries a
        // non-empty state_selection list.
        mMatisseBean?.width = Matisse.obtainCropImageWidth(data)
        mMatisseBean?.height = Matisse.obtainCropImageHeight(data)
        // An empty result reports nothing and starts no upload.
        if (mSelectPathList.size > 0) {
            val path = mSelectPathList[0]
            if (data != null && data.hasExtra("state_selection")) {
                val list = data.getSerializableExtra("state_selection") as ArrayList<Item>
                if (list.size > 0) {
                    val item = list[0]
                    mMatisseBean?.width = item.width
                    mMatisseBean?.height = item.height
                }
            }
            mMatisseBean?.path = path
            // For chooseAllCrop, a path that MimeType.judgeImage accepts gives type 1 and any
            // other path gives 2; the field itself changes, so a later uploadResource sees the
            // resolved kind.
            if (mChooseType == 0) {
                mChooseType = if (MimeType.judgeImage(path)) 1 else 2
            }
            mMatisseBean?.type = mChooseType
            mOnMatisseWorkerListener?.onFileChooseBack(mMatisseBean)

            if (autoUpload) {
                uploadResource(path)
            }
        }
    }

    /**
     * Uploads one path through FilesResourceManager and relays prepare, progress, success and
     * failure to the listener, all carrying the stored bean; it can be called directly when
     * autoUpload is false.
     */
    fun uploadResource(selectPath: String) {
        if (mChooseType == 2) {//视频
            // onUpLoadPrepare fires before the upload request is made.
            mOnMatisseWorkerListener?.onUpLoadPrepare()
            FilesResourceManager.getInstance()
                .subscribeV8004Verify(
                    appContext, arrayListOf(selectPath),
                    FilesResourceManager.SOURCE.app_user_source
                )
                .setOnFilesUploadListener(object : OnFilesUploadListener<List<String?>> {
                    override fun onSuccess(url: List<String?>) {
                        // Only the first returned URL is kept, because a single path was sent.
                        mMatisseBean?.source_url = url[0]
                        mOnMatisseWorkerListener?.onUpLoadSuccess(mMatisseBean)
                    }

                    override fun onProgress(progress: Int) {
                        mOnMatisseWorkerListener?.onUpLoadProgress(mMatisseBean, progress)
                    }

                    override fun onFailure(msg: String?) {
                        mOnMatisseWorkerListener?.onUpLoadFailure(mMatisseBean, msg)
                    }
                })
        } else {//图片
            mOnMatisseWorkerListener?.onUpLoadPrepare()
            FilesResourceManager.getInstance()
                .subscribeV8004Verify(
                    appContext, arrayListOf(selectPath), FilesResourceManager.SOURCE.app_user_source
                )
                .setOnFilesUploadListener(object : OnFilesUploadListener<List<String?>> {
                    override fun onSuccess(url: List<String?>) {
                        // Only the first returned URL is kept, because a single path was sent.
                        mMatisseBean?.source_url = url[0]
                        mOnMatisseWorkerListener?.onUpLoadSuccess(mMatisseBean)
                    }

                    override fun onProgress(progress: Int) {
                        mOnMatisseWorkerListener?.onUpLoadProgress(mMatisseBean, progress)
                    }

                    override fun onFailure(msg: String?) {
                        mOnMatisseWorkerListener?.onUpLoadFailure(mMatisseBean, msg)
                    }
                })
        }
    }

    /**
     * Clears the bean and the listener, so upload callbacks arriving later report nothing, and
     * unregisters the upload manager's listener.
     */
    fun onDestroy() {
        mMatisseBean = null
        mOnMatisseWorkerListener = null
        FilesResourceManager.getInstance().unRegisterListener()
    }

}
