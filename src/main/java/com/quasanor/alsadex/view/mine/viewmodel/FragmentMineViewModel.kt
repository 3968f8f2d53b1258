/*
 * Backs the Mine tab: holds the current user for data binding and keeps it in step with the server
 * and with app-wide events. initialization requests user details and settings. It also subscribes
 * to a login event that reloads userDataBean from AppDataManager, and to a refresh event that
 * re-fetches the score. A successful detail request stores the user and then posts that same login
 * event, so the view updates through the observer rather than directly. The remaining listeners
 * only open the edit, score web page and settings screens.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View

import androidx.databinding.ObservableField

import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.view.mine.view.EditMaterialActivity
import com.quasanor.alsadex.view.mine.view.SettingActivity
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserScore
import com.quasanor.lib_rootres.entity.UserSetting
import com.quasanor.lib_rootres.event.EventLoginSuccBean
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.net.AppBaseURL
import com.quasanor.lib_rootres.router.RouterManager

class FragmentMineViewModel : BaseAppViewModel() {

    /**
     * Starts from the cached user, or an empty UserEntity when none is cached, so bindings have an
     * object before any request returns.
     */
    var userDataBean: ObservableField<UserEntity> =
        ObservableField(AppDataManager.getInstance().getUserInfo() ?: UserEntity())

    override fun initialization() {
        getUserVipInfoData()

        LiveEventBus.get("EVENT_LOGIN_SUCC", EventLoginSuccBean::class.java)
            .observe(mLifecycleOwner) {
                // Reads back whatever AppDataManager now holds; getUserVipInfoData stores the user
                // just before posting this event.
                userDataBean.set(AppDataManager.getInstance().getUserInfo())
            }

        LiveEventBus.get(
            "EVENT_REFRESH_USER_SCORE", UserScore::class.java
        ).observe(mLifecycleOwner) {
            // The event payload is ignored; it only triggers a fresh score request.
            getUserScore()
        }
    }

    /**
     * 更新草莓积分值
     */
    private fun getUserScore() {
        MineRepository.getUserScore(object : ApiSubscriber<UserScore>() {
            override fun onSuccess(t: UserScore?) {
                t?.apply {
                    // Only a cached user is updated: with none stored, the fetched score is
                    // dropped. Otherwise the score is written as a string into strawberry_score,
                    // saved, then pushed to the binding.
                    AppDataManager.getInstance().getUserInfo()?.apply {
                        strawberry_score = score.toString()
                        AppDataManager.getInstance().setUserInfo(this)
                        userDataBean.set(this)
                    }
                }
            }

            // Failures are ignored, so the binding keeps its previous user.
            override fun onFailure(errMsg: String?) {
            }
        })

    }

    private fun getUserVipInfoData() {

        //更新个人信息详情
        MineRepository.getUserDetailData(object : ApiSubscriber<UserEntity>() {
            override fun onSuccess(netUserEntity: UserEntity?) {
                netUserEntity?.let {
                    // A main picture refused in review (head_status 2) sends the user to the notice.
                    if (it.head_status == 2) {
                        LiveEventBus.get<Any?>("mainImageRefuse").post(null)
                    }
                    AppDataManager.getInstance().run {
                        // Keeps the current access and refresh tokens and replaces only the user
                        // data.
                        setUserInfo(getAccessToken(), getRefreshToken(), netUserEntity)
                        //更新用户信息
                        LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(EventLoginSuccBean())
                    }

                }
            }

            override fun onFailure(errMsg: String?) {
            }
        })

        // 获取用户设置信息
        MineRepository.getSettings(object : ApiSubscriber<UserSetting>() {
            override fun onSuccess(t: UserSetting?) {
                t?.apply {
                    // A system_notice of 1 turns the switch on; any other value turns it off.
                    AppDataManager.getInstance().setSwitchSystemState(system_notice == 1)
                }

            }

            override fun onFailure(errMsg: String?) {
            }
        })

    }

    /**
     * 编辑资料 View.OnClickListener
     */
    var onEditMaterialClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            EditMaterialActivity.startAction(getActivity())
        }
    }

    /**
     *草莓积分 View.OnClickListener
     */
    var onStrawberryClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // Opens the score page in the app web view, passing hasStatusBar as false.
            RouterManager.build("/main_page/AppWebViewActivity")
                .withString("web_view_url", AppBaseURL.htmlSocialPay())
                .withBoolean("hasStatusBar",false).navigation()
        }
    }

    /**
     * 设置 View.OnClickListener
     */
    var onSettingClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            SettingActivity.startAction(getActivity())
        }
    }
}
