/*
 * Base for data-bound fragments that pairs the binding with a lifecycle-aware view model. init
 * runs the subclass's initializa first and only then injects the view model, so mViewModel is not
 * yet set while initializa runs. Injection gets the instance from ViewModelProvider through a
 * factory built from createViewModel's result. It then gives that instance the application context
 * and this fragment as lifecycle owner, registers it as a lifecycle observer and binds it to the
 * layout under variableId.
 */
package com.quasanor.alsadex.base.mvvm

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welvedex.mvvmmodel.BaseBindFragment
import com.quasanor.lib_rootres.utils.UIUtils

abstract class BaseAppMvvmFragment<B : ViewDataBinding, VM : BaseAppViewModel> : BaseBindFragment<B>() {

    protected var mViewModel: VM? = null
    abstract val variableId: Int
    override fun init( savedInstanceState: Bundle ? ) {
        initializa(savedInstanceState)
        injectViewModel()
    }
    abstract fun createViewModel(): VM
    abstract fun initializa(savedInstanceState: Bundle?)

    private fun injectViewModel() {
        val viewModel = createViewModel()
        if (viewModel !is BaseAppViewModel) {
            throw Throwable(
                " createViewModel go wrong,should be instanceOf one of BaseAppViewModelJ or BaseViewModelJ "
            )
        }
        // ViewModelProvider returns an instance already held in this fragment's store for the same
        // class, so after re-creation the fresh object from createViewModel may be discarded.
        mViewModel = BaseAppViewModel.createViewModelFactory(
            viewModel
        )?.let {
            ViewModelProvider(
                this,
                it
            ).get(viewModel.javaClass)
        } as VM
        // activity!! throws unless the fragment is attached to an activity at this point.
        mViewModel!!.mContext = activity!!.application
        mViewModel!!.mLifecycleOwner = this
        lifecycle.addObserver(mViewModel!!)
        getMViewBind().setVariable(
            variableId,
            mViewModel
        )
    }

    override fun showToast(content: String?) {
        UIUtils.showToast(content)
    }

    /**
     * Passes each result on to every child fragment; an empty child list makes this a no-op.
     */
    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?) {
        if (childFragmentManager.fragments.size > 0) {
            val fragments = childFragmentManager.fragments
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
