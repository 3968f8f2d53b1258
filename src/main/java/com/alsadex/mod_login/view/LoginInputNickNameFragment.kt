/*
 * Nickname input screen, which only wires the layout to a LoginInputNickViewModel bound as the
 * viewModel variable. initializa is empty, so all behaviour lives in the view model and the
 * layout.
 */
package com.alsadex.mod_login.view

import android.os.Bundle
import com.alsadex.mod_login.BR
import com.alsadex.mod_login.R
import com.alsadex.mod_login.databinding.FragmentLoginInputNicknameBinding
import com.alsadex.mod_login.viewmodel.LoginInputNickViewModel
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment

class LoginInputNickNameFragment : BaseAppMvvmFragment<FragmentLoginInputNicknameBinding,LoginInputNickViewModel>() {
    companion object {
        fun newInstance(): LoginInputNickNameFragment {
            val args = Bundle()
            val fragment = LoginInputNickNameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_input_nickname
    }

    override fun createViewModel(): LoginInputNickViewModel {
        return LoginInputNickViewModel()
    }

    /**
     * Must match the variable name declared in fragment_login_input_nickname, or the view model is
     * never bound.
     */
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initializa(savedInstanceState: Bundle?) {
    }
}
