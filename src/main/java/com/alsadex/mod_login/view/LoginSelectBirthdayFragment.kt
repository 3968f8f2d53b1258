/*
 * Provides the birthday-selection login step as an MVVM fragment. It supplies the layout, the view
 * model and the binding variable id that BaseAppMvvmFragment asks for. The view model gets the
 * binding itself. initializa is empty, so the screen's behavior comes from the layout and
 * LoginInputBirthdayViewModel.
 */
package com.alsadex.mod_login.view

import android.os.Bundle
import com.alsadex.mod_login.BR
import com.alsadex.mod_login.R
import com.alsadex.mod_login.databinding.FragmentLoginSelectBirthdayBinding
import com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment

class LoginSelectBirthdayFragment :
    BaseAppMvvmFragment<FragmentLoginSelectBirthdayBinding, LoginInputBirthdayViewModel>() {
    companion object {
        fun newInstance(): LoginSelectBirthdayFragment {
            val fragment = LoginSelectBirthdayFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutId() : Int {
        return R.layout.fragment_login_select_birthday
    }

    override fun createViewModel(): LoginInputBirthdayViewModel {
        // The view model is given mViewBind directly, so the binding must already exist when this
        // is called.
        return LoginInputBirthdayViewModel(mViewBind)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initializa(savedInstanceState: Bundle?) {
    }
}
