/*
 * Loads a question list once, in initialization, into items for the list adapter that itemBinding
 * drives. For each row, onItemBind picks a label, background and text color from goods_type and
 * passes them to the row layout with onItemClick and the position. Clicking a row opens
 * QuestionDetailActivity for the item stored in the view's tag.
 */
package com.quasanor.alsadex.view.question.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean
import com.quasanor.lib_rootres.App
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.view.question.view.QuestionDetailActivity
import fly.core.collectionadapter.adapterView.ItemBinding
import fly.core.collectionadapter.adapterView.OnItemBind
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OthersQuestionListViewModel : BaseAppViewModel() {
    override fun initialization() {
        getOthersQuestionList()
    }

    var items: ObservableArrayList<QuestionCaseDataBean> = ObservableArrayList()
    var onItemClick: View.OnClickListener = View.OnClickListener {
        QuestionDetailActivity.startAction(activity, (it.tag as QuestionCaseDataBean).id.toString())
    }
    var titleBgRes:Drawable? = ContextCompat.getDrawable(App.getApplication() as Context, R.drawable.title_question_bg_0)
    var titleTexColor = App.getApplication().resources.getColor(R.color.color00D1CB)
    var titleTextContent:String = ""
    /**
     * The title fields are shared and overwritten on every call, so each row reads the values set
     * for its own item just before bindExtra. goods_type 6 gets its own label and the goods_type_6
     * background. Any other value, including a null item, gets the other label and the
     * goods_type_5 background. The text is white in both cases.
     */
    val onItemBind: OnItemBind<QuestionCaseDataBean> = OnItemBind { itemBinding: ItemBinding<Any?>, position: Int, item: QuestionCaseDataBean? ->
        // data-binding variable ids of the item layout
        itemBinding.set(1, R.layout.item_layout_others_question_list)
        if (item?.goods_type == 6) {
            titleTextContent = "塔罗牌"
            titleBgRes = App.getApplication().resources.getDrawable(R.drawable.title_question_bg_goods_type_6)
            titleTexColor = App.getApplication().resources.getColor(R.color.white)
        }else{
            titleTextContent = "问星盘"
            titleBgRes = App.getApplication().resources.getDrawable(R.drawable.title_question_bg_goods_type_5)
            titleTexColor = App.getApplication().resources.getColor(R.color.white)
        }
        itemBinding.bindExtra(4, onItemClick)
            .bindExtra(9, titleBgRes)
            .bindExtra(5, position)
            .bindExtra(11, titleTexColor)
            .bindExtra(12, titleTextContent)
    }

    private fun getOthersQuestionList() {
        // Only the response's data field reaches the observer. subscribeOn puts the request on the
        // io pool, and the last observeOn moves onNext to the main thread, where
        // ObservableArrayList change notifications update the bound views.
        apiService.getOthersQuestionList()
            .map { it.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<QuestionCaseDataBean>> {
                // The disposable is handed to the base class through addSubscribe, and onComplete
                // calls unSubscribe once the stream ends.
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onNext(list: List<QuestionCaseDataBean>) {
                    // Calling clear before addAll replaces the whole contents instead of appending
                    // to them.
                    items.clear()
                    items.addAll(list)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    unSubscribe()
                }
            })
    }

    /**
     * This is declared after onItemBind, so ItemBinding.of receives an already-initialized binder.
     */
    var itemBinding: ItemBinding<QuestionCaseDataBean> = ItemBinding.of(onItemBind)

}
