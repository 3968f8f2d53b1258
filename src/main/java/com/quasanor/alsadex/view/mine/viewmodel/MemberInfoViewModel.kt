/*
 * Backs a profile-editing screen: it mirrors the stored user in an observable field and exposes
 * click listeners that open pickers for avatar, sex, birthday and birth address. Each picker
 * writes its choice into the UserEntity held by userInfo and hands it to doPostPersonInfo, which
 * sends it to the server, stores the returned entity in AppDataManager and posts EVENT_LOGIN_SUCC.
 * initialization listens for that same event, so each successful save reloads userInfo. The avatar
 * flow has two steps: onHeadImgClick launches the image picker, and the host must forward the
 * result to onActivityResult, which uploads the file and then posts the new head_url.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View

import androidx.databinding.ObservableField

import com.torrirel.android.matisse.GifSizeFilter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.engine.impl.GlideEngine
import com.torrirel.android.matisse.internal.entity.CaptureStrategy
import com.quasanor.lib_rootres.net.ApiMineService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.event.EventLoginSuccBean
import com.welvedex.lib_upload.OnFilesUploadListener
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.R
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.welvedex.lib_upload.upload.FilesResourceManager
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.alsadex.view.mine.view.EditNickNameActivity
import com.quasanor.alsadex.widget.SelectProvinceCityView
import com.quasanor.alsadex.widget.pickerview.SelectSexView
import com.quasanor.alsadex.widget.pickerview.TimePickerView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

import razerdp.basepopup.BasePopupWindow

class MemberInfoViewModel : BaseAppViewModel(){

    /**
     * Holds an empty UserEntity until initialization runs; the pickers change fields on the object
     * stored here in place and then post that same object.
     */
    var userInfo = ObservableField(UserEntity())

    var onMemberInfoEditClick = View.OnClickListener {
        EditNickNameActivity.startAction(activity)

    }

    override fun initialization() {
        userInfo.set(AppDataManager.getInstance().userInfo)
        // doPostPersonInfo posts this event after every successful save, so the field is refreshed
        // with the values the server returned; the subscription follows mLifecycleOwner's
        // lifecycle.
        LiveEventBus.get("EVENT_LOGIN_SUCC", EventLoginSuccBean::class.java)
            .observe(mLifecycleOwner, object : androidx.lifecycle.Observer<EventLoginSuccBean> {
                override fun onChanged(bean: EventLoginSuccBean) {
                    userInfo.set(AppDataManager.getInstance().userInfo)
                }
            })
    }

    /**
     * Only REQUEST_CODE_CHOOSE is handled and other request codes do nothing. The result must be
     * RESULT_OK and the path list non-empty, and only the first path is uploaded, matching
     * maxSelectable(1). Upload failure and progress are ignored, so a failed upload leaves the
     * avatar unchanged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CHOOSE -> return run {
                if (resultCode == Activity.RESULT_OK) {
                    Matisse.obtainPathResult(data).let {
                        if (it.isNotEmpty()){
                            FilesResourceManager.getInstance().subscribe(mContext,it.get(0),FilesResourceManager.SOURCE.app_user_source)
                                .setOnFilesUploadListener(object : OnFilesUploadListener<String >{
                                    override fun onSuccess(t: String?) {
                                        val entity = userInfo.get()
                                        entity?.let {
                                            // The string returned by the upload becomes head_url
                                            // before the whole entity is saved.
                                            it.head_url = t
                                        }
                                        LogUtils.e("上传 成功==== $t")
                                        doPostPersonInfo(entity!!)
                                    }

                                    override fun onFailure(msg: String?) {
                                    }

                                    override fun onProgress(progress: Int) {
                                    }

                                })

                        }
                    }
                }
            }
        }
    }

    /**
     * Must match the code passed to forResult in onHeadImgClick, or onActivityResult ignores the
     * picked image.
     */
    private val REQUEST_CODE_CHOOSE = 3011

    private var selectSexView: SelectSexView? = null
    /**
     * Starts at 2, which is neither picker index, until a sex is picked.
     */
    var selectPosition = 2

    /**
     * Each of these three fields shows the same placeholder text until a value is chosen.
     */
    var mSelectBirthAddress = ObservableField<String>("请选择 >")
    var birthDay = ObservableField<String>("请选择 >")

    var mSexStr = ObservableField<String>("请选择 >")
    var onSexClick = View.OnClickListener {
        // The picker opens on index 0 only when the current text equals the female label; any
        // other text, including the placeholder, opens it on 1.
        selectSexView = SelectSexView(activity)
        // index 0 is female, 1 is male
        selectSexView?.show(
            if (mSexStr.get().equals("女", false)) {
                0
            } else {
                1
            }
        ) {
            selectPosition = it
            when (it) {
                0 -> {
                    mSexStr.set("女")
                }
                1 -> {
                    mSexStr.set("男")
                }
            }
            val entity = userInfo.get()
            // Sex is sent as the index text, so picking male stores "1".
            entity?.sex =it.toString()
            doPostPersonInfo(entity!!)
        }
    }

    private val mApiMineService: ApiMineService = ApiNetwork.getNetService(
        ApiMineService::class.java
    )
    var onHeadImgClick = View.OnClickListener {
        // The single Boolean reaches onNext as true only when both permissions are granted;
        // otherwise a toast asks the user to enable them.
        val rxPermissions = RxPermissions(activity)
        rxPermissions
            .request(
                Manifest.permission.CAMERA
                ,Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe(object : Observer<Boolean> {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        // Configures a one-image, square-cropped pick limited to JPEG, PNG, BMP
                        // and WEBP; the chosen path comes back through onActivityResult under
                        // REQUEST_CODE_CHOOSE.
                        Matisse.from(activity)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP,MimeType.WEBP))
                            .countable(true)
                            .capture(false)
                            .captureStrategy(
                                CaptureStrategy(
                                    true,
                                    "com.quasanor.alsadex.fileprovider",
                                    "QuasaNor"
                                )
                            )
                            .maxSelectable(1)
                            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(GlideEngine())
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .isCrop(true)
                            .isCropSquare(true)
                            .forResult(REQUEST_CODE_CHOOSE)
                    } else {
                        showToast("请开启相关权限")
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

    }
    private var timePickerView: TimePickerView? = null
    var onBirthdayClick = View.OnClickListener {
        timePickerView = TimePickerView(activity)
        // These locals are per click. The date callback may run several times while the popup is
        // open, but the post happens once, on dismiss, and only if a date was picked.
        var isBirthDayChange = false
        var userInfo: UserEntity? = null
        // The picker is seeded with the current birthDay text, which may still be the placeholder.
        timePickerView?.show(birthDay.get()) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // A pick of 2 January 2000 at 08:30 is shown and stored as "2000-01-02 08:30".
            birthDay.set(simpleDateFormat.format(it))
            userInfo = this.userInfo.get()
            userInfo?.let {
                it?.birthday = birthDay.get()
            }
            isBirthDayChange = true
        }

        // the birthday is only posted once the picker closes after a change
        timePickerView?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (isBirthDayChange) {
                    userInfo?.let {
                        it?.birthday = birthDay.get()
                    }
                    doPostPersonInfo(userInfo!!)
                }
                // Cleared so a later dismiss of this popup does not post again without a new pick.
                isBirthDayChange = false
            }
        })
    }


    private var selectProvinceCityView: SelectProvinceCityView? = null

    /**
     * Follows the birthday pattern: the callback records the choice and the dismiss listener posts
     * it once.
     */
    var onPathClick = View.OnClickListener {
        var isBirthAddressChanged = false
        var userInfo: UserEntity? = null
        selectProvinceCityView = SelectProvinceCityView(activity)
        selectProvinceCityView?.show(
            "出生地"
        ) { p1, p2, p3 ->
            LogUtils.e("选择的是", "$p1-$p2-$p3")
            // The three picked parts are joined with hyphens, so "A", "B" and "C" become "A-B-C";
            // address is only set from this text on dismiss.
            mSelectBirthAddress.set("$p1-$p2-$p3")
            userInfo = this.userInfo.get()
            isBirthAddressChanged = true
        }

        // the address is only posted once the picker closes after a change
        selectProvinceCityView?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (isBirthAddressChanged) {
                    userInfo?.let {
                        it?.address = mSelectBirthAddress.get()
                    }
                    doPostPersonInfo(userInfo!!)
                }
                isBirthAddressChanged = false
            }
        })
    }

    /**
     * The map step shows the server message as a toast, whatever the outcome, and passes data on
     * to ApiSubscriber. On success the returned entity replaces the stored user, then the event
     * makes initialization reload userInfo. On failure a non-null error message is shown.
     */
    internal fun doPostPersonInfo(userEntity: UserEntity){
        mApiMineService.notifyUserDetailData(userEntity)
            .map {
                UIUtils.showToast(it.msg)
                return@map it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<UserEntity>() {
                override fun onSuccess(t: UserEntity?) {
                    t?.let {
                        AppDataManager.getInstance().userInfo = it
                        // An astro_id of 0 keeps the previously selected constellation index
                        // instead of overwriting it.
                        if (it.astro_id != 0){
                            AppDataManager.getInstance().selectConstellationIndex = it.astro_id
                        }
                    }
                    LiveEventBus
                        .get<Any?>("EVENT_LOGIN_SUCC")
                        .post(EventLoginSuccBean())
                }

                override fun onFailure(errMsg: String?) {
                    errMsg?.let { UIUtils.showToast(it) }
                }
            })
    }

}
