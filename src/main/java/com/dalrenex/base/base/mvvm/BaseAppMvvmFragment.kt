/*
 * Builds the screen's view model after the subclass's own setup and wires it into the fragment.
 * `init` runs `initializa` first and then `injectViewModel`. That step sets the application
 * context and the lifecycle owner on the view model, registers it as a lifecycle observer and
 * binds it to the layout variable. Activity results are passed down to child fragments.
 */
package com.dalrenex.base.base.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.welvedex.mvvmmodel.BaseBindFragment
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.utils.UIUtils

/**
 * mvvm ViewModel
 *
 */
abstract class BaseAppMvvmFragment<B : ViewDataBinding, VM : BaseAppViewModel> : BaseBindFragment<B>() {
    /**
     * Stays null while `initializa` runs, because injection happens after it in `init`.
     */
    protected var mViewModel: VM? = null


    override fun init(savedInstanceState: Bundle?) {
        initializa(savedInstanceState)
        injectViewModel()
    }

    private fun injectViewModel() {
        val model = createViewModel()

        // The provider is scoped to this fragment and keyed by the model's class. A view model
        // already stored under that class is reused; otherwise the factory built from `model`
        // supplies one.
        mViewModel = model.javaClass.let {
            BaseAppViewModel.createViewModelFactory(model)?.let { it1 ->
                ViewModelProvider(
                    this,
                    it1
                ).get(it) as VM
            }
        } as VM

        mViewModel?.mContext = ApplicationHolder.getApplication() as Context
        mViewModel?.mLifecycleOwner = this
        // Registered only after the context and owner are set, so events replayed on registration
        // already see them.
        lifecycle.addObserver(mViewModel!!)
        // `getVariableId` must name a variable declared in this binding's layout; otherwise
        // `setVariable` binds nothing.
        mViewBind.setVariable(getVariableId(), mViewModel)

    }



    abstract fun initializa(savedInstanceState: Bundle?)
    abstract fun getVariableId(): Int
    override fun showToast(content: String) {
        UIUtils.showToast(content)
    }

    override fun showToast(content: Int) {
        UIUtils.showToast(content)
    }

    abstract fun createViewModel(): VM


    /**
     * `super` is not called; each current child fragment gets the same request code, result code
     * and data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(childFragmentManager.fragments.size > 0) {
            val fragments: List<Fragment> = this@BaseAppMvvmFragment.childFragmentManager.fragments
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
