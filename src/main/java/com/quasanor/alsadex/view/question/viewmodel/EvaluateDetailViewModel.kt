/*
 * Exposes the question detail passed as the Serializable "data" extra to the evaluation-detail
 * layout. The extra must be present and of this type, or the non-null cast throws.
 */
package com.quasanor.alsadex.view.question.viewmodel

import androidx.databinding.ObservableField
import com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel

class EvaluateDetailViewModel: BaseAppViewModel() {
    // 实体类
    var detailData: ObservableField<QuestionCaseDetailDataBean?> = ObservableField()

    override fun initialization() {
        detailData.set(activity.intent.getSerializableExtra("data") as QuestionCaseDetailDataBean)
    }
}
