/*
 * Drives an edit-profile screen with six ItemSelectImageView slots, interest tags in a
 * RecyclerView, a free-text field, a nickname entry and a location entry. Slot 0 shows the user's
 * head_url, and slots 1 to 5 show the first five entries of the user's images list. Tapping a slot
 * opens a bottom menu that hands MatisseHelper a MatisseBean carrying the slot's view id and an
 * add or edit action. The helper's upload callbacks route that bean back, by view id, to a head or
 * image request through MineRepository. Each successful request edits AppDataManager's cached
 * UserEntity, stores it back and sets observableUserEntity, the state shared with the binding and
 * updateUi. Location goes through a permission check, an optional explanation dialog and a
 * permission request before UserLocationManager's callback posts the coordinates.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.Manifest
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.databinding.ObservableField
import com.welvedex.mvvmmodel.BottomMenuDialog
import com.welvedex.mvvmmodel.BottomMenuListDialog
import com.dalrenex.base.apimap.UserLocationManager
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.MatisseHelper
import com.dalrenex.base.utils.OnMatisseWorkerListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityEditMaterialBinding
import com.quasanor.alsadex.view.mine.view.EditNickNameActivity
import com.quasanor.alsadex.view.mine.view.MyTagsAdapter
import com.quasanor.alsadex.view.mine.view.SelectAttractYourTagActivity
import com.quasanor.alsadex.widget.ItemSelectImageView
import com.quasanor.lib_im.AlsaDexImHelper
import com.quasanor.lib_map.OnUserLocationChangedListener
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.MatisseBean
import com.quasanor.lib_rootres.entity.ReqEditSourceEntity
import com.quasanor.lib_rootres.entity.ReqUploadSourceEntity
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserSetting
import com.quasanor.lib_rootres.event.EventLoginSuccBean
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.net.RequestBodyUtils
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.utils.NetworkUtils
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.lib_rootres.view.AppNormalDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * @Describe: 编辑我的资料
 *
 */
