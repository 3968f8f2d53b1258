/*
 * Shows the sex-selection step: the base class inflates the layout, and the view model built here
 * is bound to the layout's viewModel variable.
 */
package com.alsadex.mod_login.view

import android.os.Bundle

import com.alsadex.mod_login.BR
import com.alsadex.mod_login.R
import com.alsadex.mod_login.databinding.FragmentLoginSelectSexBinding
import com.alsadex.mod_login.viewmodel.LoginSelectSexViewModel
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment

class LoginSelectSexFragment : BaseAppMvvmFragment<FragmentLoginSelectSexBinding, LoginSelectSexViewModel>() {

    companion object {
        fun newInstance(): LoginSelectSexFragment {
            val args = Bundle()
            val fragment = LoginSelectSexFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_select_sex

    }

    override fun createViewModel(): LoginSelectSexViewModel {
        // The view model receives the binding directly and works on its views.
        return LoginSelectSexViewModel(mViewBind)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initializa(savedInstanceState: Bundle?) {
    }
}
