/*
 * Hosts the edit-material screen: it creates a MatisseHelper with auto upload switched on and
 * hands it, together with the view binding, to EditMaterialVm. Activity results are forwarded to
 * that helper, so results for the requests it started come back to it.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.MatisseHelper
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityEditMaterialBinding
import com.quasanor.alsadex.view.mine.viewmodel.EditMaterialVm

class EditMaterialActivity : BaseAPPMvvmActivity<ActivityEditMaterialBinding, EditMaterialVm>() {

    private lateinit var matisseHelper: MatisseHelper

    override fun createViewModel(): EditMaterialVm {
        // Reads the lateinit matisseHelper, so this must run only after initialize has assigned
        // it; an earlier call throws UninitializedPropertyAccessException.
        return EditMaterialVm(mViewBind, matisseHelper)
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_edit_material

    override fun initialize(savedInstanceState: Bundle?) {
        matisseHelper = MatisseHelper.newInstance(this)
        matisseHelper.autoUpload = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so the helper sees every result the activity receives.
        matisseHelper.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun startAction(activity: Activity?) {
            val intent = Intent(activity, EditMaterialActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
