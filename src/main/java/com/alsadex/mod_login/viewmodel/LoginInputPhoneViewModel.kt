/*
 * Drives a phone and SMS-code screen that either logs in or binds a phone, depending on a mode
 * read from the fragment arguments. Text watchers attached in initialization keep the get-code and
 * confirm flags in step with the two inputs. A successful send-code reply starts a once-a-second
 * runnable that counts the shared send interval down and then restores it. A confirm tap hands the
 * number and code to the host activity's callback, and onDestroy removes any pending tick.
 */
package com.alsadex.mod_login.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.LoginActionCallBack
import com.alsadex.mod_login.databinding.FragmentLoginInputPhoneBinding
import com.alsadex.mod_login.repository.LoginRepository
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.utils.NetChange
import com.quasanor.lib_rootres.utils.UIUtils

class LoginInputPhoneViewModel(mViewBind: FragmentLoginInputPhoneBinding) : BaseAppViewModel() {

    var mViewBind: FragmentLoginInputPhoneBinding = mViewBind

    // 0: 登录, 1/2: 绑定手机号
    private var login_type: Int = 1

    /**
     * 输入的手机号
     */
    var inputPhoneNum: ObservableField<String?> = ObservableField()
    /**
     * 验证码
     */
    var inputPhoneCode: ObservableField<String?> = ObservableField()
    var strGetPhoneCodeNotify: ObservableField<String?> = ObservableField(
        ApplicationHolder.getApplication().getString(R.string.phone_get_code)
    )

    /**
     * 验证码发送间隔时间
     */
    private var mPostSendMsgTime = 60
    var enableGetPhoneCode: ObservableField<Boolean> = ObservableField(false)
    var enableConfirmBtnClick: ObservableField<Boolean> = ObservableField(false)

    override fun initialization() {
        // mLifecycleOwner must be a Fragment here, or the cast throws.
        val bundle = (mLifecycleOwner as Fragment).arguments
        if (bundle != null) {
            // A bundle without this key yields 0 (login), unlike the field's default of 1, which
            // remains only when there are no arguments.
            login_type = bundle.getInt("activity_login_model_login_type", 0)
        }
        mViewBind.fragmentLoginInputCode.addTextChangedListener(this.smsTextChangeListener)
        mViewBind.fragmentLoginInputPhoneEt.addTextChangedListener(this.textChangeListener)
    }

    var textChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Get-code is enabled only at exactly 11 characters while no countdown is running, and
            // any other length disables it.
            enableGetPhoneCode.set(charSequence.length == 11 && mPostSendMsgTime == 60)
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }
    var smsTextChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Confirm is enabled only at exactly six characters; their content is not checked.
            enableConfirmBtnClick.set(charSequence.length == 6)
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }


    /**
     * Each read of this property builds a fresh subscriber, so every request gets its own
     * instance.
     */
    private val serverCallBack: ApiSubscriber<BaseResult<Any>>
       get() = object : ApiSubscriber<BaseResult<Any>>() {
            override fun onFailure(errMsg: String) {
                LogUtils.d(" onFailure content== $errMsg")
                showToast(errMsg)
            }

            override fun onSuccess(result: BaseResult<Any>) {
                // The server message is shown whatever the result; only a successful result starts
                // the countdown, with the first tick one second later.
                showToast(result.msg)
                if (result.success()) {
                    UIUtils.postDelayed(runnable, 1000)
                }
            }
        }

    /**
     * Starting from 60, each tick decrements and shows 59, 58 … 1. The tick that finds 1 resets to
     * 60 and re-enables get-code, so sending stays blocked for about 60 seconds.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            if (mPostSendMsgTime > 1) {
                enableGetPhoneCode.set(false)
                mPostSendMsgTime--
                UIUtils.postDelayed(this, 1000)
                strGetPhoneCodeNotify.set("重新获取($mPostSendMsgTime)")
            } else {
                mPostSendMsgTime = 60
                enableGetPhoneCode.set(true)
                // The reset label is written to the view directly rather than through
                // strGetPhoneCodeNotify.
                mViewBind.fragmentLoginInputPhoneGetCode.setText(ApplicationHolder.getApplication()
                    .getString(R.string.phone_get_code))
            }
        }
    }

    var onClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {
                R.id.fragment_login_input_phone_get_code -> {
                    // A null number makes the tap do nothing; the length is enforced only by the
                    // enabled flag on the button.
                    inputPhoneNum.get()?.let {
                        if (NetChange.checkNet(ApplicationHolder.getApplication())) {
                            when (login_type) {
                                0 -> LoginRepository.sendSmsCode(
                                    it,
                                    serverCallBack
                                )

                                1, 2 ->
                                    LoginRepository.sendBindSmsCode(it, 1, serverCallBack)

                            }
                        } else {
                            showToast(R.string.network_unavailable)
                        }
                    }
                }
                // Both fields are asserted non-null, so this relies on both inputs having been
                // filled.
                R.id.ivConfirm -> loginMobileSms(inputPhoneNum.get()!!, inputPhoneCode.get()!!)
                else -> {}
            }
        }
    }

    /**
     * Acts only when the host activity implements LoginActionCallBack. Mode 0 builds a login
     * entity carrying the stored device token, while modes 1 and 2 pass the pair to bindPhone with
     * 1.
     */
    fun loginMobileSms(tel: String, code: String) {

        when (login_type) {
            0 -> {
                activity?.let {
                    if (it is LoginActionCallBack) {
                        val entity = UserEntity()
                        entity.mobile = tel
                        entity.code = code
                        entity.login_type = 0
                        val deviceToken: String = AppDataManager.getInstance().deviceToken
                        if (deviceToken.isEmpty()) {
                            AppDataManager.getInstance().deviceToken = deviceToken
                        }
                        entity.device_token = deviceToken
                        it.apiLogin(entity)
                    }
                }

            }
            1, 2 ->
                activity?.also {
                    if (it is LoginActionCallBack) {
                        it.bindPhone(tel, code, 1)
                    }
                }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UIUtils.removeCallbacks(runnable)
    }
}
