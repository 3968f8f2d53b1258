/*
 * Shows the user's list of video greetings in a fragment built on BaseAppMvvmFragment. It supplies
 * the layout and the binding variable id, and builds MyVideoHelloListViewModel from the fragment's
 * binding.
 */
package com.alsadex.mod_im.view

import android.os.Bundle
import com.alsadex.mod_im.BR
import com.alsadex.mod_im.R
import com.alsadex.mod_im.databinding.FragmentMyVideoHelloListBinding
import com.alsadex.mod_im.viewmodel.MyVideoHelloListViewModel
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment

class MyVideoHelloListFragment : BaseAppMvvmFragment<FragmentMyVideoHelloListBinding, MyVideoHelloListViewModel>() {
  override fun createViewModel(): MyVideoHelloListViewModel {
    // The view model gets the binding from getMViewBind.
    return MyVideoHelloListViewModel(getMViewBind())
  }

  override fun initializa(savedInstanceState: Bundle?) {

  }

  override fun getVariableId(): Int {
    return BR.viewModel
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_my_video_hello_list
  }

}
