/*
 * View model for a report screen that asks for camera and storage permissions, opens an image
 * picker, and submits a ReportBean. report checks the network and shows loading. With no images it
 * posts at once; otherwise it turns each Uri into a file path, uploads the files with
 * FilesResourceManager, and copies up to three returned URLs into report_img_1 to report_img_3
 * before posting. An upload failure still posts the report. doPostReport hides loading, then
 * either finishes the page or shows the error.
 */
package com.quasanor.alsadex.viewmodel

import android.Manifest
import android.content.pm.ActivityInfo
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.torrirel.android.matisse.GifSizeFilter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.engine.impl.GlideEngine
import com.torrirel.android.matisse.internal.entity.CaptureStrategy
import com.welvedex.lib_upload.OnFilesUploadListener
import com.welvedex.lib_upload.upload.FilesResourceManager
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.R
import com.quasanor.alsadex.app.AppUtils
import com.quasanor.alsadex.repository.MainRepository
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.ReportBean
import com.quasanor.lib_rootres.listener.OnPermissionsListener
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.rx.RxBusSubscriber
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import com.quasanor.lib_rootres.utils.NetworkUtils

class ReportViewMode : BaseAppViewModel() {
    override fun initialization() {
    }

    /**
     * The caller gets the Boolean result of the permission request through onSuccess; a null event
     * produces no call.
     */
    fun verifyAlbumPermissions(activity: FragmentActivity, onPermissionsListener: OnPermissionsListener) {
        val rxPermissions = RxPermissions(activity)
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe(object : RxBusSubscriber<Boolean?>() {
                override fun onEvent(aBoolean: Boolean?) {
                    if (aBoolean != null) {
                        onPermissionsListener.onSuccess(aBoolean)
                    }
                }

                // An error is reported as false, so the caller still gets an answer on the same
                // callback.
                override fun onFailure(errMsg: String) {
                    onPermissionsListener.onSuccess(false)
                }
            })
    }


    /**
     * Up to [max] more images can be picked, 3 in all, which matches report_img_1 to report_img_3.
     * The result is delivered with request code 3010.
     */
    fun openAlbum(activity: FragmentActivity, max: Int = 3) {
        Matisse.from(activity)
            .choose(MimeType.ofImage(), true)
            .showSingleMediaType(true)//自定义选择选择的类型
            .countable(true)//true:选中后显示数字;false:选中后显示对号
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    AppUtils.getPackageName(activity) + ".fileprovider",
                    AppUtils.getAppName(activity)
                )
            )
            .maxSelectable(max)//最大选择数量为3
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))//图片过滤
            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//限制为竖屏
            .thumbnailScale(0.85f)//缩放比例
            .imageEngine(GlideEngine())//设置图片加载引擎
            .originalEnable(true)//true:显示原始图选项;false:不显示
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)//true:单击切换工具栏的显示和隐藏，false:不处理（防止与adjustResize同时使用引起界面跳动）
            .forResult(3010)
    }

    /**
     * The network check comes before showLoading, so an offline attempt shows an error without a
     * spinner; every later path ends in doPostReport, which hides the loading again.
     */
    fun report(reportBean: ReportBean, selectImages: ArrayList<Uri>) {
        if (!NetworkUtils.isConnected()) {
            showNetError()
            return
        }
        showLoading()
        // With no images selected, the upload is skipped and the report is posted directly.
        if (selectImages.size == 0){
            doPostReport(reportBean)
            return
        }

        val filePaths = ArrayList<String>()
        for (uri in selectImages) {
            // A Uri whose path cannot be resolved adds "", so filePaths keeps the same length and
            // order as selectImages.
            filePaths.add(getPathFromUri(activity, uri) ?: "")
        }
        FilesResourceManager.getInstance()
            .subscribeV800(
                ApplicationHolder.getApplication(),
                filePaths,
                FilesResourceManager.SOURCE.app_user_source
            )
            .setOnFilesUploadListener(object : OnFilesUploadListener<List<String>> {
                // URLs are assigned by position: two URLs fill report_img_1 and report_img_2 and
                // leave report_img_3 unchanged, and any beyond the third are ignored. A null or
                // empty list posts the bean with its image fields as they were.
                override fun onSuccess(t: List<String>?) {
                    if (t != null && t.isNotEmpty()) {
                        reportBean.report_img_1 = t[0]
                        if (t.size > 1) {
                            reportBean.report_img_2 = t[1]
                        }
                        if (t.size > 2) {
                            reportBean.report_img_3 = t[2]
                        }
                    }
                    doPostReport(reportBean)
                }

                override fun onProgress(progress: Int) {
                }

                // A failed upload still submits the report, without the new image URLs.
                override fun onFailure(errMsg: String?) {
                    doPostReport(reportBean)
                }
            })
    }

    /**
     * A Uri with an authority is looked up in the content resolver's DATA column, and the cursor
     * is closed by use; the result is null when the query returns no cursor, the cursor is empty,
     * or the column is missing. A Uri without an authority returns its path as it stands.
     */
    private fun getPathFromUri(activity: FragmentActivity, uri: Uri): String? {
        var path: String?
        if (!TextUtils.isEmpty(uri.authority)) {
            val cursor = activity.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA), null, null, null
            ) ?: return null
            path = cursor.use {
                val idx = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (it.moveToFirst() && idx >= 0) it.getString(idx) else null
            }
        } else {
            path = uri.path
        }
        return path
    }

    /**
     * On success, loading is hidden, a success toast is shown and the page finishes; on failure,
     * the page stays open with the server message, so the user can submit again.
     */
    private fun doPostReport(reportBean: ReportBean) {
        MainRepository.report(reportBean, object : ApiSubscriber<BaseResult<Any>>() {
            override fun onSuccess(t: BaseResult<Any>?) {
                hideLoading()
                showToast(activity.getString(R.string.report_success))
                finishPage()
            }

            override fun onFailure(errMsg: String?) {
                hideLoading()
                showToast(errMsg)
            }
        })
    }

    override fun onDestroy() {
        // The upload listener set in report is released before the view model is torn down.
        FilesResourceManager.getInstance().unRegisterListener()
        super.onDestroy()
    }
}
