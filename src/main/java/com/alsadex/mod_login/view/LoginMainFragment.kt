/*
 * Shows a login screen where WeChat, QQ and phone login stay blocked until the user ticks a
 * privacy-consent toggle. Every click goes through onClickListener, which checks consent with
 * interceptData before it calls loginAuth or opens the phone-input activity. loginAuth sets the
 * login type on the shared userEntity and asks UMShareAPI for platform info. umAuthListener then
 * fills in the profile fields and hands the entity to the host activity if it implements
 * LoginActionCallBack. init must run before any click, because it creates userEntity.
 */
package com.alsadex.mod_login.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.LoginActionCallBack
import com.alsadex.mod_login.databinding.FragmentLoginMainBinding
import com.dalrenex.base.base.mvvm.BaseAppBindFragment
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.lib_rootres.view.SpanTextUtils

class LoginMainFragment : BaseAppBindFragment<FragmentLoginMainBinding>() {
    /**
     * Starts false, so every login path is refused until the agree icon is tapped once. Each tap
     * flips the flag.
     */
    private var mIsSelectProvice = false
    /**
     * One instance is reused across login attempts, so a field that a later authorization does not
     * return keeps its earlier value.
     */
    private lateinit var userEntity: UserEntity
    companion object{
        fun newInstance() : LoginMainFragment{
            val fragment = LoginMainFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_login_main
    }
    override fun init(savedInstanceState: Bundle?) {
        SpanTextUtils.setAppPrivacyContent(
            context,
            ApplicationHolder.getApplication().getString(R.string.login_phone_code_rule_new),
            mViewBind.otherLoginSpanText
        )
        // Makes the layout's clickable views call back into the listener below.
        mViewBind.onClickListener = onClickListener
        userEntity = UserEntity()
    }
    var onClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.rl_other_login_wechat ->{
                    if (!interceptData()) {
                        loginAuth(activity, SHARE_MEDIA.WEIXIN)
                    }
                }
                R.id.rl_other_login_qq ->{
                    if (!interceptData()) {
                        loginAuth(activity, SHARE_MEDIA.QQ)
                    }
                }
                R.id.rl_other_login_phone ->{
                    if (!interceptData()) {
                        // The !! throws if the fragment is no longer attached to an activity when
                        // the click arrives.
                        LoginActivityNew.startInputPhoneActivity(activity!!, 0)
                    }
                }
                R.id.ivRadioSelectAgree ->{
                    mIsSelectProvice = !mIsSelectProvice
                    if (mIsSelectProvice) {
                        mViewBind.ivRadioSelectAgree.setImageResource(R.mipmap.onekey_checked)
                    } else {
                        mViewBind.ivRadioSelectAgree.setImageResource(R.mipmap.onekey_unchecked)
                    }
                }
            }
        }
    }

    /**
     * Returns true, after a toast, when login must stop; false means consent was given.
     */
    private fun interceptData(): Boolean {
        if (!mIsSelectProvice) {
            showToast(R.string.please_select_permission_to_privacy)
            return true
        }
        return false
    }
    fun loginAuth(activity: Activity?, type: SHARE_MEDIA) {
        // 微信授权
        if (type.name == SHARE_MEDIA.WEIXIN.name) {
            // WeChat maps to login_type 1 and QQ to 2. Any other SHARE_MEDIA leaves the previous
            // value in place.
            userEntity.login_type = 1
        } else if (type.name == SHARE_MEDIA.QQ.name) {
            userEntity.login_type = 2
        }
        // The result comes back asynchronously through umAuthListener, not as a return value.
        UMShareAPI.get(activity).getPlatformInfo(activity, type, umAuthListener)
    }

    private val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            showLoading()
        }

        override fun onComplete(share_media: SHARE_MEDIA, i: Int, data: Map<String, String?>) {
            hideLoading()
            data.apply {
                LogUtils.d(this)
                // Each key is copied only when present, so missing keys do not clear older values.
                if (containsKey("name")) userEntity.nick_name = get("name")
                if (containsKey("iconurl")) userEntity.head_url = get("iconurl")
                if (containsKey("openid")) userEntity.app_id = get("openid")
                // This runs after the openid line, so uid wins for app_id when both keys are
                // present. With openid "a" and uid "b", app_id becomes "b" and new_id stays "a".
                if (containsKey("uid")) userEntity.app_id = get("uid")
                if (containsKey("openid")) userEntity.new_id = get("openid")
            }

            // If the host activity does not implement the callback, the collected profile is not
            // passed anywhere.
            if (activity is LoginActionCallBack) {
                (activity as LoginActionCallBack).thirdPartLogin(userEntity)
            }
        }

        override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
            hideLoading()
            LogUtils.d(
                "LoginActivity  share_media==" + share_media?.name
                        + "\n i==1\n throwable==" + throwable?.message
            )
            // The message shown may be null when there is no throwable.
            UIUtils.showToast(throwable?.message)
        }

        override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
            UIUtils.showToast(R.string.login_cancel)
            hideLoading()
        }
    }
}
