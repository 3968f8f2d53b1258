/*
 * Declares a view model whose initialization hook performs no work.
 */
package com.alsadex.mod_im.viewmodel

import com.dalrenex.base.base.mvvm.BaseAppViewModel

class ReceiveHelloDetailViewModel : BaseAppViewModel() {
    override fun initialization() {

    }
}
