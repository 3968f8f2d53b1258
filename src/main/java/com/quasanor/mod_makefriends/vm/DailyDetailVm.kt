/*
 * Fills the detail screen for one `DailyBean` from the view binding. It shows the post's media,
 * text, location with distance and expiry, followed by the poster's profile: nickname,
 * constellation, age, tags, images and introduction. Three flags are fixed when the object is
 * built, from the bean and `rvType`. The "more" button opens a report menu, which opens a reason
 * list and then navigates to the report route. The like button calls the repository and, when the
 * result marks the pair as friends, sends a greeting through the IM provider before closing the
 * page.
 */
package com.quasanor.mod_makefriends.vm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.welvedex.mvvmmodel.BottomMenuDialog
import com.welvedex.mvvmmodel.BottomMenuListDialog
import com.dalrenex.base.apimap.UserLocationManager
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.MakeFriendsUtil
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.constants.BaseConstants
import com.quasanor.lib_rootres.entity.DailyBean
import com.quasanor.lib_rootres.entity.LikeDailyResult
import com.quasanor.lib_rootres.entity.Tag
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.router.provider.ImConversationProvider
import com.quasanor.lib_rootres.utils.ImageLoadUtils
import com.quasanor.lib_rootres.view.MakeFriendsImageView
import com.quasanor.lib_rootres.view.flowlayout.FlowTextView
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.databinding.ActivityDailyDetailBinding
import com.quasanor.mod_makefriends.repository.MakeFriendsRepository
import com.quasanor.mod_makefriends.ui.detail.DailyDetailActivity

/**
 * Description:日常动态详情页vm
 */
class DailyDetailVm(private val mViewBind: ActivityDailyDetailBinding, private val mDailyBean: DailyBean, rvType : Int) : BaseAppViewModel() {

    /**
     * These flags are computed once at construction and do not follow later changes to the bean.
     */
    var dailyVisible = mDailyBean.daily != null//日常动态视图是否显示
    /**
     * A daily `type` of 2 marks a video; any other value, or a missing daily, falls to the image
     * path.
     */
    var dailyVideo = mDailyBean.daily?.type == 2//是否为视频
    /**
     * True only when both hold: for example, `rvType` 1 gives false whatever `is_like` is.
     */
    var layoutActionVisible = rvType == 0 && mDailyBean.daily?.is_like == 1//动作视图是否可见

