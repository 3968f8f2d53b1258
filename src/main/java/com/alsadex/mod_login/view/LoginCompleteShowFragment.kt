/*
 * Confirmation screen for the show-business image step, which takes two taps. The first tap on
 * confirm replaces the title and hint texts with the image instructions. Every later tap asks the
 * host activity to switch to main image upload.
 */
package com.alsadex.mod_login.view

import android.os.Bundle
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.ILoginCompleteInfoFragmentCallBack
import com.alsadex.mod_login.databinding.FragmentLoginShowBusinessBinding
import com.dalrenex.base.base.mvvm.BaseAppBindFragment
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.ApplicationHolder

class LoginCompleteShowFragment : BaseAppBindFragment<FragmentLoginShowBusinessBinding>() {
    companion object {
        fun newInstance(): LoginCompleteShowFragment {
            val args = Bundle()
            val fragment = LoginCompleteShowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts at 0 and is never reset, so after the first tap every tap takes the else branch.
     */
    var index = 0           // 记录确认按钮的点击次数

    override fun getLayoutId(): Int = R.layout.fragment_login_show_business

    override fun init(savedInstanceState: Bundle?) {
        mViewBind.tvConfirm.setOnClickListener {
            if (index < 1) {
                mViewBind.fragmentLoginInputBirthday.text = ApplicationHolder.getApplication().getText(R.string.login_hint_title_show_business_image)
                mViewBind.loginInputShowBusiHint.text = ApplicationHolder.getApplication().getText(R.string.login_hint_title_show_business_image_small)
            } else {
                // Does nothing if the host activity does not implement
                // ILoginCompleteInfoFragmentCallBack.
                if (activity is ILoginCompleteInfoFragmentCallBack) {
                    (activity as ILoginCompleteInfoFragmentCallBack).initFragmentsByModel(ECompleteInfoType.CompleteInfoType_upload_main_image)
                }
            }
            index ++
        }
    }
}
