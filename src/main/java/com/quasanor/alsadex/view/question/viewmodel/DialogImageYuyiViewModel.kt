/*
 * Loads the image result passed as the parcelable "data" extra into detailData for the dialog
 * layout. shouldShowMarkView starts true, and nothing here changes it.
 */
package com.quasanor.alsadex.view.question.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel

class DialogImageYuyiViewModel: BaseAppViewModel() {
    // 是否显示MarkView
    var shouldShowMarkView: ObservableBoolean = ObservableBoolean(true)
    // 运势实体类
    var detailData: ObservableField<AlsadexImageResult.DataBean?> = ObservableField()

    override fun initialization() {
        detailData.set(activity.intent.getParcelableExtra("data"))
    }
}