    override fun initialization() {
        mDailyBean.daily?.let { daily ->
            //显示源文件
            val sourceUrl = daily.source_url
            // The video player gets the URL and autoplay, and it is added as an observer of
            // `mLifecycleOwner`'s lifecycle so it follows that owner.
            if (dailyVideo) {
                mViewBind.previewPlayerView.run {
                    setUrl(sourceUrl)
                    setShouldPlay(true)
                    mLifecycleOwner.lifecycle.addObserver(this)
                }
            } else {
                // `source_url` can hold several URLs, but only the first is shown; an empty parse
                // passes an empty URL.
                val sourceUrls = MakeFriendsUtil.parseSourceUrlToUrls(sourceUrl)
                mViewBind.previewImage.loadImageWithPreview(if (sourceUrls.isNotEmpty()) sourceUrls[0] else "", DailyDetailActivity.WIDTH, DailyDetailActivity.HEIGHT)
            }
            //添加内容
            val content = daily.content
            mViewBind.tvWord.text = content ?: ""
            // The word view is hidden when content is null or empty.
            mViewBind.tvWord.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
            //地址
            val location = daily.location ?: ""
            val distance = UserLocationManager.formatDistanceToOther(daily.latitude, daily.longitude)
            // The distance is appended in parentheses only when non-empty, so "Park" with "1.2km"
            // gives "Park(1.2km)".
            mViewBind.tvLocation.text = if (distance.isEmpty()) location else "$location($distance)"
            // Visibility depends on the location text alone, so an empty location hides the row
            // even when a distance exists.
            mViewBind.tvLocation.visibility = if (location.isEmpty()) View.GONE else View.VISIBLE
            mViewBind.tvExpireHour.text = daily.expire_time ?: ""
        }

        mDailyBean.user?.let { user ->
            //玩家个人信息
            mViewBind.tvNickName.text = user.nick_name
            // `astro_id` is used directly as an index into `CONSTELLATION_DESC`.
            mViewBind.tvAstro.text = BaseConstants.CONSTELLATION_DESC[user.astro_id]
            mViewBind.tvAge.text = user.age
            //个人标签
            val tagBgColor = ContextCompat.getColor(ApplicationHolder.getApplication(), R.color.colorF2F2F2)
            // Existing tags are cleared first, so running this again does not duplicate them; the
            // same applies to the media row.
            mViewBind.flowYourTag.removeAllViews()
            user.astro_tag.forEach { astroTag ->
                val flowTextView = FlowTextView.newInstance(Tag(astroTag.id, astroTag.tag))
                flowTextView.setFillBg(tagBgColor)
                mViewBind.flowYourTag.addView(flowTextView)
            }
            //封面
            mViewBind.llMedias.removeAllViews()
            // A null or empty image list adds no views.
            user.images?.let { images ->
                if (images.isNotEmpty()) {
                    for (image in images) {
                        val imageView = MakeFriendsImageView(App.getApplication())
                        // Each image gets a height from `getScaledHeight` of the shared width.
                        imageView.loadImageWithPreview(image.source_url, DailyDetailActivity.WIDTH, ImageLoadUtils.getScaledHeight(DailyDetailActivity.WIDTH))
                        mViewBind.llMedias.addView(imageView)
                    }
                }
            }
            //个人介绍
            val aboutMe = user.content ?: ""
            mViewBind.layoutAboutMe.visibility = if (aboutMe.isEmpty()) View.GONE else View.VISIBLE
            mViewBind.tvIntroduce.text = aboutMe
            //设置举报
            mViewBind.ivMore.setOnClickListener(object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    // The menu opens only while an activity is attached; otherwise the click does
                    // nothing.
                    activity?.let { ac ->
                        val bottomMenuDialog = BottomMenuDialog()
                        bottomMenuDialog.setItem1(App.getApplication().getString(R.string.report_the_user),
                                object : OnQuickInterceptClick() {
                                    override fun onNoDoubleClick(v: View?) {
                                        // The first menu is dismissed before the reason list
                                        // opens, so the two are not shown together.
                                        bottomMenuDialog.dismissAllowingStateLoss()
                                        showReportReasonListDialog(ac,user.user_id)
                                    }
                                })
                        bottomMenuDialog.setCancel {
                            bottomMenuDialog.dismissAllowingStateLoss()
                        }
                        bottomMenuDialog.show(ac.supportFragmentManager)
                    }
                }
            })
        }
    }

    /**
     * This is held in a field because the item and cancel callbacks are created before `build()`;
     * they read it at click time, after the assignment below.
     */
    internal var reportReasonListDialog : BottomMenuListDialog? = null
    internal fun showReportReasonListDialog(activityContext: FragmentActivity,userId : Int) {
        val builder = BottomMenuListDialog.Builder()
        builder.setTitle(App.getApplication().getString(R.string.report_choose_reason))

        // Each string in `report_list` becomes one item. The chosen string is passed as the
        // reason, along with the user id and report type 0.
        val reportList = App.getApplication().resources.getStringArray(R.array.report_list)
        for (s in reportList) {
            builder.addItem(s, object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    RouterManager.build("/main_page/report_activity")
                        .withInt("KET_REPORT_UID", userId)
                        .withInt("KET_REPORT_TYPE", 0)
                        .withString("KET_REPORT_REASON", s)
                        .navigation()
                    // Navigation happens first, then the reason list is dismissed.
                    reportReasonListDialog?.dismissAllowingStateLoss()
                }
            })
        }
        builder.setCancel { reportReasonListDialog?.dismissAllowingStateLoss() }
        reportReasonListDialog = builder.build()
        reportReasonListDialog?.show(activityContext.supportFragmentManager)
    }

    var onBackClickListener : OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    var onNoLikeClickListener : OnQuickInterceptClick = object : OnQuickInterceptClick() {
        // This closes the page without sending any request.
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    var onLikeClickListener : OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // Without a daily there is nothing to like, so the click does nothing.
            mDailyBean.daily?.let {
                showLoading()
                MakeFriendsRepository.likeDaily(it.daily_id, object : ApiSubscriber<LikeDailyResult>() {
                    override fun onSuccess(t: LikeDailyResult?) {
                        hideLoading()
                        // The greeting goes only when `is_friend` is 1, using the user id as text,
                        // the nickname, the avatar and the default hello string. The page closes
                        // after any success.
                        if (t?.is_friend == 1) {
                            //是好友,发送一条问候语
                            mDailyBean.user?.let { userDailyBean ->
                                val imProvider =
                                    RouterManager.getProvider("/im_page/ImConversationProvider") as ImConversationProvider
                                imProvider.sendHelloMsg2One(userDailyBean.user_id.toString(), userDailyBean.nick_name, userDailyBean.head_url, ApplicationHolder.getApplication().getString(R.string.str_im_sayhello_default_content))
                            }
                        }
                        finishPage()
                    }

                    override fun onFailure(errMsg: String?) {
                        // On failure, loading is hidden and the page stays open so the user can
                        // retry.
                        hideLoading()
                        showErrorJudgeNet(errMsg)
                    }
                })
            }
        }
    }
}
