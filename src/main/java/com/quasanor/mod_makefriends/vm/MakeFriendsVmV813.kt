/*
 * Drives a swipe-card friend-making screen: it loads a deck of recommended cards, sends likes, and
 * queues dislikes that are uploaded before the next deck is fetched. It also checks video say-hi
 * rights, with a paid fallback, and shows a first-run guide followed by a location prompt whose
 * result is posted to the server. Startup runs initialization, then checkGuide, then
 * checkUserLocation, and finally postUserLocation. Deck loading runs getMakeFriendsData, which
 * goes through uploadSayNoAndRefresh whenever dislikes are queued and then back to
 * getMakeFriendsData. The dislike queue sayNoDailyIds is shared by notLike, getMakeFriendsData and
 * uploadSayNoAndRefresh, and is mirrored in MakeFriendsSp. The location manager is created on
 * first use and released in onDestroy.
 */
package com.quasanor.mod_makefriends.vm

import android.Manifest
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.internal.entity.SelectionSpec
import com.prirevan.lib_widget.tipviews.TipsViewManager
import com.dalrenex.base.apimap.UserLocationManager
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.view.AppGuideDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_map.OnUserLocationChangedListener
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.LikeDailyResult
import com.quasanor.lib_rootres.entity.PayScoreResult
import com.quasanor.lib_rootres.entity.SwipeCardBean
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserRights
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.net.AppBaseURL
import com.quasanor.lib_rootres.net.RequestBodyUtils
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.router.provider.ImConversationProvider
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import com.quasanor.lib_rootres.view.AppNormalDialog
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.repository.MakeFriendsRepository
import com.quasanor.mod_makefriends.util.MakeFriendsSp
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MakeFriendsVmV813:BaseAppViewModel(){

    /**
     * Reloads the deck through getMakeFriendsData, so any queued dislikes are uploaded before new
     * cards are fetched.
     */
    var onSearchClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            getMakeFriendsData()
        }
    }

    /**
     * 推荐的用户列表
     */
    private val _swipeCardList:MutableLiveData<List<SwipeCardBean>> = MutableLiveData()
    /**
     * Read-only view of the deck; it only changes on a successful fetch with non-null data, so a
     * failed or empty-bodied response keeps the previous cards on screen.
     */
    val liveSwipeCardList:LiveData<List<SwipeCardBean>> = _swipeCardList

    /**
     * 保存未喜欢的卡片Id
     */
    private var sayNoDailyIds = MakeFriendsSp.getSayNoIds()

    /**
     * Becomes true when the rights response has has_daily.status equal to 0, and is reset to false
     * by the EVENT_REFRESH_MY_TODAY_LIST event; a null has_daily or a failed request leaves it
     * unchanged.
     */
    var hintDaily = false

    /**
     * The guide check and the deck fetch start together; the location prompt waits for the guide
     * inside checkGuide, so it does not block loading cards.
     */
    override fun initialization() {
        checkGuide()
        getMakeFriendsData()
        getUserRight()

        //自己主动刷新 每日过视频
        LiveEventBus.get<Any?>("EVENT_REFRESH_MY_TODAY_LIST")
            .observe(mLifecycleOwner) {
                hintDaily = false
            }

        // MakeFriendsProviderImpl.refresh: other modules ask for a new deck.
        LiveEventBus.get<Any?>("EVENT_MAKE_FRIENDS_DATA_REFRESH")
            .observe(mLifecycleOwner) {
                getMakeFriendsData()
            }
    }
    /**
     * When the guide is needed, the location check only runs after the guide is dismissed, so the
     * two dialogs never show at once; if no activity is available, neither the guide nor the
     * location check happens.
     */
    private fun checkGuide(){
        if(TipsViewManager.getInstance().getGuideNeeded("SP_KEY_GUIDE_BOTTOM_ADD")){
            val mActivity = getActivity()
            if (mActivity != null) {
                AppGuideDialog(mActivity,R.layout.guide_bottom_add).apply {
                    setOnClickDismiss {
                        TipsViewManager.getInstance().setGuided("SP_KEY_GUIDE_BOTTOM_ADD")

                        checkUserLocation()
                    }
                }.showDialog()
            }
        }else{
            checkUserLocation()
        }
    }

    private fun getUserRight(){
        MakeFriendsRepository.getUserRights(object : ApiSubscriber<UserRights>(){
            override fun onSuccess(data: UserRights?) {
                if (data != null) {
                    data.has_daily?.let { hintDaily = it.status == 0 }
                }
            }

            override fun onFailure(message: String?) {
            }
        })
    }

    /**
     * With queued dislikes this returns early and lets the upload call back in here with an empty
     * queue, which then does the real fetch; while the upload keeps failing, no new deck is
     * loaded.
     */
    fun getMakeFriendsData(){
        if (sayNoDailyIds.isNotEmpty()) {
            uploadSayNoAndRefresh()
            return
        }
        showLoading()
        MakeFriendsRepository.getSwipeCardList(object : ApiSubscriber<List<SwipeCardBean>>(){
            override fun onSuccess(data: List<SwipeCardBean>?) {
                hideLoading()
                data?.let {  _swipeCardList.value = it}
            }

            override fun onFailure(message: String?) {
                hideLoading()
                showErrorJudgeNet(message)
            }
        })
    }

    /**
     * Builds a comma-separated id string, for example "" then 12 gives "12", then 15 gives
     * "12,15"; duplicates are not filtered, and the string is saved on every call so queued
     * dislikes survive a restart.
     */
    fun notLike(dailyId:Int){
        sayNoDailyIds = if (sayNoDailyIds.isEmpty()) {
            sayNoDailyIds + "$dailyId"
        }else{
            "$sayNoDailyIds,$dailyId"
        }
        MakeFriendsSp.saveSayNoIds(sayNoDailyIds)
    }

    /**
     * Only a response with is_friend == 1 counts as a match, which shows the toast and sends the
     * default hello text to that user through the IM provider; failures are ignored.
     */
    fun like(cardBean: SwipeCardBean){
        MakeFriendsRepository.likeDaily(cardBean.dailyId, object : ApiSubscriber<LikeDailyResult>(){
            override fun onSuccess(data: LikeDailyResult?) {
                if(data != null && data.is_friend == 1){
                    showToast(R.string.pairing_successful)
                    val provider = RouterManager.getProvider("/im_page/ImConversationProvider")

                    //组装匹配数据  并发送消息
                    (provider as ImConversationProvider).sendHelloMsg2One(
                        cardBean.userId.toString(), cardBean.nickName,
                        cardBean.headUrl, ApplicationHolder.getApplication().getString(R.string.str_im_sayhello_default_content))
                }
            }
            override fun onFailure(message: String?) {
            }
        })
    }

    /**
     * 上传 “不喜欢” 视频
     */
    private fun uploadSayNoAndRefresh(){
        // The loading indicator is not hidden on success, because getMakeFriendsData shows it
        // again and hides it when the fetch ends.
        showLoading()
        //上传不喜欢
        MakeFriendsRepository.sayNo(sayNoDailyIds, object : ApiSubscriber<BaseResult<Any>>(){
            override fun onSuccess(data: BaseResult<Any>?) {
                // Both the in-memory queue and the stored copy must be cleared before refetching;
                // otherwise getMakeFriendsData would see ids again and loop back into this upload.
                sayNoDailyIds = ""
                MakeFriendsSp.saveSayNoIds("")

                getMakeFriendsData()
            }

            // The queue is kept on failure, so the next getMakeFriendsData call retries the same
            // upload.
            override fun onFailure(message: String?) {

                hideLoading()
                showErrorJudgeNet(message)
            }
        })
    }

    /**
     * 判断视频余额是否足够
     */
    fun checkAndGoSayHi(cardBean: SwipeCardBean){
        // Rights are fetched fresh on each tap rather than read from hintDaily, so the decision
        // uses the server's current video_call state; a null body only hides the loading
        // indicator.
        showLoading()
        MakeFriendsRepository.getUserRights(object : ApiSubscriber<UserRights>(){
            override fun onSuccess(data: UserRights?) {
                hideLoading()
                if (data != null) {
                    goVideoCall(data, cardBean)
                }
            }

            override fun onFailure(message: String?) {
                hideLoading()
                showErrorJudgeNet(message)
            }
        })
    }

    /**
     * 跳转视频入口
     */
    private fun goVideoCall(userRights: UserRights, cardBean: SwipeCardBean){
        val video = userRights.video_call
        // Status 1 goes straight to recording; any other status shows the server's message in a
        // dialog whose confirm button tries to pay through payScore.
        if (video.status == 1) {
            goSayHiPage(cardBean)
        }else {
            getActivity()?.let {
                AppNormalDialog(it)
                    .setTitleText(it.getString(R.string.say_hi))
                    .setContentText(video.msg)
                    .setIKnowShow()
                    .setIKnowButtonOnClickListener {
                        showLoading()
                        MakeFriendsRepository.payScore(2, object : ApiSubscriber<PayScoreResult>(){
                            override fun onSuccess(data: PayScoreResult?) {
                                hideLoading()
                                if (data != null) {
                                    // A paid status of 1 opens recording; anything else sends the
                                    // user to the top-up web page, and a null body does nothing
                                    // further.
                                    if (data.status == 1) {
                                        goSayHiPage(cardBean)
                                    }else {
                                        goWebPayPage()
                                    }
                                }
                            }

                            override fun onFailure(message: String?) {
                                hideLoading()
                                showErrorJudgeNet(message)
                            }
                        })
                    }
                    .showDialog()
            }
        }
    }

    /**
     * 储值页面
     */
    internal fun goWebPayPage(){
        // Opens the social-pay web page without a status bar; nothing happens when no activity is
        // attached.
        getActivity()?.let {
            RouterManager.build("/main_page/AppWebViewActivity")
                .withString("web_view_url", AppBaseURL.htmlSocialPay())
                .withBoolean("hasStatusBar",false)
                .navigation(it)
        }
    }

    /**
     * 跳转视频打招呼
     */
    internal fun goSayHiPage(cardBean: SwipeCardBean){
        getActivity()?.let {
            // The shared selection spec is set to video types before navigating, and the screen
            // gets type 2, the card's daily id and its user id as extras.
            SelectionSpec.getCleanInstance().mimeTypeSet = MimeType.ofVideo()

            //跳转视频录制
            RouterManager.build("/make_friends_page/send_say_hi_activity_v813")
                .withInt("VALUE_DEFAULT_TYPE",2)
                .withInt("INTENT_KEY_daily_id",cardBean.dailyId)
                .withInt("INTENT_KEY_friendId",cardBean.userId)
                .navigation(it)
        }
    }

    /**
     * 一进首页进行定位获取  位置
     */
    private fun checkUserLocation(){
        getActivity()?.let { mActivity ->
            mActivity.window.decorView.post {
                // Only fine location is checked here, while requestLocation asks for both fine and
                // coarse location.
                if (PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED){
                    //获取当前位置
                    postUserLocation()
                }else { //申请权限
                    AppNormalDialog(mActivity)
                        .setTitleText(mActivity.getString(R.string.permission_location_title))
                        .setContentText(mActivity.getString(R.string.permission_location_content))
                        .setStartButtonOnClickListener {
                            AppNormalDialog(mActivity)
                                .setTitleText(mActivity.getString(R.string.hint))
                                .setContentText(mActivity.getString(R.string.get_location_later))
                                .setStartButtonText("")
                                .setIKnowShow()
                                .showDialog()
                        }
                        .setEndButtonOnClickListener {
                            requestLocation()
                        }.showDialog()
                }
            }
        }
    }

    private fun requestLocation(){
        getActivity()?.let {
            RxPermissions(it)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    // A true result starts locating, false shows a denial toast, and errors are
                    // ignored.
                    override fun onNext(t: Boolean) {
                        if (t) {
                            postUserLocation()
                        }else {
                            showToast(R.string.you_have_denied_permission)
                        }
                    }
                    override fun onError(e: Throwable) {
                    }
                    override fun onComplete() {
                    }
                })
        }
    }

    private var userLocationManager: UserLocationManager? = null
    /**
     * Null locations are skipped; otherwise latitude, longitude and address are sent as strings,
     * and on success the cached user info is updated with the same values and written back through
     * the userInfo setter.
     */
    private val onUserLocationChangedListener = OnUserLocationChangedListener {
        if (it != null) {
            val map = mapOf<String, Any>(
                RequestBodyUtils.latitude to it.latitude.toString(),
                RequestBodyUtils.longitude to it.longitude.toString(),
                RequestBodyUtils.address to it.address,
            )
            val body = RequestBodyUtils.buildRequestBodyWithMap(map)
            MakeFriendsRepository.notifyUserDetailDataByKey(body, object :ApiSubscriber<UserEntity>(){
                override fun onSuccess(userEntity: UserEntity?) {
                    if (userEntity != null) {
                        //保存
                        val userInfo = AppDataManager.getInstance().userInfo
                        // With no cached user the server is still updated, but no local copy is
                        // changed.
                        if (userInfo != null) {
                            userInfo.latitude = it.latitude.toString()
                            userInfo.longitude = it.longitude.toString()
                            userInfo.address = it.address

                            AppDataManager.getInstance().userInfo = userInfo
                        }
                    }
                }
                override fun onFailure(message: String?) {
                }
            })
        }
    }

    private fun postUserLocation(){
        // The manager and its listener are created only once, so later calls just restart locating
        // on the existing manager.
        if (userLocationManager == null) {
            userLocationManager = UserLocationManager()

            userLocationManager?.apply {
                setLocationListener(onUserLocationChangedListener)
            }
        }

        userLocationManager?.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the location manager, if one was ever created, when the view model is
        // destroyed.
        userLocationManager?.onDestroy()
    }

}
