/*
 * Backs the settings screen with observables and click listeners for the layout to bind to. The
 * notification switch starts from the value stored in AppDataManager and reacts only to the user's
 * own presses. Each press posts the setting. On success the server's status is stored and
 * mirrored, and on failure the switch view is reset to the kept value. Logout and account deletion
 * both check the network and then confirm in a dialog. Deletion first requests verification for
 * the stored mobile, then opens a code dialog, and on success posts the logout event and clears
 * local account data.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivitySettingBinding
import com.quasanor.alsadex.view.activity.AppWebViewActivity
import com.quasanor.alsadex.view.activity.QuestionFeedbackActivity
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.constants.BaseConstants
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserSettingState
import com.quasanor.lib_rootres.event.EventLogOut
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.net.AppBaseURL
import com.quasanor.lib_rootres.utils.NetworkUtils
import com.quasanor.lib_rootres.view.AppNormalDialog
import com.quasanor.lib_rootres.view.SetItemView

class SettingViewModel(binding: ActivitySettingBinding) : BaseAppViewModel() {


    /**
     * Kept so the failure path can set the switch view directly and so initialization can attach
     * the switch listener.
     */
    private lateinit var mBinding: ActivitySettingBinding
    /**
     * Last confirmed notification state, seeded from AppDataManager and changed only after a
     * successful server reply, so it is the value to fall back to.
     */
    lateinit var systemNotificationSwitchState: ObservableBoolean

    //意见反馈点击事件
    lateinit var onFeedbackClickListener: OnQuickInterceptClick

    //登录方式修改点击事件
    lateinit var onBindWayClickListener: OnQuickInterceptClick

    //协议点击事件
    lateinit var htmlUserProtocolClickListener: OnQuickInterceptClick
    lateinit var htmlPrivatePrivacyClickListener: OnQuickInterceptClick

    //系统通知switch状态改变监听
    lateinit var onItemSwitchCheckedChangeListener: SetItemView.OnItemSwitchCheckedChangeListener

    //退出登录
    lateinit var onLogoutClickListener: OnQuickInterceptClick
    lateinit var onDeleteAccountClickListener: OnQuickInterceptClick

    lateinit var userInfoSex: ObservableField<String>
    lateinit var userInfoAstro: ObservableField<String>
    lateinit var userInfoBirthday: ObservableField<String>

    /**
     * Builds every listener at construction time, but the switch listener is attached to its view
     * only in initialization.
     */
    init {
        mBinding = binding
        systemNotificationSwitchState =
            ObservableBoolean(AppDataManager.getInstance().getSwitchSystemState())
        onFeedbackClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                QuestionFeedbackActivity.startAction(getActivity())
            }

        }
        onBindWayClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {

            }

        }
        htmlUserProtocolClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                AppWebViewActivity.startAppWebViewActivity(
                    getActivity(),
                    AppBaseURL.htmlUserProtocol(),
                    ApplicationHolder.getApplication().getString(R.string.title_bar_text_agreement)
                )
            }

        }
        htmlPrivatePrivacyClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                AppWebViewActivity.startAppWebViewActivity(
                    getActivity(),
                    AppBaseURL.htmlPrivatePrivacy(),
                    ApplicationHolder.getApplication().getString(R.string.title_bar_text_privacy)
                )
            }

        }
        onItemSwitchCheckedChangeListener =
            SetItemView.OnItemSwitchCheckedChangeListener { buttonView, id, isChecked ->
                if (buttonView?.isPressed!!) {
                    showLoading()
                    when (id) {
                        R.id.siv_system_notification -> {
                            // The view id is passed on so the shared callback knows which switch's
                            // state and view to update.
                            postSwitchSetting("0", id)
                        }
                    }
                }
            }
        onLogoutClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                if (!NetworkUtils.isConnected()) {
                    showNetError()
                    return
                }
                // Confirming only posts the event; the actual logout is done by whatever
                // subscribes under that key.
                AppNormalDialog(mContext)
                    .setTitleText(mContext.getString(R.string.user_logout))
                    .setContentText(mContext.getString(R.string.user_logout_des))
                    .setEndButtonOnClickListener {
                        // The key must match the subscriber's key exactly or nothing reacts.
                        LiveEventBus.get<Any?>("EVENT_NOTICE_LOGOUT_SUCC")
                            .post(EventLogOut(mContext.getString(R.string.logout_success)))
                    }
                    .showDialog()
            }

        }
        onDeleteAccountClickListener = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                if (!NetworkUtils.isConnected()) {
                    showNetError()
                    return
                }
                AppNormalDialog(mContext)
                    .setTitleText(mContext.getString(R.string.user_delete_account))
                    .setContentText(mContext.getString(R.string.user_delete_account_des))
                    .setEndButtonOnClickListener {
                        // Without a stored user the confirm click returns here and sends no
                        // request.
                        val userEntity: UserEntity =
                            AppDataManager.getInstance().getUserInfo() ?: return@setEndButtonOnClickListener
                        showLoading()
                        // Opening the code dialog waits for this request to succeed, and on
                        // failure only the error message is shown.
                        MineRepository.verify(userEntity.mobile, 9, object : ApiSubscriber<BaseResult<Any>>() {
                            override fun onSuccess(t: BaseResult<Any>) {
                                hideLoading()
                                showVerifyDialog()
                            }

                            override fun onFailure(errMsg: String) {
                                hideLoading()
                                showToast(errMsg)
                            }

                        })
                    }
                    .showDialog()
            }

        }
        userInfoSex = ObservableField()
        userInfoAstro = ObservableField()
        userInfoBirthday = ObservableField()
    }

    private fun postSwitchSetting(type: String, id: Int) {
        MineRepository.setSettings(type, object : ApiSubscriber<UserSettingState>() {
            // A null result only hides the loading and changes neither the stored value nor the
            // observable.
            override fun onSuccess(t: UserSettingState?) {
                hideLoading()
                t?.let {
                    when (id) {
                        R.id.siv_system_notification -> {
                            AppDataManager.getInstance()
                                .setSwitchSystemState(!(it.status != 1))
                            systemNotificationSwitchState.set(!(it.status != 1))
                        }
                    }
                }
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
                when (id) {
                    R.id.siv_system_notification -> {
                        // The view already flipped when pressed, so it is set back to the last
                        // confirmed value.
                        mBinding.sivSystemNotification.setSiv_rightSwitchState(
                            systemNotificationSwitchState.get()
                        )
                    }
                }
            }

        })
    }

    /**
     * Held in a field so the text watcher can enable its button and the click can dismiss it;
     * every call to showVerifyDialog replaces it.
     */
    @JvmField
    var verifyDialog: AppNormalDialog? = null

    internal fun showVerifyDialog() {
        val codeLen: Int = mContext.resources.getInteger(R.integer.code_max_length)
        // Captured by both the watcher and the button click: each edit rewrites it and the click
        // reads the latest value.
        var verifyCode: String? = null
        val mTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trims characters whose code is at or below a space from both ends, for example "
                // 4821\n" becomes "4821".
                var contentStr: String = s.toString()
                // strip leading and trailing control/space characters
                var head = 0
                var tail: Int = contentStr.length - 1
                var headFound = false
                while (head <= tail) {
                    // While the start is still unknown the head index is tested, after that the
                    // tail index.
                    val blank = contentStr[if (!headFound) head else tail].code <= ' '.code
                    if (!headFound) {
                        if (!blank) {
                            headFound = true
                        } else {
                            head++
                        }
                    } else {
                        if (!blank) {
                            break
                        } else {
                            tail--
                        }
                    }
                }
                // When the text is all blank, head ends at tail + 1, so the result is empty; "   "
                // gives subSequence(3, 3).
                contentStr = contentStr.subSequence(head, tail + 1).toString()
                // The button is enabled only at exactly the configured length; with a length of 6,
                // "12345" and "1234567" both leave it disabled.
                verifyDialog?.setEndButtonEnable(!(contentStr.length != codeLen))
                verifyCode = contentStr
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        verifyDialog = AppNormalDialog(mContext)
            .setTitleText(mContext.getString(R.string.user_delete_account))
            .setContentText(mContext.getString(R.string.user_delete_code_des))
            .setEtCodeShow(mTextWatcher)
            .setEndButtonEnable(false)
            .setEndButtonOnClickListener {
                verifyDialog?.dismiss()
                showLoading()
                // The trimmed code is sent as an Int, and the dialog is already dismissed whether
                // the call succeeds or fails.
                MineRepository.deleteAccount(verifyCode!!.toInt(), object : ApiSubscriber<BaseResult<Any>>() {
                    override fun onSuccess(t: BaseResult<Any>) {
                        hideLoading()
                        LiveEventBus.get<Any?>("EVENT_NOTICE_LOGOUT_SUCC")
                            .post(EventLogOut(mContext.getString(R.string.delete_account_success)))
                        // Local account data is cleared after the logout event is posted.
                        AppDataManager.getInstance().deleteUserAccount()
                    }

                    override fun onFailure(errMsg: String) {
                        hideLoading()
                        showToast(errMsg)
                    }

                })
            }
        verifyDialog?.showDialog()
    }

    override fun initialization() {
        // Attached here and not in init, so switch changes only reach the listener after this
        // runs.
        mBinding.sivSystemNotification.setOnCheckedChangeListener(onItemSwitchCheckedChangeListener)
        val userEntity = AppDataManager.getInstance().getUserInfo()
        userEntity?.let {
            // A sex value of 1 shows the male label and any other value shows the female label.
            userInfoSex.set(
                if (it.sex.toInt() == 1)
                    ApplicationHolder.getApplication().getString(R.string.sex_man)
                else
                    ApplicationHolder.getApplication().getString(R.string.sex_woman)
            )
            // astro_id is used directly as an index into the constellation table.
            userInfoAstro.set(BaseConstants.CONSTELLATION_DESC[it.astro_id])
            userInfoBirthday.set(it.birthday)
        }
    }
}
