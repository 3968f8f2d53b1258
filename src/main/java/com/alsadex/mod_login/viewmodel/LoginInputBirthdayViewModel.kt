/*
 * Collects a birth year, month and day typed into three fields, turns the confirm button on or off
 * as text changes, and checks the date through LoginRepository when the next-step view is clicked.
 * The text watchers update enableConfirmBtnClick, and the year watcher also copies its text into
 * inputBirthDayYear. The click handler reads the three observable fields and runs the year, month,
 * day and age checks in that order. It stops at the first check that fails, either marking the
 * matching field with an error or showing a toast. A date that passes all four checks is joined as
 * year-month-day and written into the cached user info in AppDataManager. It is then sent to the
 * host activity through ILoginCompleteInfoFragmentCallBack, with the astro tag type as the next
 * step.
 */
package com.alsadex.mod_login.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.ILoginCompleteInfoFragmentCallBack
import com.alsadex.mod_login.databinding.FragmentLoginSelectBirthdayBinding
import com.alsadex.mod_login.repository.LoginRepository
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.RequestBodyUtils

/**
 * Holds the view binding so the notice helpers can set errors and move focus on the input views
 * directly.
 */
class LoginInputBirthdayViewModel(var mViewBind: FragmentLoginSelectBirthdayBinding) : BaseAppViewModel() {

    var inputBirthDayYear = ObservableField<String>()
    var inputBirthDayMonth = ObservableField<String>()
    var inputBirthDayDay = ObservableField<String>()
    /**
     * Starts false, so the confirm button stays off until a watcher turns it on.
     */
    var enableConfirmBtnClick = ObservableField<Boolean>(false)

    override fun initialization() {

    }

    var onClickListener = object : OnQuickInterceptClick() {

        override fun onNoDoubleClick(v: View?) {
            if (v?.id == R.id.tvNextStep) {
                // Computed before the checks because the day check needs the number of days
                // allowed for the chosen year and month.
                val currMonthLimit = LoginRepository.getCurrMonthLimit(inputBirthDayYear.get(), inputBirthDayMonth.get())
                if (LoginRepository.getYearLimitResult(inputBirthDayYear.get())) {
                    noticeYear()
                    return
                }
                // Order matters: the later checks assert the year, month and day are non-null with
                // !!, and each !! throws if that field is still null when its check runs.
                if (LoginRepository.getMonthLimitResult(inputBirthDayMonth.get(), inputBirthDayYear.get()!!)) {
                    noticeMonth()
                    return
                }
                if (LoginRepository.getDayLimitResult(inputBirthDayDay.get(), inputBirthDayYear.get()!!, inputBirthDayMonth.get()!!, currMonthLimit)) {
                    noticeDay()
                    return
                }
                if (LoginRepository.getAgeLimitResult(inputBirthDayYear.get(), inputBirthDayMonth.get()!!, inputBirthDayDay.get()!!)) {
                    showToast(R.string.age_cannot_less_than_14)
                    return
                }
                // For example, a year of 1990, a month of 5 and a day of 3 give "1990-5-3"; the
                // parts are joined as typed, with no zero padding.
                val birthDay = inputBirthDayYear.get() + "-" + inputBirthDayMonth.get() + "-" + inputBirthDayDay.get()
                // Nothing is saved or sent if the host activity does not implement the callback.
                if (activity is ILoginCompleteInfoFragmentCallBack) {
                    if (birthDay.isNotBlank()) {
                        val userInfo = AppDataManager.getInstance().userInfo
                        if (userInfo != null) {
                            // The birthday is stored in the cache only when a cached user exists;
                            // the callback below runs either way.
                            userInfo.birthday = birthDay
                            AppDataManager.getInstance().userInfo = userInfo
                        }
                        (activity as ILoginCompleteInfoFragmentCallBack).notifyUserDetailDataByName(
                            RequestBodyUtils.birthday,
                            birthDay,
                            ECompleteInfoType.CompleteInfoType_tag_astro
                        )
                    } else {
                        showToast(R.string.str_complete_birthday)
                    }
                }
            }
        }
    }

    /**
     * Sets an error message on the year field and moves focus to it; the month and day helpers
     * below do the same for their fields.
     */
    private fun noticeYear() {
        mViewBind.fragmentLoginBirYear.error = "输入正确的年份"
        mViewBind.fragmentLoginBirYear.requestFocus()
    }

    private fun noticeMonth() {
        mViewBind.fragmentLoginBirMonth.error = "输入正确的月份"
        mViewBind.fragmentLoginBirMonth.requestFocus()
    }

    private fun noticeDay() {
        mViewBind.fragmentLoginBirDay.error = "输入正确的日期"
        mViewBind.fragmentLoginBirDay.requestFocus()
    }

    var yearTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {

        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            enableConfirmBtnClick.set(
                if (charSequence.length == 4) {
                    // With a four-character year, the button also needs the month and day to be
                    // non-empty, and a field never set (null) counts as filled through the ?: true
                    // fallback. For example, "1990" with a null month and an empty day gives true
                    // && false, so the button stays off.
                    inputBirthDayMonth.get()?.isNotEmpty() ?: true && inputBirthDayDay.get()?.isNotEmpty() ?: true
                } else {
                    false
                }
            )
            // The click handler reads the year from this copy.
            inputBirthDayYear.set(charSequence.toString())
        }
    }

    var monthTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {

        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            enableConfirmBtnClick.set(
                if (charSequence.length == 4) {
                    inputBirthDayMonth.get()?.isNotEmpty() ?: true && inputBirthDayDay.get()?.isNotEmpty() ?: true
                } else {
                    false
                }
            )
            // This second set replaces the value computed just above, so the button ends up on
            // whenever the month text is non-empty.
            enableConfirmBtnClick.set(charSequence.length > 0)
        }
    }

    var dayTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {

        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            enableConfirmBtnClick.set(
                if (charSequence.length == 4) {
                    inputBirthDayMonth.get()?.isNotEmpty() ?: true && inputBirthDayDay.get()?.isNotEmpty() ?: true
                } else {
                    false
                }
            )
            // As in the month watcher, this replaces the value above, so the button follows only
            // whether the day text is non-empty.
            enableConfirmBtnClick.set(charSequence.length > 0)
        }
    }
}
