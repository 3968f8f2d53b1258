/*
 * Exposes the "image_url" string extra from the launching intent as an observable field, set once
 * in initialization.
 */
package com.quasanor.alsadex.view.question.viewmodel

import androidx.databinding.ObservableField

import com.quasanor.alsadex.base.mvvm.BaseAppViewModel

class ImagePreviewViewModel : BaseAppViewModel() {

    var imageUrl = ObservableField<String>()
    override fun initialization() {
        imageUrl.set(
            activity.intent
                .getStringExtra("image_url")
        )
    }
}
