/*
 * Shows a stack of swipeable profile cards fed by the view model, and turns swipes and card
 * buttons into like, dislike, say-hi and report actions. The view model's card list is copied into
 * a local list that the adapter also holds. ItemTouchHelper gestures and the adapter's button
 * listener both pass through the same canSwipe gate, which asks the app data provider and the view
 * model's hintDaily flag. Adapter playback starts after each non-null list and after each finished
 * swipe, and pauses or resumes on tab-position events. The empty-state layout follows the size of
 * the shared list.
 */
package com.quasanor.mod_makefriends.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welvedex.mvvmmodel.BottomMenuDialog
import com.welvedex.mvvmmodel.BottomMenuListDialog
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.SwipeCardBean
import com.quasanor.lib_rootres.event.EventTabPosition
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.router.provider.IAppDataProvider
import com.quasanor.lib_rootres.view.AppNormalDialog
import com.quasanor.mod_makefriends.BR
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.databinding.FragmentMakeFriendsV813Binding
import com.quasanor.mod_makefriends.ui.adapter.MakeFriendSwipeCardAdapter
import com.quasanor.mod_makefriends.ui.adapter.OnItemSwipeCardListener
import com.quasanor.mod_makefriends.view.swipecard.SwipeCardCallback
import com.quasanor.mod_makefriends.view.swipecard.SwipeCardLayoutManager
import com.quasanor.mod_makefriends.view.swipecard.adapter.ViewHolder
import com.quasanor.mod_makefriends.vm.MakeFriendsVmV813

