/*
 * Lets the user pick, crop and upload two photos, then hands the uploaded image records to the
 * hosting activity. Each photo slot asks for camera and storage permissions and then opens the
 * Matisse picker with a forced 3:4 crop. The picker result comes back through onActivityResult and
 * fills the slot recorded in mClickPosition. Two parallel lists hold the slots: selectPaths holds
 * the local paths and selectImgEntities holds the image records. The next-step button needs both
 * slots filled, uploads the local files, and listListener replaces each record's local path with
 * the returned URL before passing the list to ILoginCompleteInfoFragmentCallBack.
 */
package com.alsadex.mod_login.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.torrirel.android.matisse.CropType
import com.torrirel.android.matisse.GifSizeFilter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.engine.ImageEngine
import com.torrirel.android.matisse.engine.impl.GlideEngine
import com.torrirel.android.matisse.internal.entity.CaptureStrategy
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.ILoginCompleteInfoFragmentCallBack
import com.alsadex.mod_login.databinding.FragmentLoginUploadImageBinding
import com.welvedex.lib_upload.OnFilesUploadListener
import com.welvedex.lib_upload.upload.FilesResourceManager
import com.dalrenex.base.base.kt.displayImage
import com.dalrenex.base.base.mvvm.BaseAppBindFragment
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoginUploadImageFragment : BaseAppBindFragment<FragmentLoginUploadImageBinding>() {


    companion object {
        /**
         * init reads the model back under the same key and casts it to a non-null type, so the
         * fragment must be built here or given that argument; a missing argument makes the cast
         * throw.
         */
        fun newInstance(model: ECompleteInfoType): LoginUploadImageFragment {
            val args = Bundle()
            val fragment = LoginUploadImageFragment()
            args.putSerializable("ACTIVITY_COMPLETE_MODEL", model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_upload_image
    }

    /**
     * Set before the picker opens and read when the result arrives, so the asynchronous result
     * lands in the slot that was tapped.
     */
    private var mClickPosition: Int = 0
    /**
     * Both lists are indexed by slot (0 is the first photo, 1 the second), and onActivityResult
     * grows them together, so they always have the same size, at most 2.
     */
    private var selectPaths = ArrayList<String>()
    private var selectImgEntities = ArrayList<UserEntity.Image>()

    override fun init(savedInstanceState: Bundle?) {
        val mCompleteModel = arguments?.get("ACTIVITY_COMPLETE_MODEL") as ECompleteInfoType
        mViewBind.ivSelectPhoto1.setOnClickListener { chooseImageOrVideo(0) }
        mViewBind.ivSelectPhoto2.setOnClickListener {
            // Slot 1 can only be appended once slot 0 exists, so tapping the second photo first
            // opens the picker for the first one instead.
            if (selectImgEntities.size != 0) {
                chooseImageOrVideo(1)
            } else {
                mViewBind.ivSelectPhoto1.performClick()
            }
        }

        mViewBind.tvNextStep.setOnClickListener {
            // Filled slots are replaced rather than appended, so a size of 2 means both slots hold
            // a photo; re-picking never pushes the count past 2.
            if (selectPaths.size != 2) {
                showToast(R.string.select_at_least_two_photos)
                return@setOnClickListener
            }
            // 数据处理
            val list = selectImgEntities.map { it.source_url }
            showLoading()
            // The result arrives asynchronously in listListener; the loading indicator stays up
            // until one of its callbacks hides it.
            FilesResourceManager
                .getInstance()
                .subscribeV8004Verify(
                    ApplicationHolder.getApplication() as Context,
                    list,
                    FilesResourceManager.SOURCE.app_user_source
                )
                .setOnFilesUploadListener(listListener)
        }
    }

    /**
     * 上传多个文件
     */
    var listListener = object : OnFilesUploadListener<List<String>> {
        // The returned URLs are written back by index: the first replaces slot 0's local path and
        // the second replaces slot 1's. The width, height and type already stored on each record
        // are kept.
        override fun onSuccess(url: List<String>?) {
            hideLoading()
            url?.let {
                selectImgEntities[0].source_url = it[0]
                selectImgEntities[1].source_url = it[1]
                doUploadSource(selectImgEntities)
            }
        }

        // Only the loading indicator is dismissed; the records keep their local paths, so pressing
        // next again uploads the same files again.
        override fun onFailure(msg: String?) {
            hideLoading()
        }

        override fun onProgress(progress: Int) {
        }
    }

    // 将获取到的照片返回即可
    private fun doUploadSource(selectImgEntity: ArrayList<UserEntity.Image>) {
        // If the hosting activity does not implement the callback, the uploaded records go nowhere
        // and the flow stops here.
        if (activity is ILoginCompleteInfoFragmentCallBack) {
            (activity as ILoginCompleteInfoFragmentCallBack)
                .doUploadSource(
                    use_type = 1,
                    imgList = selectImgEntity,
                    model = ECompleteInfoType.CompleteInfoType_app_notice_about_business
                )
        }
    }

    private fun chooseImageOrVideo(clickPosition: Int) {
        mClickPosition = clickPosition
        // 权限动态申请
        RxPermissions(mFragment)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : Observer<Boolean> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {

                }

                // Only a true result opens the picker; anything else shows a toast asking the user
                // to grant the permissions.
                override fun onNext(t: Boolean) {
                    if (t) {
                        // 只能选择图片，并且是 3：4
                        // 选择之后需要裁切
                        Matisse.from(mFragment)
                            .choose(MimeType.ofImage(), true)
                            .showSingleMediaType(true)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                CaptureStrategy(true, "${ApplicationHolder.getPackageName()}.fileprovider",
                                    ApplicationHolder.getAppName(ApplicationHolder.getApplication() as Context))
                            ) //存储到哪里
                            .maxSelectable(1) //最大选择数量为1
                            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024)) //过滤条件
                            .gridExpectedSize(ApplicationHolder.getApplication().resources.getDimensionPixelSize(R.dimen.grid_expected_size)) //图片显示表格的大小
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //图像选择和预览活动所需的方向
                            .thumbnailScale(0.85f) //缩放比例
                            .imageEngine(GlideEngine() as ImageEngine) //Glide加载方式
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .isCrop(true)
                            .cropType(CropType.IMAGE_3W4H)
                            .forResult(3011)
                    } else {
                        showToast(R.string.please_open_relevant_permissions)
                    }
                }

                override fun onComplete() {
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3011 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imagePath = Matisse.obtainPathResult(data)
                    val width = Matisse.obtainCropImageWidth(data)
                    val height = Matisse.obtainCropImageHeight(data)
                    // A cancelled or empty result leaves both slots unchanged.
                    if (imagePath.size > 0) {
                        val uploadImage = UserEntity.Image()
                        // The record carries the crop's own width and height, which under the 3:4
                        // crop type should keep that ratio.
                        uploadImage.type = 1
                        uploadImage.width = width
                        uploadImage.height = height
                        uploadImage.source_url = imagePath[0]
                        when (mClickPosition) {
                            0 -> {
                                // Example: the first pick in slot 0 appends and gives [p1]; a
                                // later pick in slot 1 finds size 1 and appends, giving [p1, p2];
                                // picking slot 0 again replaces p1 in place.
                                if (selectPaths.size == 0) {
                                    selectPaths.add(imagePath[0])
                                } else {
                                    selectPaths[0] = imagePath[0]
                                }
                                mViewBind.ivAddImg1.visibility = View.GONE
                                mViewBind.ivSelectPhoto1.displayImage(imagePath[0])
                                if (selectImgEntities.size == 0) {
                                    selectImgEntities.add(uploadImage)
                                } else {
                                    selectImgEntities[0] = uploadImage
                                }
                            }
                            1 -> {
                                // Reaching this branch with size 0 is prevented by the slot-2
                                // click redirect; with size 2 the second photo is replaced.
                                if (selectPaths.size == 1) {
                                    selectPaths.add(imagePath[0])
                                } else {
                                    selectPaths[1] = imagePath[0]
                                }
                                mViewBind.ivAddImg2.visibility = View.GONE
                                mViewBind.ivSelectPhoto2.displayImage(imagePath[0])

                                if (selectImgEntities.size == 1) {
                                    selectImgEntities.add(uploadImage)
                                } else {
                                    selectImgEntities[1] = uploadImage
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters from the shared upload manager before the base teardown, because
        // listListener's callbacks touch the fragment's loading UI.
        FilesResourceManager.getInstance().unRegisterListener()

        super.onDestroyView()
    }
}
