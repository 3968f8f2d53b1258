/*
 * Shows the user's list of image greetings in an activity built on BaseAPPMvvmActivity. It
 * supplies the layout and the binding variable id. It also builds its MyImagesHelloListViewModel
 * from the bound view.
 */
package com.alsadex.mod_im.view

import android.os.Bundle
import com.alsadex.mod_im.BR
import com.alsadex.mod_im.R
import com.alsadex.mod_im.databinding.ActivityMyImagesHelloListBinding
import com.alsadex.mod_im.viewmodel.MyImagesHelloListViewModel
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

class MyImagesHelloListActivity : BaseAPPMvvmActivity<ActivityMyImagesHelloListBinding, MyImagesHelloListViewModel>() {
  override fun getLayoutId(): Int {
        return R.layout.activity_my_images_hello_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

  /**
   * The view model gets the binding object returned by getMViewBind.
   */
  override fun createViewModel(): MyImagesHelloListViewModel {
    return MyImagesHelloListViewModel(getMViewBind())
  }

  override fun initialize(savedInstanceState: Bundle?) {

  }

}