class MakeFriendsFragmentV813 :
    BaseAppMvvmFragment<FragmentMakeFriendsV813Binding, MakeFriendsVmV813>() {

    /**
     * Assigned only in initRvSwipeCard; the list observer in createViewModel uses it, so an
     * emission handled before initRvSwipeCard runs would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mSwipeCardAdapter: MakeFriendSwipeCardAdapter

    /**
     * The same instance is handed to the adapter and only mutated in place, never reassigned, so
     * the adapter and checkEmpty always see the same cards.
     */
    private val mSwipeCardList: ArrayList<SwipeCardBean> = ArrayList<SwipeCardBean>()

    // 当前举报理由弹窗
    private var reportReasonListDialog: BottomMenuListDialog? = null
    /**
     * Resolved through the router when the fragment is constructed; only canSwipe reads it.
     */
    var provider = RouterManager.getProvider("/main_page/IAppDataProvider") as IAppDataProvider

    override fun createViewModel(): MakeFriendsVmV813 {
        val viewModel = MakeFriendsVmV813()
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.liveSwipeCardList.observe(viewLifecycleOwner) {
            // Clearing and notifying first drops stale cards even when the new value is null,
            // which leaves the list empty and shows the empty layout.
            mSwipeCardList.clear()
            mSwipeCardAdapter.notifyDataSetChanged()
            it?.let { list ->
                mSwipeCardList.addAll(list)
                mSwipeCardAdapter.notifyDataSetChanged()
                // Playback restarts only when a real list arrives, not on null.
                mSwipeCardAdapter.play()
            }
            checkEmpty()
        }
        return viewModel
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_make_friends_v813
    }

    override fun initializa(savedInstanceState: Bundle?) {
        val context = ApplicationHolder.getApplication()
        initRvSwipeCard(context)

        // Position 0 resumes playback and any other position pauses it; events are ignored while
        // there are no cards.
        LiveEventBus.get("EVENT_TAB_POSITION", EventTabPosition::class.java).observe(viewLifecycleOwner) { event ->
            if (mSwipeCardList.isEmpty()) {
                return@observe
            }
            if (event.tabPosition == 0) {
                mSwipeCardAdapter.play()
            } else {
                mSwipeCardAdapter.pause()
            }
        }
    }

    /**
     * 初始化滑卡列表
     */
    private fun initRvSwipeCard(appContext: Context) {
        mSwipeCardAdapter = MakeFriendSwipeCardAdapter(
            appContext,
            mSwipeCardList,
            R.layout.make_friends_item_swipe_card
        )
        // The adapter observes the view lifecycle, so it follows the fragment view's lifecycle
        // events.
        viewLifecycleOwner.lifecycle.addObserver(mSwipeCardAdapter)
        val rvSwipeCard = mViewBind.rvSwipeCard;
        rvSwipeCard.layoutManager = SwipeCardLayoutManager()
        rvSwipeCard.adapter = mSwipeCardAdapter
        // With no item animator, notifyDataSetChanged rebinds the cards without the default change
        // animations.
        rvSwipeCard.itemAnimator = null
        // Keeps a reference to the fragment for use inside activity?.apply, where this means the
        // activity.
        val that = this

        val swipeCardCallback = object : SwipeCardCallback<SwipeCardBean>(mSwipeCardAdapter) {
            override fun onAllSwipeFinished() {
                // When the last card has been swiped away, the next batch is requested.
                mViewModel?.getMakeFriendsData()
            }

            override fun onSwipe(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
                fraction: Float
            ) {

                // Fades the icon for the drag direction in step with the drag, for example a
                // leftward fraction of 0.4 sets the no-like icon to 0.4 and the like icon to 0.
                if (viewHolder is ViewHolder) {
                    when (direction) {
                        androidx.recyclerview.widget.ItemTouchHelper.LEFT -> {
                            viewHolder.getView<ImageView>(R.id.iv_no_like).alpha = fraction
                            viewHolder.getView<ImageView>(R.id.iv_like).alpha = 0f
                        }
                        androidx.recyclerview.widget.ItemTouchHelper.RIGHT -> {
                            viewHolder.getView<ImageView>(R.id.iv_no_like).alpha = 0f
                            viewHolder.getView<ImageView>(R.id.iv_like).alpha = fraction
                        }
                        else -> {
                            viewHolder.getView<ImageView>(R.id.iv_no_like).alpha = 0f
                            viewHolder.getView<ImageView>(R.id.iv_like).alpha = 0f
                        }
                    }
                }
            }

            override fun onSwipeFinished(t: SwipeCardBean?, direction: Int) {
                // Right calls like with the whole bean, left calls notLike with only its dailyId,
                // and any other direction or a null bean sends nothing.
                t?.apply {
                    when (direction) {
                        androidx.recyclerview.widget.ItemTouchHelper.RIGHT -> {
                            mViewModel?.like(this)
                            checkEmpty()
                        }
                        androidx.recyclerview.widget.ItemTouchHelper.LEFT -> {
                            mViewModel?.notLike(this.dailyId)
                            checkEmpty()
                        }

                    }
                }
                // Runs after every finished swipe so playback continues on the next top card.
                mSwipeCardAdapter.play()
            }

            // Returns true only when the fragment has an activity, the provider allows continuing
            // and hintDaily is false; if the provider allows but hintDaily is true, the no-daily
            // dialog is shown and the swipe is refused.
            override fun canSwipe(): Boolean {
                activity?.apply {
                    with(that) {
                        if (provider.getUserInfoCanContinueStatus(this@apply)) {
                            val isHintDaily = mViewModel?.hintDaily ?: false
                            if (!isHintDaily) return true
                            showNoDailyDialog()
                        }
                    }
                }
                return false
            }


        }
        ItemTouchHelper(swipeCardCallback).attachToRecyclerView(rvSwipeCard)

        // Card buttons reuse the same gate, so a tapped like or dislike runs the same animation as
        // a drag, with true for like and false for dislike.
        mSwipeCardAdapter.setOnItemSwipeCardListener(object : OnItemSwipeCardListener {
            override fun onLike(viewHolder: RecyclerView.ViewHolder, swipeCardBean: SwipeCardBean) {
                if (swipeCardCallback.canSwipe())
                    swipeCardCallback.swipeCardAnimation(
                        viewHolder,
                        swipeCardBean,
                        true
                    )
            }

            override fun onNoLike(viewHolder: RecyclerView.ViewHolder, swipeCardBean: SwipeCardBean) {
                if (swipeCardCallback.canSwipe())
                    swipeCardCallback.swipeCardAnimation(
                        viewHolder,
                        swipeCardBean,
                        false
                    )
            }

            // Say-hi is gated like a swipe but does not remove the card.
            override fun onSayHi(swipeCardBean: SwipeCardBean) {
                if (swipeCardCallback.canSwipe())
                    mViewModel?.checkAndGoSayHi(swipeCardBean)
            }

            // Opens a one-item menu; picking it dismisses the menu and opens the reason list for
            // that card's userId.
            override fun onReport(swipeCardBean: SwipeCardBean) {
                activity?.let { activityContext ->

                    val dialog = BottomMenuDialog()
                    dialog.setItem1(
                        App.getApplication().getString(R.string.report_the_user),
                        object : OnQuickInterceptClick() {
                            override fun onNoDoubleClick(v: View?) {
                                dialog.dismissAllowingStateLoss()
                                showReportReasonListDialog(activityContext, swipeCardBean.userId)
                            }
                        }
                    )
                    dialog.setCancel { dialog.dismissAllowingStateLoss() }
                    dialog.show(activityContext.supportFragmentManager)
                }
            }

        })
    }

    /**
     * 未发布日常时的提示弹窗
     */
    private fun showNoDailyDialog() {
        // Does nothing once the fragment is detached from its activity.
        activity?.apply {
            AppNormalDialog(this)
                .setTitleText(getString(R.string.make_friends_publish_video))
                .setContentText(getString(R.string.make_friends_publish_video_des))
                .setIKnowShow().showDialog()
        }
    }

    /**
     * One row per entry of the report_list string array; a tap opens the report page with the
     * userId, type 0 and the chosen reason text.
     */
    private fun showReportReasonListDialog(activityContext: FragmentActivity, userId: Int) {

        val build = BottomMenuListDialog.Builder()
        build.setTitle(App.getApplication().getString(R.string.report_choose_reason))
        App.getApplication().resources.getStringArray(R.array.report_list).forEach { item ->
            build.addItem(item, object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    RouterManager.build("/main_page/report_activity")
                        .withInt("KET_REPORT_UID", userId)
                        .withInt("KET_REPORT_TYPE", 0)
                        .withString("KET_REPORT_REASON", item)
                        .navigation();
                    // Item and cancel handlers read the field rather than a local variable,
                    // because the dialog only exists after build() at the end.
                    reportReasonListDialog?.dismissAllowingStateLoss()
                }
            })
        }
        build.setCancel { reportReasonListDialog?.dismissAllowingStateLoss() }
        // Overwrites any earlier reason dialog reference, so the handlers dismiss only the newest
        // one.
        reportReasonListDialog = build.build()

        reportReasonListDialog?.show(activityContext.supportFragmentManager)
    }

    private fun checkEmpty() {
        // Hides the empty layout whenever at least one card remains in the shared list.
        mViewBind.layoutEmpty.visibility = if (mSwipeCardList.size > 0) View.GONE else View.VISIBLE
    }

}
