/*
 * Backs the video detail screen. On initialization it reads a HistoryVideoDaily.Data from the
 * launching intent and exposes it through observable fields for data binding. It also starts the
 * preview player on the item's source URL and sets up the expandable content text. When the extra
 * is absent or of another type, the screen is closed. The back listener leaves the page through
 * the base view model.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.ToggleEllipsize
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityMyVideoDetailBinding
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.entity.HistoryVideoDaily
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.utils.LogUtils

class MyVideoDetailVm(viewBind: ActivityMyVideoDetailBinding) : BaseAppViewModel() {
    var mViewBind = viewBind
    var videoDetail = ObservableField<HistoryVideoDaily.Data>()
    var hideLocation = ObservableBoolean()

    override fun initialization() {
        val data =
            activity.intent.getSerializableExtra("KEY_MY_VIDEO_DETAIL_BEAN")
        if (data is HistoryVideoDaily.Data) {
            videoDetail.set(data)
            // A null or empty location, for example "", sets hideLocation to true.
            hideLocation.set(data.location.isNullOrEmpty())
            mViewBind.previewPlayerView.apply {
                setUrl(data.source_url)
                setShouldPlay(true)
                // Registers the player view as a lifecycle observer, so it follows the owner's
                // lifecycle events after playback is requested.
                mLifecycleOwner.lifecycle.addObserver(this as LifecycleObserver)
            }
            ToggleEllipsize().toggleEllipsize(
                App.getApplication(), mViewBind.tvContent, 2, data.content, App.getApplication().resources.getString(
                    R.string.whole_text), R.color.white,false, mViewBind.tvContentExpand
            )
        } else {
            // A missing extra arrives as null and also takes this branch.
            activity.finish()
            LogUtils.e("MyVideoDetail HistoryVideoDaily.Data is null")
        }
    }

    var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }
}
