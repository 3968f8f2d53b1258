/*
 * Shows a question-info picker as a full-width window pinned to the bottom of the screen. Three
 * startAction overloads all write the type, selectPosition, myQuestion and goods_type extras, and
 * differ only in adding a tarot string or an image URL. The view model is given mBinding.
 */
package com.quasanor.alsadex.view.question.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.quasanor.lib_rootres.entity.AppSourceConfigEntity
import com.quasanor.lib_rootres.utils.ScreenUtils
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.FragmentDialogQuestionSelectInfoBinding
import com.quasanor.alsadex.view.question.viewmodel.DialogQuestionSelectInfoViewModel

class QuestionSelectInfoDialogActivity : BaseAPPMvvmActivity<FragmentDialogQuestionSelectInfoBinding, DialogQuestionSelectInfoViewModel>() {

    companion object {
        /**
         * Delegates to the five-argument overload, so this path also writes a tarot extra.
         */
        fun startAction(activity: Activity, type: Int, question: String, goods_type: String) {
            startAction(activity, type, question, goods_type, "")
        }

        fun startAction(activity: Activity, type: Int, question: String, goods_type: String, tarot: String) {
            val intent = Intent()
            // The same type goes under both "type" and "selectPosition", so for type 2 both extras
            // hold 2.
            intent.putExtra("type", type)
            intent.putExtra("selectPosition", type)
            intent.putExtra("myQuestion", question)
            intent.putExtra("goods_type", goods_type)
            intent.putExtra("tarot", tarot)
            intent.setClass(activity, QuestionSelectInfoDialogActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Stores only imageUrl.url rather than the entity itself, and writes no tarot extra.
         */
        fun startAction(activity: FragmentActivity, type: Int, question: String, goods_type: String, imageUrl: AppSourceConfigEntity) {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("selectPosition", type)
            intent.putExtra("myQuestion", question)
            intent.putExtra("goods_type", goods_type)
            intent.putExtra("imageUrl", imageUrl.url)
            intent.setClass(activity, QuestionSelectInfoDialogActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Once the decor view is attached, its layout params are edited and pushed back with
        // updateViewLayout, so BOTTOM gravity and the ScreenUtils width pin the window to the
        // bottom edge.
        window.decorView.let {decorView ->
            val attributes = decorView.layoutParams as WindowManager.LayoutParams
            attributes.gravity = Gravity.BOTTOM
            attributes.width = ScreenUtils.getScreenWidth()
            windowManager.updateViewLayout(decorView, attributes)
        }
    }

    /**
     * Shows the message as a short Toast on this activity.
     */
    override fun showToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    override fun createViewModel(): DialogQuestionSelectInfoViewModel {
        return DialogQuestionSelectInfoViewModel(mBinding)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_question_select_info
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }
}
