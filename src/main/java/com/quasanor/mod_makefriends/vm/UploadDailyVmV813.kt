/*
 * Drives the screen where a user posts a daily status or replies to one with a say-hi, built from
 * media picked with Matisse. initialization reads the mode and ids from the intent and copies the
 * picked items. It starts a one-shot location fix when fine location is already granted, then lays
 * out the view by the first item: a blurred Glide preview with a text field for images, or an
 * ExoPlayer view for videos. Text edits, the automatic fix and a place chosen on
 * ChooseLocationActivity all write into mUploadDaily. Tapping confirm uploads the files, then
 * sends either an uploadDaily request (mode 1) or a say-hi request (mode 2) carrying the returned
 * urls and that shared location.
 */
package com.quasanor.mod_makefriends.vm

import android.Manifest
import android.net.Uri
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.internal.entity.Item
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welvedex.lib_upload.OnFilesUploadListener
import com.welvedex.lib_upload.upload.FilesResourceManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.dalrenex.base.apimap.UserLocationManager
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.MakeFriendsUtil
import com.dalrenex.base.utils.transformation.BlurTransformation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_im.common.livedatas.LiveDataBus
import com.quasanor.lib_map.OnUserLocationChangedListener
import com.quasanor.lib_map.entity.AddressResult
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.SendSayHi
import com.quasanor.lib_rootres.entity.SameStateDaily
import com.quasanor.lib_rootres.entity.UploadDaily
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.router.provider.IAppDataProvider
import com.quasanor.lib_rootres.utils.KeyboardUtils
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.lib_rootres.utils.file.FileUtils
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.databinding.ActivityUploadDailyV813Binding
import com.quasanor.mod_makefriends.repository.MakeFriendsRepository
import com.quasanor.mod_makefriends.ui.uploaddaily.ChooseLocationActivity

/**
 * The binding is passed in, so every view update goes straight to the activity's layout; the
 * overridden lifecycle hooks keep video playback in step with the page.
 */
@Suppress("LocalVariableName")
class UploadDailyVmV813(var viewBind: ActivityUploadDailyV813Binding) : BaseAppViewModel() {
    /**
     * Both ids come from intent extras and are 0 when absent; they are only sent in the say-hi
     * request.
     */
    protected var dailyId: Int = 0
    protected var friendId: Int = 0
    /**
     * Created on the first video preview and released in onDestroy; it stays null on image pages,
     * so every use goes through a null-safe call.
     */
    private var player: ExoPlayer? = null
    /**
     * Created only when location permission is already granted; destroyed after the first fix and
     * again in onDestroy.
     */
    private var userLocationManager: UserLocationManager? = null

    /**
     * 动态页面和打招呼页面公用
     * 动态页面：1
     * 打招呼页面：2
     */
    internal var mSkipType = 1

    /**
     * Filled from the Matisse result in initialization; the code reads element 0 to choose between
     * image and video, so it expects at least one picked item.
     */
    private val mediaResourceList = ArrayList<Item>()

    internal var appContext = App.getApplication()

    /**
     * Request body built up over the page's life: trimmed content from the text listener, location
     * from a fix or a picked place, and media fields set after the upload.
     */
    internal var mUploadDaily = UploadDaily()

