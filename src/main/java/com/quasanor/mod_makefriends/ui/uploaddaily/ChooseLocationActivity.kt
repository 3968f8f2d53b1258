/*
 * Lists address results from the view model and returns the one the user taps. Each liveAddressed
 * update is copied into addressList, which the adapter shares, and the whole list is refreshed. A
 * tap posts the chosen AddressResult on the LiveDataBus channel "EVENT_CHOOSE_LOCATION_RESULT" and
 * closes the screen. Listeners on that channel get the result, not an activity result.
 */
package com.quasanor.mod_makefriends.ui.uploaddaily

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.lib_im.common.livedatas.LiveDataBus
import com.quasanor.lib_map.entity.AddressResult
import com.quasanor.mod_makefriends.BR
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.databinding.ActivityChooseLocationBinding
import com.quasanor.mod_makefriends.ui.adapter.ChooseLocationAdapter
import com.quasanor.mod_makefriends.vm.ChooseLocationVm

class ChooseLocationActivity : BaseAPPMvvmActivity<ActivityChooseLocationBinding, ChooseLocationVm>() {


    companion object {
        fun startAction(activity: Activity?) {
            val intent = Intent(activity, ChooseLocationActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    private lateinit var addressAdapter: ChooseLocationAdapter
    /**
     * The same instance is handed to the adapter. It is cleared and refilled, never replaced, so
     * the adapter sees each change.
     */
    private val addressList = ArrayList<AddressResult>()

    private val mOnItemAddressResultClickListener: (AddressResult) -> Unit = { itemBean ->
        LiveDataBus.get().with("EVENT_CHOOSE_LOCATION_RESULT").postValue(itemBean)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_choose_location

    override fun initialize(savedInstanceState: Bundle?) {
        addressAdapter = ChooseLocationAdapter(addressList, mOnItemAddressResultClickListener)
        getMViewBind().rvAddressResult.adapter = addressAdapter
    }

    /**
     * The observer uses addressAdapter, so initialize must have run before the first list is
     * delivered.
     */
    override fun createViewModel(): ChooseLocationVm = ChooseLocationVm().apply {
        liveAddressed.observe(this@ChooseLocationActivity) { list ->
            addressList.clear()
            addressList.addAll(list)
            addressAdapter.notifyDataSetChanged()
        }
    }

    override fun getVariableId(): Int = BR.viewModel
}
