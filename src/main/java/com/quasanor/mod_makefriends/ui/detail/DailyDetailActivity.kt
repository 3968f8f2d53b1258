/*
 * Shows one daily in a window sized over the calling screen. The intent carries a daily bean and
 * an rv type. handleIntentData finishes the activity if either is missing, forces type 4 for a
 * friend's daily, then may show a one-time guide. createViewModel reads the stored bean and type,
 * so it relies on the intent having been parsed first. onStart recomputes the window size each
 * time the screen starts.
 */
package com.quasanor.mod_makefriends.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prirevan.lib_widget.tipviews.TipsViewManager
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.view.AppGuideDialog
import com.quasanor.lib_rootres.entity.DailyBean
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.mod_makefriends.BR
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.databinding.ActivityDailyDetailBinding
import com.quasanor.mod_makefriends.vm.DailyDetailVm

class DailyDetailActivity : BaseAPPMvvmActivity<ActivityDailyDetailBinding, DailyDetailVm>() {

    companion object {

        private const val KEY_MAKE_FRIENDS_DAILY_BEAN = "KEY_MAKE_FRIENDS_DAILY_BEAN"
        private const val KEY_MAKE_FRIENDS_RV_TYPE = "KEY_MAKE_FRIENDS_RV_TYPE"

        /**
         * Computed once when the companion loads. At density 3 with a 1080 px wide screen, WIDTH
         * is 1080 - 90 = 990. With a 2000 px tall screen, HEIGHT is 1600.
         */
        val WIDTH = UIUtils.getScreenWidth() - UIUtils.dip2px(30)
        val HEIGHT = (UIUtils.getScreenHeight() * 0.8f).toInt()

        @JvmStatic
        fun startAction(activity: Activity?,
                        dailyBean: DailyBean?,
                        rvType: Int) {
            val intent = Intent(activity, DailyDetailActivity::class.java)
            intent.putExtra(KEY_MAKE_FRIENDS_DAILY_BEAN, dailyBean)
            intent.putExtra(KEY_MAKE_FRIENDS_RV_TYPE, rvType)
            activity?.startActivity(intent)
        }
    }

    /**
     * Assigned only in handleIntentData, and reading it before then throws.
     */
    private lateinit var mDailyBean: DailyBean

    /**
     * Stays -1 until an intent carries a valid type.
     */
    private var mRvType = -1

    override fun getLayoutId(): Int = R.layout.activity_daily_detail

    override fun initialize(savedInstanceState: Bundle?) {
        handleIntentData(intent)
    }


    /**
     * A re-delivered intent is parsed the same way. It replaces the bean and type, and the guide
     * shows again if it was never dismissed.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentData(intent)
    }

    private fun handleIntentData(intentExtra: Intent?) {
        // Only a DailyBean instance is accepted. A null intent, a missing extra or another type
        // all close the screen.
        val serializable = intentExtra?.getSerializableExtra(KEY_MAKE_FRIENDS_DAILY_BEAN)
        if (serializable is DailyBean) {
            mDailyBean = serializable
        } else {
            finish()
            return
        }

        val type = intentExtra.getIntExtra(KEY_MAKE_FRIENDS_RV_TYPE, -1)

        // -1 is also the read default, so a missing rv type closes the screen.
        if (type == -1) {
            finish()
            return
        }
        // friends' dailies always use rv type 4
        mRvType = if (mDailyBean.is_friend == 1) {
            4
        } else {
            type
        }

        checkGuide()

    }

    /**
     * The guide keeps appearing until a click dismisses it, which marks the key as guided.
     */
    private fun checkGuide() {
        val needed = TipsViewManager.getInstance()
                .getGuideNeeded("SP_KEY_GUIDE_MAKE_FRIENDS")
        if (needed) {
            AppGuideDialog(this, R.layout.make_friends_guide).apply {
                setOnClickDismiss {
                    TipsViewManager.getInstance()
                            .setGuided("SP_KEY_GUIDE_MAKE_FRIENDS")
                }
                showDialog()
            }
        }
    }

    /**
     * Hands the view binding, the parsed bean and the rv type to the view model.
     */
    override fun createViewModel(): DailyDetailVm =
            DailyDetailVm(getMViewBind(),
                    mDailyBean!!,
                    mRvType)

    override fun getVariableId(): Int = BR.viewModel


    override fun onStart() {
        super.onStart()
        val attributes = window.attributes
        // The 57dp strip is added on top of HEIGHT. At density 3 that is 171 px, so height is
        // HEIGHT + 171 and verticalMargin is -171 px as a fraction of the screen height.
        val height = UIUtils.dip2px(57)
        attributes.width = WIDTH
        attributes.height = HEIGHT + height
        attributes.verticalMargin = -height / UIUtils.getScreenHeight().toFloat()
    }


}
