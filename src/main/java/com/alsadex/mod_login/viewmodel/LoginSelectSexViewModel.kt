/*
 * Lets the user pick a sex during profile completion, holding the choice in mSelectSex and showing
 * it through two radio indicators. Tapping next writes the choice into the cached user info and
 * reports it to the host activity, naming birthday as the following step.
 */
package com.alsadex.mod_login.viewmodel

import androidx.databinding.ObservableInt
import com.alsadex.mod_login.callback.ILoginCompleteInfoFragmentCallBack
import com.alsadex.mod_login.databinding.FragmentLoginSelectSexBinding
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.RequestBodyUtils

class LoginSelectSexViewModel(mViewBind: FragmentLoginSelectSexBinding) : BaseAppViewModel() {

    var mViewBind: FragmentLoginSelectSexBinding = mViewBind

    /**
     * 1 selects the man row and 0 the woman row; starting at 1 preselects man.
     */
    var mSelectSex = ObservableInt(1)

    override fun initialization() {
        showSelectBtnByType(mSelectSex.get())

        mViewBind.rlSelectMan.let { view ->
            view.setOnClickListener {
                showSelectBtnByType(1)
            }
        }

        mViewBind.rlSelectWoman.let { view ->
            view.setOnClickListener {
                showSelectBtnByType(0)
            }
        }
        // This acts only when the host implements the callback. The value is stored and sent as
        // the string "1" or "0".
        mViewBind.tvNextStep.setOnClickListener {
            if (activity is ILoginCompleteInfoFragmentCallBack) {
                val userInfo = AppDataManager.getInstance().userInfo
                userInfo?.let {
                    it.sex = mSelectSex.get().toString()
                    AppDataManager.getInstance().userInfo = it
                }

                (activity as ILoginCompleteInfoFragmentCallBack).notifyUserDetailDataByName(
                    RequestBodyUtils.sex,
                    mSelectSex.get().toString(),
                    ECompleteInfoType.CompleteInfoType_birthday
                )
            }
        }

    }

    /**
     * Both indicators are disabled first, so exactly one ends up enabled for 1 or 0. Any other
     * value is still stored but leaves both off.
     */
    private fun showSelectBtnByType(type: Int) {
        mSelectSex.set(type)
        mViewBind.let {
            it.ivRadioSelectAgreeMan.isEnabled = false
            it.ivRadioSelectAgreeWoman.isEnabled = false
            when (type) {
                1 -> it.ivRadioSelectAgreeMan.isEnabled = true
                0 -> it.ivRadioSelectAgreeWoman.isEnabled = true
                else -> {
                }
            }
        }
    }

}
