/*
 * Declares a view model with no fields whose initialization hook does nothing.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import com.dalrenex.base.base.mvvm.BaseAppViewModel

class DeskTopWeightViewModel : BaseAppViewModel() {


    override fun initialization() {
    }
}
