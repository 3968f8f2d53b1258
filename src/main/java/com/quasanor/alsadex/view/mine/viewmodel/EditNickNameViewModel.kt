package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View

import androidx.databinding.ObservableField

import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityEditNickNameBinding
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.event.EventLoginSuccBean
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.net.RequestBodyUtils
import com.quasanor.lib_rootres.utils.NetworkUtils

/**
 * 修改昵称
 *
 * The input starts with the cached nickname. Saving sends the trimmed text to the server, stores
 * the answer in the cache and posts EVENT_CHANGE_NICK_SUCCESS, which the profile page listens to.
 */
class EditNickNameViewModel(binding: ActivityEditNickNameBinding) : BaseAppViewModel() {

    private val mBinding: ActivityEditNickNameBinding = binding

    /**
     * The nickname shown in the input. It is only written from here; the text the user types is
     * read from the view when saving.
     */
    val nickName = ObservableField<String>()

    /**
     * 保存按钮点击事件
     */
    val onSaveClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            saveNickName()
        }
    }

    override fun initialization() {
        nickName.set(AppDataManager.getInstance().userInfo?.nick_name)
    }

    private fun saveNickName() {
        val newNickName = mBinding.etName.text?.toString()?.trim() ?: ""
        // A blank nickname is refused before anything is sent.
        if (newNickName.isEmpty()) {
            showToast(R.string.nick_name_can_not_empty)
            return
        }
        // Nothing changed: there is nothing to save, so the page just closes.
        if (newNickName == AppDataManager.getInstance().userInfo?.nick_name) {
            finishPage()
            return
        }
        if (!NetworkUtils.isConnected()) {
            showNetError()
            return
        }
        showLoading()
        MineRepository.notifyUserDetailDataByKey(
            RequestBodyUtils.buildRequestBody(RequestBodyUtils.nick_name, newNickName),
            object : ApiSubscriber<UserEntity>() {
                override fun onSuccess(t: UserEntity?) {
                    hideLoading()
                    val instance = AppDataManager.getInstance()
                    // The server answers with the updated user. Without one, the cached user
                    // gets the new nickname so the profile page still shows it.
                    val userInfo: UserEntity? = t ?: instance.userInfo
                    if (userInfo != null) {
                        userInfo.nick_name = newNickName
                        instance.userInfo = userInfo
                    }
                    nickName.set(newNickName)
                    LiveEventBus.get<Any?>("EVENT_CHANGE_NICK_SUCCESS").post(newNickName)
                    // The Me tab redraws the stored user on this event.
                    LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(EventLoginSuccBean())
                    showToast(R.string.save_success)
                    finishPage()
                }

                override fun onFailure(errMsg: String?) {
                    hideLoading()
                    showErrorJudgeNet(errMsg ?: "")
                }
            })
    }
}
