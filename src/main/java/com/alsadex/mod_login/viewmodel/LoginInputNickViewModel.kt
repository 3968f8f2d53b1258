/*
 * Backs the nickname step. A text watcher turns the confirm button on once the field has any text,
 * and a click on the confirm view saves the nickname and moves on. The click reads inputNickName,
 * and only a non-null, non-blank value is written into the cached user info in AppDataManager.
 * That value is then sent to the host activity through ILoginCompleteInfoFragmentCallBack, with
 * the sex step as the next type. Otherwise a toast asks for a nickname.
 */
package com.alsadex.mod_login.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.ILoginCompleteInfoFragmentCallBack
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.RequestBodyUtils

class LoginInputNickViewModel : BaseAppViewModel() {

    var inputNickName = ObservableField<String>()
    /**
     * Starts false and is then set only by the watcher below.
     */
    var enableConfirmBtnClick = ObservableField<Boolean>(false)

    override fun initialization() {
    }

    var onClickListener = object : OnQuickInterceptClick() {

        override fun onNoDoubleClick(v: View?) {
            if (v?.id == R.id.ivConfirm) {
                // The click does nothing if the host activity does not implement the callback.
                if (activity is ILoginCompleteInfoFragmentCallBack) {
                    val nickname = inputNickName.get()
                    // Whitespace-only input such as "   " turns the button on but fails this
                    // check, so the toast is shown instead.
                    if (nickname != null && nickname.isNotBlank()) {
                        val userInfo = AppDataManager.getInstance().userInfo
                        if (userInfo != null) {
                            userInfo.nick_name = nickname
                            AppDataManager.getInstance().userInfo = userInfo
                        }
                        (activity as ILoginCompleteInfoFragmentCallBack).notifyUserDetailDataByName(
                            RequestBodyUtils.nick_name,
                            nickname,
                            ECompleteInfoType.CompleteInfoType_sex
                        )
                    } else {
                        showToast(R.string.str_complete_nickname)
                    }
                }
            }
        }
    }

    var nickTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {

        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Any text longer than zero characters turns the button on, whitespace included.
            enableConfirmBtnClick.set(charSequence.length > 0)
        }

    }

}