    /**
     * 监听输入内容改变，保存去除首尾空白后的内容
     */
    var onEtTextChangeListener = object : TextViewBindingAdapter.OnTextChanged {
        // Trims the way String.trim does: characters with code 32 or less count as blank. With
        // flag 0 the loop moves st forward to the first non-blank character, then with flag 1 it
        // moves ed back to the last one.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val str = s.toString()
            var st = 0
            var ed = str.length - 1
            var flag = 0

            while (st <= ed) {
                val bet = if (0 == flag) {
                    st
                } else {
                    ed
                }
                val notBlank = str[bet].code > 32
                if (0 == flag) {
                    if (notBlank) {
                        flag = 1
                    } else {
                        st++
                    }
                } else {
                    if (notBlank)
                        break
                    else
                        ed--
                }
            }
            // For "  hi " st stops at 2 and ed at 3, giving "hi". For the all-blank "   " st
            // reaches 3 while ed stays 2, so subSequence(3, 3) gives an empty string, which the
            // image check in upload rejects.
            mUploadDaily.content = str.subSequence(st, ed + 1).toString()
        }
    }

    /**
     * Handles one result only: the manager is destroyed after the first callback whether or not a
     * location came back, and a null location leaves mUploadDaily unchanged.
     */
    private var onUserLocationChangedListener = OnUserLocationChangedListener { location ->
        location?.let {
            updateLocationUi(location.address, location.latitude, location.longitude)
        }
        userLocationManager?.onDestroy()
    }

    /**
     * Pauses as onPause does, so the video stays stopped while the page is hidden.
     */
    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    /**
     * Mode defaults to 1 (post daily) when the extra is missing. The list is cleared before
     * copying, so repeated calls don't duplicate items. Location is requested before layout so the
     * fix can arrive while the user types.
     */
    override fun initialization() {
        val intent = activity.intent
        mSkipType = intent.getIntExtra("VALUE_DEFAULT_TYPE", 1)
        dailyId = intent.getIntExtra("INTENT_KEY_daily_id", 0)
        friendId = intent.getIntExtra("INTENT_KEY_friendId", 0)
        val list = Matisse.obtainItemResult(intent)
        mediaResourceList.clear()
        if (!list.isNullOrEmpty()) {
            mediaResourceList.addAll(list)
        }
        postUserLocation()
        showViewByResType(mediaResourceList)
    }

    private fun showViewByResType(mediaResourceList: ArrayList<Item>) {
        // Everything below keys off the first item only; the other items matter only when their
        // urls are combined in upload.
        val isImage = mediaResourceList[0].isImage
        if (isImage) {
            // Delayed 200 ms so focus and the keyboard are requested after the layout is shown;
            // only image pages show a text field to type into.
            UIUtils.postDelayed({
                viewBind.tvContent.requestFocus()
                KeyboardUtils.showSoftInput(activity)
            }, 200)
        }

        // 1、初始化视图
        val visibility = if (isImage) View.VISIBLE else View.GONE
        // Text field and blurred image share one visibility; the player view takes the opposite.
        viewBind.tvContent.visibility = visibility
        viewBind.ivContent.visibility = visibility
        viewBind.playerView.visibility = if (isImage) View.GONE else View.VISIBLE
        viewBind.playerView.useController = false
        val realUri = mediaResourceList[0].uri
        // 2、加载图片或视频数据
        if (isImage) {
            // BlurTransformation(25, 3) blurs the preview that sits behind the text.
            Glide.with(activity)
                    .load(realUri)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                    .into(viewBind.ivContent)
        } else {
            initializePlayer(realUri)
        }

        // Same button for both modes, labelled 发布 for mode 1 and 回复 otherwise.
        viewBind.tvConfirm.text = if (mSkipType == 1) "发布" else "回复"
        viewBind.tvConfirm.setOnClickListener {
            upload(mediaResourceList)
        }

        viewBind.tvLocation.setOnClickListener { getLocationInfo() }

        // The push-volume toggle appears only in mode 1, while the location button appears in
        // both.
        viewBind.imageMac.visibility = if (mSkipType == 1) View.VISIBLE else View.GONE
        viewBind.tvLocation.visibility = View.VISIBLE

        // 定位变更: the location button shows in both modes, so the picked place is taken in both.
        LiveDataBus.get().with("EVENT_CHOOSE_LOCATION_RESULT", AddressResult::class.java).observe(mLifecycleOwner, androidx.lifecycle.Observer { address ->
            LogUtils.v("EVENT_CHOOSE_LOCATION_RESULT $address")
            // A picked place calls the same updater as the automatic fix, so whichever arrives
            // last is what gets sent.
            updateLocationUi(address.title, address.lat, address.lng)
        })

        if (mSkipType == 1) {
            // The provider is fetched once and captured by the click listener below.
            val iAppDataProvider = RouterManager.getProvider("/main_page/IAppDataProvider") as IAppDataProvider

            viewBind.imageMac.setImageResource(if (iAppDataProvider.getUserPushVolumeSwitch()) R.mipmap.ic_volume_open else R.mipmap.ic_volume_close)

            viewBind.imageMac.setOnClickListener {
                // Reads the stored switch on each tap, shows the icon for the flipped value, then
                // saves the flip: a stored true shows the closed icon and stores false.
                val userPushVolumeSwitch = iAppDataProvider.getUserPushVolumeSwitch()
                viewBind.imageMac.setImageResource(if (userPushVolumeSwitch) R.mipmap.ic_volume_close else R.mipmap.ic_volume_open)
                iAppDataProvider.setUserPushVolumeSwitch(!userPushVolumeSwitch)
            }
        }
    }

    private fun postUserLocation() {
        // 已授予定位权限时开始定位
        if (PermissionChecker.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PermissionChecker.PERMISSION_GRANTED) {
            // Created once and wired to the one-shot listener; nothing here asks for permission,
            // so without it no location is taken.
            if (userLocationManager == null) {
                userLocationManager = UserLocationManager()
                userLocationManager!!.setLocationListener(onUserLocationChangedListener)
            }
            userLocationManager?.startLocation()
        }
    }

    /**
     * 更新地址结果
     */
    private fun updateLocationUi(address: String, lat: Double, lng: Double) {
        // The selected state marks the location button as filled.
        viewBind.tvLocation.isSelected = true
        mUploadDaily.location = address
        mUploadDaily.let {
            it.latitude = lat
            it.longitude = lng
        }
    }

    /**
     * 选择地址
     */
    private fun getLocationInfo() {
        ChooseLocationActivity.startAction(activity)
    }

    private fun initializePlayer(uri: Uri) {
        if (player == null) {
            // Built once; later calls reuse it and only prepare a new source.
            player = ExoPlayerFactory.newSimpleInstance(activity) as ExoPlayer
            viewBind.playerView.player = player
        }
        viewBind.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH


        val mediaSource = buildMediaSource(uri)
        // playWhenReady starts playback as soon as the source is ready, with the controller
        // hidden.
        player?.prepare(mediaSource)
        player?.playWhenReady = true
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // 产生一个DataSource实例用于下载数据
        val dataSourceFactory = DefaultDataSourceFactory(activity, "QuasaNor")
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    override fun onResume() {
        super.onResume()
        // Image pages skip this. For video, each resume restarts from the beginning rather than
        // from where it paused.
        if (mediaResourceList[0].isVideo) {
            viewBind.playerView?.let {
                it.onResume()
            }
            play()
        }
    }

    private fun play() {
        viewBind.playerView?.let {
            // Seeks to 0 before playing, so resuming always replays from the start.
            player?.seekTo(0)
            player?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBind.playerView.onPause()
        player?.pause()
    }

    fun upload(mediaResourceList: ArrayList<Item>) {
        // Image posts need non-empty trimmed text; video posts may go out without any.
        if (mediaResourceList[0].isImage && mUploadDaily.content.isNullOrEmpty()) {
            showToast(R.string.please_input_the_status)
            return
        }

        if (mediaResourceList.isNullOrEmpty()) {
            showToast(R.string.please_upload_video)
            return
        }

        // Loading is shown here and hidden by each success or failure callback below.
        showLoading()
        // The converted paths are what gets uploaded; the urls returned in t are later combined
        // with these items.
        val list = MakeFriendsUtil.convertToMediaPaths(mediaResourceList)
        FilesResourceManager.getInstance()
                .subscribeV8004Verify(ApplicationHolder.getApplication(),
                        list,
                        FilesResourceManager.SOURCE.app_user_source)
                .setOnFilesUploadListener(object : OnFilesUploadListener<MutableList<String>> {
                    override fun onSuccess(t: MutableList<String>?) {
                        if (t == null) {
                            return
                        }
                        // If the list is emptied while the upload runs, this listener's own
                        // onFailure hides loading and shows the generic upload error.
                        if (mediaResourceList.isNullOrEmpty()) {
                            LogUtils.e("上传日常图片上传结束：mediaResourceList.isNullOrEmpty")
                            onFailure("")
                            return
                        }

                        val item = mediaResourceList[0]
                        showLoading()

                        if (mSkipType == 1) {
                            // Video uses the first returned url and keeps the picked size;
                            // duration is integer-divided by 1000, so 15300 becomes 15.
                            if (item.isVideo) {
                                mUploadDaily.type = 2
                                mUploadDaily.source_url = t[0]
                                mUploadDaily.width = item.width
                                mUploadDaily.height = item.height
                                mUploadDaily.duration = item.duration / 1000
                            } else {
                                mUploadDaily.type = 1
                                // For images, createSourceUrl builds one source_url from the
                                // picked items and the returned urls.
                                mUploadDaily.source_url = MakeFriendsUtil.createSourceUrl(mediaResourceList, t)
                            }

                            MakeFriendsRepository.uploadDaily(mUploadDaily, object : ApiSubscriber<ArrayList<SameStateDaily>>() {
                                override fun onSuccess(t: ArrayList<SameStateDaily>) {
                                    hideLoading()
                                    showToast(R.string.upload_success)

                                    // The refresh event lets other screens reload the user's list;
                                    // then the first picked file is deleted through FileUtils and
                                    // the page closes.
                                    LiveEventBus
                                            .get<Any>("EVENT_REFRESH_MY_TODAY_LIST")
                                            .post(Any())
                                    FileUtils.deleteFile(appContext, mediaResourceList[0].uri)
                                    finishPage()
                                }

                                override fun onFailure(errMsg: String) {
                                    hideLoading()
                                    showErrorJudgeNet(errMsg)
                                }
                            })
                        } else if (mSkipType == 2) {
                            // The say-hi body mirrors the daily one, but sizes are strings and no
                            // duration is sent; ids and location are added in sendSayHiToUser.
                            val sendSayHi = SendSayHi()
                            if (item.isVideo) {
                                sendSayHi.type = 2
                                sendSayHi.source_url = t[0]
                                sendSayHi.width = item.width.toString()
                                sendSayHi.height = item.height.toString()
                            } else {
                                sendSayHi.type = 1
                                sendSayHi.source_url = MakeFriendsUtil.createSourceUrl(mediaResourceList, t)
                            }

                            sendSayHiToUser(sendSayHi)
                        }
                    }

                    override fun onProgress(progress: Int) {

                    }

                    // Any upload failure shows one fixed message rather than the text in msg.
                    override fun onFailure(msg: String) {
                        hideLoading()
                        showErrorJudgeNet(R.string.upload_image_failed_try_again)
                    }
                })
    }

    /**
     * 打招呼用户
     */
    internal fun sendSayHiToUser(sendSayHi: SendSayHi) {
        // The observer is built first but used only by the request at the end. On success it posts
        // the sent SendSayHi on EVENT_SAY_HI_SUCCESS so listeners get the reply itself, then
        // closes the page; on failure the server message is shown as is.
        val repository = MakeFriendsRepository
        val observer = object : ApiSubscriber<BaseResult<Any>>() {
            override fun onSuccess(response: BaseResult<Any>) {
                hideLoading()
                showToast(R.string.say_hi_success)
                LiveEventBus
                        .get<SendSayHi>("EVENT_SAY_HI_SUCCESS")
                        .post(sendSayHi)
                finishPage()
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showToast(errMsg)
            }
        }


        // These ids come from the intent and are 0 if they were not passed.
        sendSayHi.daily_id = dailyId
        sendSayHi.friend_id = friendId

        // The say-hi location comes from mUploadDaily: automatic location or the picked place.
        sendSayHi.location = mUploadDaily.location
        sendSayHi.latitude = mUploadDaily.latitude
        sendSayHi.longitude = mUploadDaily.longitude

        repository.sendSayHiToUser(sendSayHi, observer)
    }

    override fun onDestroy() {
        // Stops upload callbacks, location and the player before the base cleanup; nulling the
        // fields makes the later null-safe calls do nothing.
        FilesResourceManager.getInstance().unRegisterListener()
        userLocationManager?.onDestroy()
        userLocationManager = null
        player?.release()
        player = null
        super.onDestroy()
    }
}
