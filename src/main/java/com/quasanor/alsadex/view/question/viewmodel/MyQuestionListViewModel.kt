/*
 * Loads the user's questions from apiService into items, which the list adapter renders through
 * itemBinding built from onItemBind. The list loads once in initialization and again whenever a
 * RefreshQuestionListEvent arrives on the SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG channel. Each
 * successful load also rebuilds spannedString, a notice whose last four characters are a clickable
 * link to QuestionFeedbackActivity, and every row gets that same span. Row clicks go to one of two
 * detail screens, chosen by goods_type.
 */
package com.quasanor.alsadex.view.question.viewmodel

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.quasanor.lib_rootres.utils.LogUtils
import com.prirevan.lib_net.api.module.entity.BaseQuestionResult
import com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean
import com.prirevan.lib_net.api.module.event.RefreshQuestionListEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_rootres.App
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.view.activity.QuestionFeedbackActivity
import com.quasanor.alsadex.view.mine.view.HonestWordDetailActivity
import com.quasanor.alsadex.view.question.view.MyQuestionDetailActivity
import fly.core.collectionadapter.adapterView.ItemBinding
import fly.core.collectionadapter.adapterView.OnItemBind
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyQuestionListViewModel : BaseAppViewModel() {
    /**
     * Shared by every row; it is null until the first successful load and is replaced on each
     * later one.
     */
    var spannedString: SpannableString? = null
    override fun initialization() {
        getQuestionData()
        // Posts 0 on the EVENT_REFRESH_UNREAD_NUM channel each time initialization runs; what that
        // does is left to that channel's observers.
        LiveEventBus.get<Any?>("EVENT_REFRESH_UNREAD_NUM")
            .post(0)

        LiveEventBus.get("SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG", RefreshQuestionListEvent::class.java)
            .observe(mLifecycleOwner, SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG)
    }

    /**
     * The event's contents are ignored; any arrival triggers a full reload.
     */
    private val SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG: Observer<RefreshQuestionListEvent> = Observer{
        getQuestionData()
    }

    var items: ObservableArrayList<QuestionCaseDataBean> = ObservableArrayList()
    var titleTextContent:String = ""
    var titleBgRes = App.getApplication().resources.getDrawable(R.drawable.title_question_bg_0)
    var titleTexColor = App.getApplication().resources.getColor(R.color.color00D1CB)
    /**
     * Runs once per row. The title fields are shared, so bindExtra reads whatever this call has
     * just set for the current item. goods_type 12 gets c_FFD780, while 6, any other value and a
     * null item all get c_ff6984fe.
     */
    val onItemBind: OnItemBind<QuestionCaseDataBean> = OnItemBind { itemBinding: ItemBinding<Any?>, position: Int, item: QuestionCaseDataBean? ->
        // data-binding variable ids of the item layout
        itemBinding.set(1, R.layout.item_layout_my_question_list)
        if (item?.goods_type == 6) {
            titleTexColor = App.getApplication().resources.getColor(R.color.c_ff6984fe)
        } else if (item?.goods_type == 12) {
            titleTexColor = App.getApplication().resources.getColor(R.color.c_FFD780)
        } else {
            titleTexColor = App.getApplication().resources.getColor(R.color.c_ff6984fe)
        }
        // titleBgRes and titleTextContent are never reassigned in this class, so every row
        // receives title_question_bg_0 and an empty title.
        itemBinding.bindExtra(4, onItemClick)
            .bindExtra(9, titleBgRes)
            .bindExtra(12, titleTextContent)
            .bindExtra(5, position)
            .bindExtra(8, spannedString)
            .bindExtra(11, titleTexColor)
    }

    private fun getQuestionData() {
        apiService.getMyQuestionList()
            .subscribeOn(Schedulers.newThread())
            .map { o -> o }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<BaseQuestionResult<ArrayList<QuestionCaseDataBean>>>() {
                // Failures are only logged, and the list keeps its previous contents.
                override fun onFailure(content: String) {
                    LogUtils.e("content== $content")
                }

                override fun onSuccess(response: BaseQuestionResult<ArrayList<QuestionCaseDataBean>>) {
                    // A non-success result shows response.msg and leaves items and spannedString
                    // as they were.
                    if (!response.success()) {
                        showToast(response.msg)
                        return
                    }
                    // Calling clear before addAll replaces the list instead of appending to it, so
                    // repeated refresh events never duplicate rows.
                    items.clear()
                    items.addAll(response.data)
                    spannedString = SpannableString("最晚在${response.replyTime}小时之内将给出问题答案，请耐心等待，如有任何疑问，请及时联系客服 立即反馈")
                    val length = spannedString?.length
                    // The span covers the last four characters of the notice. For a 40-character
                    // notice it runs from index 36 to 40. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span
                    // from growing when text is inserted at either edge.
                    spannedString?.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            QuestionFeedbackActivity.startAction(activity)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = activity.resources.getColor(R.color.color_6984FE)
                            ds.isFakeBoldText = true
                            ds.isUnderlineText = false
                        }
                    },
                        length!! - 4,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            })
    }

    /**
     * Each row view must carry its QuestionCaseDataBean as its tag, or the cast throws. goods_type
     * 12 opens HonestWordDetailActivity with an extra 0; any other type opens
     * MyQuestionDetailActivity. Both screens receive the item id as a string.
     */
    var onItemClick: View.OnClickListener = View.OnClickListener {
        var leadWordsBean = it.tag as QuestionCaseDataBean
        if (leadWordsBean.goods_type == 12) {
            HonestWordDetailActivity.startAction(activity, leadWordsBean.id.toString(), 0)

        } else {
            MyQuestionDetailActivity.startAction(activity, leadWordsBean.id.toString())
        }
    }

    /**
     * This is declared after onItemBind, so that field is already set when ItemBinding.of reads it
     * during construction.
     */
    var itemBinding: ItemBinding<QuestionCaseDataBean> = ItemBinding.of(onItemBind)
}
