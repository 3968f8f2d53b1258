/*
 * Fragment for the profile content; it only supplies the fragment_mine layout and a fresh
 * FragmentMineViewModel, bound through BR.viewModel, while the base class does the wiring.
 */
package com.quasanor.alsadex.view.mine.view

import android.os.Bundle
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.FragmentMineBinding
import com.quasanor.alsadex.view.mine.viewmodel.FragmentMineViewModel

class MineFragment : BaseAppMvvmFragment<FragmentMineBinding, FragmentMineViewModel>() {

    private var mPadding = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initializa(savedInstanceState: Bundle?) {

    }

    override fun createViewModel(): FragmentMineViewModel {
        // Each call builds a new view model, sharing no state with earlier ones.
        return FragmentMineViewModel()
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }


}