class EditMaterialVm(
    private val mViewBinding: ActivityEditMaterialBinding,
    private val mMatisseHelper: MatisseHelper
) : BaseAppViewModel() {

    /**
     * Assigned only in initialization. setTags and the tags click listener read it, so neither may
     * run before initialization has been called.
     */
    private lateinit var myTagsAdapter: MyTagsAdapter
    /**
     * Application context, used for strings and dimensions so that those lookups do not hold the
     * activity.
     */
    private val appContext = App.getApplication()
    /**
     * Registered with mMatisseHelper in initialization. Of its callbacks, only prepare, success
     * and failure add behaviour; the file-chosen and progress callbacks just defer to the
     * interface defaults.
     */
    private val mOnMatisseWorkerListener = object : OnMatisseWorkerListener {
        override fun onFileChooseBack(bean: MatisseBean?) {
            super.onFileChooseBack(bean)
        }

        override fun onUpLoadProgress(bean: MatisseBean?, progress: Int) {
            super.onUpLoadProgress(bean, progress)
        }

        override fun onUpLoadPrepare() {
            super.onUpLoadPrepare()
            // Starts the loading indicator for the whole upload. The null-bean branch, the failure
            // callback or the callbacks of the follow-up server request hide it again.
            showLoading()
        }

        // Takes the bean built in showImageBottomMenu: sourceAction says whether the slot was
        // empty (add) or filled (edit), and viewId says which slot it was. Slot 0 always goes to a
        // head handler, and slots 1 to 5 go to an image-list handler.
        override fun onUpLoadSuccess(matisseBean: MatisseBean?) {
            // With no bean there is nothing to route, so only the loading started in
            // onUpLoadPrepare is cleared.
            if (matisseBean == null) {
                hideLoading()
                return
            }
            val sourceAction = matisseBean.sourceAction
            if (sourceAction != null) {
                when (sourceAction) {
                    MatisseBean.SourceAction.ACTION_ADD -> {
                        val viewId = matisseBean.viewId
                        when {
                            // A when without a subject compares the bean's id with each slot's id
                            // in turn. Example: a bean made for ivMyPhoto3 with ACTION_ADD reaches
                            // doUpLoadImageRes(ivMyPhoto3, bean).
                            viewId == mViewBinding.ivMyPhoto0.id -> {
                                doUpUserHead(mViewBinding.ivMyPhoto0, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto1.id -> {
                                doUpLoadImageRes(mViewBinding.ivMyPhoto1, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto2.id -> {
                                doUpLoadImageRes(mViewBinding.ivMyPhoto2, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto3.id -> {
                                doUpLoadImageRes(mViewBinding.ivMyPhoto3, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto4.id -> {
                                doUpLoadImageRes(mViewBinding.ivMyPhoto4, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto5.id -> {
                                doUpLoadImageRes(mViewBinding.ivMyPhoto5, matisseBean)
                            }
                        }
                    }
                    // Same slot mapping as the add branch. For these beans the MatisseBean was
                    // also built with the slot's select_image_url_id, which doEditImageRes sends
                    // as the id of the image to replace.
                    MatisseBean.SourceAction.ACTION_EDIT -> {
                        val viewId = matisseBean.viewId
                        when {
                            viewId == mViewBinding.ivMyPhoto0.id -> {
                                doEditUserHead(mViewBinding.ivMyPhoto0, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto1.id -> {
                                doEditImageRes(mViewBinding.ivMyPhoto1, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto2.id -> {
                                doEditImageRes(mViewBinding.ivMyPhoto2, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto3.id -> {
                                doEditImageRes(mViewBinding.ivMyPhoto3, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto4.id -> {
                                doEditImageRes(mViewBinding.ivMyPhoto4, matisseBean)
                            }
                            viewId == mViewBinding.ivMyPhoto5.id -> {
                                doEditImageRes(mViewBinding.ivMyPhoto5, matisseBean)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // The upload itself failed, so no server profile request is made; loading is cleared and a
        // fixed string resource is shown rather than msg.
        override fun onUpLoadFailure(matisseBean: MatisseBean?, msg: String?) {
            super.onUpLoadFailure(matisseBean, msg)
            hideLoading()
            showErrorJudgeNet(R.string.upload_image_failed_try_again)
        }
    }

    /**
     * 修改用户头像
     */
    private fun doUpUserHead(isiv: ItemSelectImageView, matisseBean: MatisseBean) {
        // Sends a one-key body that sets head_url to the uploaded source_url. Only a non-null
        // UserEntity response counts as success. A null response just clears loading, leaving both
        // the slot and the cache unchanged.
        showLoading()
        val body = RequestBodyUtils.buildRequestBody(
            RequestBodyUtils.head_url,
            matisseBean.source_url
        )
        MineRepository.notifyUserDetailDataByKey(body, object : ApiSubscriber<UserEntity>() {
            override fun onSuccess(t: UserEntity?) {
                hideLoading()
                if (t != null) {
                    // Every slot in this file is set to select_type 1 before setData renders it.
                    isiv.select_type = 1
                    isiv.select_image_url = matisseBean.source_url
                    isiv.setData()
                    showToast(R.string.upload_image_success)
                    // The cached user is changed in place and then assigned back through the
                    // userInfo setter, so AppDataManager receives the new head_url. The IM avatar
                    // is refreshed and EVENT_LOGIN_SUCC is posted with a new EventLoginSuccBean
                    // for any observer of that key.
                    val userInfo = AppDataManager.getInstance().userInfo
                    if (userInfo != null) {
                        userInfo.head_url = matisseBean.source_url
                        AppDataManager.getInstance().userInfo = userInfo
                        observableUserEntity.set(userInfo)
                        doRefreshImHead(userInfo.head_url)
                        LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(
                            EventLoginSuccBean()
                        )
                    }
                }
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * Pushes the new head URL to the IM helper's user profile manager so that the avatar used by
     * the IM library follows the profile.
     */
    private fun doRefreshImHead(head_url: String) {
        AlsaDexImHelper.getInstance().userProfileManager.updateUserAvatar(head_url)
    }

    /**
     * 添加
     */
    private fun doUpLoadImageRes(isiv: ItemSelectImageView, matisseBean: MatisseBean) {
        // Builds an add request from the uploaded bean, with width and height sent as strings.
        // Unlike the head path, the slot then takes the URL and id from the server's returned
        // Image rather than from the bean. That id is what the edit and delete actions later send.
        val uploadSourceEntity = ReqUploadSourceEntity()
        uploadSourceEntity.type = matisseBean.type
        uploadSourceEntity.source_url = matisseBean.source_url
        uploadSourceEntity.width = matisseBean.width.toString()
        uploadSourceEntity.height = matisseBean.height.toString()
        showLoading()
        MineRepository.uploadSource(uploadSourceEntity, object : ApiSubscriber<UserEntity.Image>() {
            override fun onSuccess(t: UserEntity.Image?) {
                hideLoading()
                if (t != null) {
                    isiv.select_type = 1
                    isiv.select_image_url = t.source_url
                    isiv.select_image_url_id = t.id
                    isiv.setData()
                    showToast(R.string.upload_image_success)
                    val userInfo = AppDataManager.getInstance().userInfo
                    if (userInfo != null) {
                        val list = userInfo.images
                        // Appends to the cached images list in place and reassigns it. setImages
                        // maps images[0..4] to slots 1 to 5 by index, so after a reload the new
                        // image shows in the slot after the last existing one. Example: with two
                        // images, the new one becomes images[2] and is drawn in ivMyPhoto3.
                        list.add(t)
                        userInfo.images = list
                        AppDataManager.getInstance().userInfo = userInfo
                        observableUserEntity.set(userInfo)
                    }
                }
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * 编辑用户头像
     */
    private fun doEditUserHead(isiv: ItemSelectImageView, matisseBean: MatisseBean) {
        // Same request and cache update as doUpUserHead; it differs only in the success toast and
        // in refreshing the IM avatar before setting observableUserEntity.
        showLoading()
        val body = RequestBodyUtils.buildRequestBody(
            RequestBodyUtils.head_url,
            matisseBean.source_url
        )
        MineRepository.notifyUserDetailDataByKey(body, object : ApiSubscriber<UserEntity>() {
            override fun onSuccess(t: UserEntity?) {
                hideLoading()
                if (t != null) {
                    isiv.select_type = 1
                    isiv.select_image_url = matisseBean.source_url
                    isiv.setData()
                    showToast(R.string.update_image_success)
                    val userInfo = AppDataManager.getInstance().userInfo
                    if (userInfo != null) {
                        userInfo.head_url = matisseBean.source_url
                        AppDataManager.getInstance().userInfo = userInfo
                        doRefreshImHead(userInfo.head_url)
                        observableUserEntity.set(userInfo)
                        LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(
                            EventLoginSuccBean()
                        )
                    }
                }
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * 修改
     */
    private fun doEditImageRes(isiv: ItemSelectImageView, matisseBean: MatisseBean) {
        // The id comes from matisseBean.id, which showImageBottomMenu filled with the slot's
        // select_image_url_id. The cache entry with that id is replaced by the server's Image.
        val uploadSourceEntity = ReqEditSourceEntity()
        uploadSourceEntity.id = matisseBean.id
        uploadSourceEntity.type = matisseBean.type
        uploadSourceEntity.source_url = matisseBean.source_url
        uploadSourceEntity.width = matisseBean.width.toString()
        uploadSourceEntity.height = matisseBean.height.toString()
        showLoading()
        MineRepository.editSource(uploadSourceEntity, object : ApiSubscriber<UserEntity.Image>() {
            override fun onSuccess(t: UserEntity.Image?) {
                hideLoading()
                if (t != null) {
                    val userInfo = AppDataManager.getInstance().userInfo
                    if (userInfo != null) {
                        val list = userInfo.images
                        // -1 marks "not found". The loop does not stop early, so if ids repeat the
                        // last match wins.
                        var index = -1
                        list.forEachIndexed { i, image ->
                            if (image.id == t.id) {
                                index = i
                            }
                        }
                        // Only when a cached image with the returned id exists are the cache and
                        // slot updated. Otherwise the failure toast is shown and the slot keeps
                        // its old picture, even though the server call succeeded.
                        if (index != -1) {
                            // Replacing at the same index keeps the image in the same slot the
                            // next time setImages runs.
                            list[index] = t
                            userInfo.images = list
                            AppDataManager.getInstance().userInfo = userInfo
                            observableUserEntity.set(userInfo)
                            isiv.select_type = 1
                            isiv.select_image_url = t.source_url
                            isiv.select_image_url_id = t.id
                            isiv.setData()
                            showToast(R.string.update_image_success)
                        } else {
                            showToast(R.string.update_image_failed)
                        }
                    }
                }
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * 删除图片
     */
    private fun doDeleteImage(isiv: ItemSelectImageView) {
        // Sends the slot's stored image id and select_type. The success branch runs for any
        // response, including a null body, and looks the image up in the cache by that same slot
        // id.
        showLoading()
        MineRepository.delSource(
            isiv.select_image_url_id,
            isiv.select_type,
            object : ApiSubscriber<BaseResult<Any>>() {
                override fun onSuccess(t: BaseResult<Any>?) {
                    hideLoading()
                    val userInfo = AppDataManager.getInstance().userInfo
                    if (userInfo != null) {
                        val list = userInfo.images
                        var index = -1
                        list.forEachIndexed { i, image ->
                            if (image.id == isiv.select_image_url_id) {
                                index = i
                            }
                        }
                        if (index != -1) {
                            // Removing shifts later images down one index, so after a reload they
                            // move up a slot. Example: deleting images[1] (ivMyPhoto2) makes the
                            // old images[2] show in ivMyPhoto2.
                            list.removeAt(index)
                            userInfo.images = list
                            AppDataManager.getInstance().userInfo = userInfo
                            observableUserEntity.set(userInfo)
                            UIUtils.showToast(R.string.deleted_image_success)
                            // A null URL makes isNullOrEmpty true, so the next tap on this slot
                            // offers upload (ACTION_ADD) instead of edit. An id of -1 matches the
                            // not-found sentinel used above.
                            isiv.select_image_url = null
                            isiv.select_image_url_id = -1
                            isiv.setData()
                        } else {
                            UIUtils.showToast(R.string.delete_image_failed)
                        }
                    }
                }

                override fun onFailure(errMsg: String) {
                    hideLoading()
                    // Failures here show the raw server message through UIUtils rather than going
                    // through showErrorJudgeNet.
                    UIUtils.showToast(errMsg)
                }
            })
    }

    /**
     * 弹出图片上传按钮
     */
    private var bottomMenuListDialog: BottomMenuListDialog? = null

    /**
     * 默认点击事件
     */
    lateinit var onImageClickListener: OnQuickInterceptClick

    /**
     * Shared profile state. init seeds it from AppDataManager, which may be null. The request
     * callbacks and the LiveEventBus observers set it, and updateUi reads it to fill the slots and
     * tags.
     */
    lateinit var observableUserEntity: ObservableField<UserEntity>

    // 编辑完成
    lateinit var onDoneClickListener: OnQuickInterceptClick

    // 点击兴趣标签
    lateinit var onIvTagsClickListener: OnQuickInterceptClick

    // 点击昵称
    lateinit var onNickClickListener: OnQuickInterceptClick

    /**
     * 点击获取定位
     */
    lateinit var onLocationClickListener: OnQuickInterceptClick

    /**
     * 位置信息管理者
     */
    private var userLocationManager: UserLocationManager? = null

    /**
     * 定位回调
     */
    private val onUserLocationChangedListener = OnUserLocationChangedListener { location ->
        if (location != null) {
            // Sends latitude, longitude and address in one body, with the coordinates converted to
            // strings. The same strings are written into the cached user on success, so the cache
            // matches what was sent.
            val body = RequestBodyUtils.buildRequestBodyWithMap(
                mapOf(
                    RequestBodyUtils.latitude to location.latitude.toString(),
                    RequestBodyUtils.longitude to location.longitude.toString(),
                    RequestBodyUtils.address to location.address
                )
            )
            MineRepository.notifyUserDetailDataByKey(body, object : ApiSubscriber<UserEntity>() {
                override fun onSuccess(t: UserEntity?) {
                    // Clears the loading started in postUserLocation. A null response ends here
                    // with no toast and no cache change.
                    hideLoading()
                    if (t != null) {
                        val userInfo = AppDataManager.getInstance().userInfo
                        if (userInfo != null) {
                            userInfo.latitude = location.latitude.toString()
                            userInfo.longitude = location.longitude.toString()
                            userInfo.address = location.address
                            AppDataManager.getInstance().userInfo = userInfo
                            observableUserEntity.set(userInfo)
                            showToast(R.string.update_location_success)
                        }
                    }
                }

                override fun onFailure(errMsg: String) {
                    hideLoading()
                    showErrorJudgeNet(errMsg)
                }
            })
        } else {
            // A null location means the fix failed; no request is sent, but loading still has to
            // be cleared.
            hideLoading()
            //获取定位失败
            showToast(R.string.get_location_failed)
        }
    }

    /**
     * Order matters here. The adapter is created and attached before updateUi, because setTags
     * uses it. updateUi draws the cached user at once, and getUserVipInfoData then fetches fresh
     * data and redraws. The Matisse listener must be registered before any upload can call back.
     */
    override fun initialization() {
        myTagsAdapter = MyTagsAdapter()
        mViewBinding.rvMyTags.addItemDecoration(
            DefaultItemDecoration(
                0,
                appContext.resources.getDimensionPixelSize(R.dimen.dp_15),
                appContext.resources.getDimensionPixelSize(R.dimen.dp_15)
            )
        )
        mViewBinding.rvMyTags.adapter = myTagsAdapter
        updateUi()

        mMatisseHelper.setOnMatisseWorkerListener(mOnMatisseWorkerListener)
        getUserVipInfoData()
        // Tags are re-read from AppDataManager's cache, not from the event payload. The observer
        // is tied to mLifecycleOwner, so it ends with that owner.
        LiveEventBus.get("EVENT_SAVE_TAG_SUCCESS", Any::class.java)
            .observe(mLifecycleOwner) {
                val userInfo = AppDataManager.getInstance().userInfo
                setTags(userInfo)
            }
        LiveEventBus.get("EVENT_CHANGE_NICK_SUCCESS", String::class.java)
            .observe(mLifecycleOwner) {
                // The nickname payload is ignored; observableUserEntity is refreshed from the
                // cache instead.
                observableUserEntity.set(AppDataManager.getInstance().userInfo)
            }
    }

    private fun updateUi() {
        // Does nothing when no user is held, leaving the slots and tags as the layout and adapter
        // left them.
        observableUserEntity.get()?.let {
            setImages(it)
            setTags(it)
        }
    }

    /**
     * 获取用户的基本信息
     */
    private fun getUserVipInfoData() {
        // Two independent requests whose failures are ignored without feedback. The detail
        // response replaces the cached user while keeping the current access and refresh tokens,
        // then triggers a redraw and an EVENT_LOGIN_SUCC post.
        MineRepository.getUserDetailData(object : ApiSubscriber<UserEntity>() {
            override fun onSuccess(netUserEntity: UserEntity?) {
                if (netUserEntity != null) {
                    val instance = AppDataManager.getInstance()

                    instance.setUserInfo(
                        instance.accessToken,
                        instance.refreshToken,
                        netUserEntity
                    )
                    observableUserEntity.set(netUserEntity)
                    updateUi()
                    LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(
                        EventLoginSuccBean()
                    )
                }
            }

            override fun onFailure(errMsg: String) {
            }
        })
        MineRepository.getSettings(object : ApiSubscriber<UserSetting>() {
            override fun onSuccess(t: UserSetting?) {
                if (t != null) {
                    // A system_notice value of 1 turns the system switch on; any other value turns
                    // it off.
                    AppDataManager.getInstance().setSwitchSystemState(t.system_notice == 1)
                }
            }

            override fun onFailure(errMsg: String) {

            }
        })
    }

    /**
     * 图片设置
     */
    private fun setImages(userInfo: UserEntity) {
        // clearImage runs first so that slots beyond the list's length do not keep pictures from
        // an earlier draw. At most five images are shown and any more are ignored. Each shown
        // image has its type forced to 1 before the slot renders it. Example: three images fill
        // slots 1 to 3, and slots 4 and 5 stay empty.
        clearImage()
        mViewBinding.ivMyPhoto0.select_type = 1
        mViewBinding.ivMyPhoto0.select_image_url = userInfo.head_url
        mViewBinding.ivMyPhoto0.setData()
        val images = userInfo.images
        if (images.isNullOrEmpty()) {
            return
        }
        if (images.size > 0) {
            images[0].type = 1
            mViewBinding.ivMyPhoto1.setData(images[0])
        }
        if (images.size > 1) {
            images[1].type = 1
            mViewBinding.ivMyPhoto2.setData(images[1])
        }
        if (images.size > 2) {
            images[2].type = 1
            mViewBinding.ivMyPhoto3.setData(images[2])
        }
        if (images.size > 3) {
            images[3].type = 1
            mViewBinding.ivMyPhoto4.setData(images[3])
        }
        if (images.size > 4) {
            images[4].type = 1
            mViewBinding.ivMyPhoto5.setData(images[4])
        }
    }

    /**
     * Blanks every slot with an empty URL. isNullOrEmpty treats an empty URL the same as null, so
     * the bottom menu offers upload for these slots.
     */
    private fun clearImage() {
        mViewBinding.ivMyPhoto0.select_type = 1
        mViewBinding.ivMyPhoto0.select_image_url = ""
        mViewBinding.ivMyPhoto0.setData()
        mViewBinding.ivMyPhoto1.select_type = 1
        mViewBinding.ivMyPhoto1.select_image_url = ""
        mViewBinding.ivMyPhoto1.setData()
        mViewBinding.ivMyPhoto2.select_type = 1
        mViewBinding.ivMyPhoto2.select_image_url = ""
        mViewBinding.ivMyPhoto2.setData()
        mViewBinding.ivMyPhoto3.select_type = 1
        mViewBinding.ivMyPhoto3.select_image_url = ""
        mViewBinding.ivMyPhoto3.setData()
        mViewBinding.ivMyPhoto4.select_type = 1
        mViewBinding.ivMyPhoto4.select_image_url = ""
        mViewBinding.ivMyPhoto4.setData()
        mViewBinding.ivMyPhoto5.select_type = 1
        mViewBinding.ivMyPhoto5.select_image_url = ""
        mViewBinding.ivMyPhoto5.setData()
    }

    private fun setTags(userInfo: UserEntity?) {
        // A null user is only logged. Otherwise the adapter is handed the user's astroTag through
        // its own notifyDataSetChanged overload.
        LogUtils.e("userInfo==$userInfo")
        if (userInfo != null) {
            myTagsAdapter.notifyDataSetChanged(userInfo.astroTag)
        }
    }

    override fun onDestroy() {
        // Releases the image helper, and the location manager if one was ever created, before the
        // base cleanup runs.
        mMatisseHelper.onDestroy()
        userLocationManager?.onDestroy()
        super.onDestroy()
    }

    /**
     * Kotlin runs init blocks and property initializers in source order, so appContext and both
     * listener objects declared above already exist here. This block fills the lateinit click
     * listeners and observableUserEntity that the binding reads.
     */
    init {
        onImageClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // The cast assumes this listener is only attached to ItemSelectImageView slots.
                // Slot 0 passes false, so the head image can be uploaded or replaced but never
                // deleted.
                showImageBottomMenu(v as ItemSelectImageView, v.id != mViewBinding.ivMyPhoto0.id)
            }
        }
        observableUserEntity = ObservableField(AppDataManager.getInstance().userInfo)
        onDoneClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                showLoading()
                // The text is trimmed before sending, and the same trimmed text is stored in the
                // cache on success.
                val etContent = mViewBinding.etYouWantSayCurrently.text.toString().trim()
                val body =
                    RequestBodyUtils.buildRequestBody(RequestBodyUtils.content, etContent)
                MineRepository.notifyUserDetailDataByKey(body, object : ApiSubscriber<UserEntity>() {
                    override fun onSuccess(t: UserEntity?) {
                        hideLoading()
                        if (t != null) {
                            showToast(R.string.save_success)
                            val userInfo = AppDataManager.getInstance().userInfo
                            if (userInfo != null) {
                                userInfo.content = etContent
                                AppDataManager.getInstance().userInfo = userInfo
                                observableUserEntity.set(userInfo)
                                LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(
                                    EventLoginSuccBean()
                                )
                            }
                            // The page closes only after a non-null response. On failure or a null
                            // body it stays open so the text can be retried.
                            finishPage()
                        }
                    }

                    override fun onFailure(errMsg: String) {
                        hideLoading()
                        showErrorJudgeNet(errMsg)
                    }
                })
            }
        }
        onIvTagsClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // Requires a connection before opening tag selection. It passes "0" and the
                // adapter's current list, so the next screen starts from the tags shown here.
                if (NetworkUtils.isConnected()) {
                    SelectAttractYourTagActivity.startAction(
                        activity, "0", myTagsAdapter.dataList
                    )
                } else {
                    showNetError()
                }
            }
        }
        onNickClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                EditNickNameActivity.startAction(activity)
            }
        }
        onLocationClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // A fresh confirm sheet is built on each tap. Its first item dismisses the sheet
                // and then runs checkLocation; cancel only dismisses it.
                val mConfirmMenuDialog = BottomMenuDialog()
                mConfirmMenuDialog.setItem1(
                    appContext.getString(R.string.change),
                    object : OnQuickInterceptClick() {
                        override fun onNoDoubleClick(v: View) {
                            mConfirmMenuDialog.dismissAllowingStateLoss()
                            checkLocation()
                        }
                    })
                mConfirmMenuDialog.setCancel(
                    appContext.getString(R.string.cancel),
                    object : OnQuickInterceptClick() {
                        override fun onNoDoubleClick(v: View) {
                            mConfirmMenuDialog.dismissAllowingStateLoss()
                        }
                    })
                mConfirmMenuDialog.show(activity.supportFragmentManager)
            }
        }
    }

    /**
     * 编辑图片，我
     */
    private fun showImageBottomMenu(isiv: ItemSelectImageView, canDelete: Boolean) {
        // Any earlier menu is dismissed first, so only one is ever tracked. An empty slot gets an
        // upload item (ACTION_ADD). A filled slot gets an edit item (ACTION_EDIT with its image
        // id) and, when canDelete is true, a delete item. Upload and edit need a connection and
        // leave the menu open without one; delete does not check the connection.
        if (bottomMenuListDialog != null) {
            bottomMenuListDialog!!.dismiss()
        }
        val builder = BottomMenuListDialog.Builder()
        if (isiv.select_image_url.isNullOrEmpty()) {
            builder.addItem(
                appContext.getString(R.string.user_upload_image),
                object : OnQuickInterceptClick() {
                    public override fun onNoDoubleClick(v: View) {
                        if (NetworkUtils.isConnected()) {
                            mMatisseHelper.chooseImageCrop(
                                MatisseBean(
                                    isiv.id,
                                    MatisseBean.SourceAction.ACTION_ADD
                                )
                            )
                            bottomMenuListDialog?.dismissAllowingStateLoss()
                        } else {
                            showNetError()
                        }
                    }
                })
        } else {
            builder.addItem(
                appContext.getString(R.string.user_edit_image),
                object : OnQuickInterceptClick() {
                    public override fun onNoDoubleClick(v: View) {
                        if (NetworkUtils.isConnected()) {
                            mMatisseHelper.chooseImageCrop(
                                MatisseBean(
                                    isiv.id,
                                    MatisseBean.SourceAction.ACTION_EDIT,
                                    isiv.select_image_url_id
                                )
                            )
                            bottomMenuListDialog?.dismissAllowingStateLoss()
                        } else {
                            showNetError()
                        }
                    }
                })
            if (canDelete) {
                builder.addItem(
                    appContext.getString(R.string.user_delete_image),
                    object : OnQuickInterceptClick() {
                        public override fun onNoDoubleClick(v: View) {
                            doDeleteImage(isiv)
                            bottomMenuListDialog?.dismissAllowingStateLoss()
                        }
                    })
            }
        }
        builder.setCancel(object : OnQuickInterceptClick() {
            public override fun onNoDoubleClick(v: View) {
                bottomMenuListDialog?.dismissAllowingStateLoss()
            }
        })
        bottomMenuListDialog = builder.build()
        bottomMenuListDialog?.show(activity.supportFragmentManager)
    }

    /**
     * 检测定位
     */
    fun checkLocation() {
        //定位权限
        val coarseLocationPermission =
            PermissionChecker.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        // The variable named coarseLocationPermission holds the result for ACCESS_FINE_LOCATION
        // only. When that is granted the location is fetched directly; otherwise an explanation
        // dialog appears first, and its end button starts the permission request.
        if (coarseLocationPermission == PermissionChecker.PERMISSION_GRANTED) {
            postUserLocation()
        } else {
            AppNormalDialog(activity)
                .setTitleText(appContext.getString(R.string.permission_location_title))
                .setContentText(appContext.getString(R.string.permission_location_content))
                .setEndButtonOnClickListener {
                    requestLocation()
                }
                .showDialog()
        }
    }

    /**
     * 打开定位
     */
    private fun requestLocation() {
        // Requests fine and coarse location together. A true emission continues to
        // postUserLocation and false shows the denial toast. Errors and completion are ignored.
        RxPermissions(activity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        postUserLocation()
                    } else {
                        showToast(R.string.you_have_denied_permission)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 发送定位
     */
    private fun postUserLocation() {
        // Loading is shown here and cleared by onUserLocationChangedListener in every branch. The
        // manager and its listener are created only once, then startLocation is called on every
        // request.
        showLoading()
        if (userLocationManager == null) {
            userLocationManager = UserLocationManager()
            userLocationManager!!.setLocationListener(onUserLocationChangedListener)
        }
        userLocationManager?.startLocation()
    }
}
