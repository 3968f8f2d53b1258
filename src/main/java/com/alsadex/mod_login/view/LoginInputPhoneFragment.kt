/*
 * Phone number input screen. It takes a login type as its argument, opens with the number field
 * focused and the keyboard shown, and keeps the get-code button unclickable at start. Its view
 * model receives the binding itself, so it can drive the views directly.
 */
package com.alsadex.mod_login.view

import android.os.Bundle
import android.view.WindowManager
import com.alsadex.mod_login.BR
import com.alsadex.mod_login.R
import com.alsadex.mod_login.databinding.FragmentLoginInputPhoneBinding
import com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.quasanor.lib_rootres.utils.KeyboardUtils

class LoginInputPhoneFragment : BaseAppMvvmFragment<FragmentLoginInputPhoneBinding, LoginInputPhoneViewModel>() {

    companion object {
        fun newInstance(login_type: Int): LoginInputPhoneFragment {
            val args = Bundle()
            // Uses the same key as the activity's login-type extra.
            args.putInt("activity_login_model_login_type", login_type)
            val fragment = LoginInputPhoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_input_phone
    }

    override fun initializa(savedInstanceState: Bundle?) {
        // Starts unclickable; nothing in this file turns it back on.
        mViewBind.fragmentLoginInputPhoneGetCode.isClickable = false
        mViewBind.fragmentLoginInputPhoneEt.isFocusable = true
        mViewBind.fragmentLoginInputPhoneEt.isFocusableInTouchMode = true
        mViewBind.fragmentLoginInputPhoneEt.requestFocus()
        getActivity()?.apply {
            // SOFT_INPUT_STATE_VISIBLE asks the window to show the keyboard when it gains focus.
            // The explicit showSoftInput covers a window that is already focused.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            KeyboardUtils.showSoftInput(this)
        }
    }

    override fun createViewModel(): LoginInputPhoneViewModel {
        // Runs after the binding exists, since the view model is handed mViewBind.
        return LoginInputPhoneViewModel(mViewBind)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
