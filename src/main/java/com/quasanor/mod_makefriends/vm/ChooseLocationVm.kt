/*
 * Finds the device's current position and the points of interest around it, so the user can choose
 * a location. Permission comes first: `initialization` checks fine location, and when it is
 * missing a dialog offers a system request. Once permission is held, `postUserLocation` starts
 * locating. The location listener then starts a nearby search, and the search listener publishes
 * the results to `liveAddressed`. `notDetailLocation` keeps the latest coarse address for the
 * "don't show precise location" choice, which sends it on the bus under
 * `EVENT_CHOOSE_LOCATION_RESULT` and closes the page.
 */
package com.quasanor.mod_makefriends.vm

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalrenex.base.apimap.UserLocationManager
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.quasanor.lib_im.common.livedatas.LiveDataBus
import com.quasanor.lib_map.OnPoiSearchResultListener
import com.quasanor.lib_map.OnUserLocationChangedListener
import com.quasanor.lib_map.entity.AddressResult
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import com.quasanor.lib_rootres.view.AppNormalDialog
import com.quasanor.mod_makefriends.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChooseLocationVm : BaseAppViewModel() {

    private val appContext = App.getApplication()

    /**
     * Only the POI search listener writes this, so observers of `liveAddressed` see nothing until
     * a search returns.
     */
    private val _liveAddressed = MutableLiveData<List<AddressResult>>()
    var liveAddressed: LiveData<List<AddressResult>> = _liveAddressed

    /**
     * 不显示精确位置
     */
    private var notDetailLocation : AddressResult = AddressResult("", "", 0.0, 0.0)

    /**
     * Stays null until the first `postUserLocation`, so `onDestroy` has nothing to release if
     * locating never began.
     */
    private var userLocationManager: UserLocationManager? = null

    override fun initialization() {
        checkLocation()
    }

    private fun checkLocation() {
        // Only fine location is checked here, even though the request below asks for both fine and
        // coarse location.
        if (PermissionChecker.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            postUserLocation()
        } else {
            // The start button closes the page. The end button leads to the runtime permission
            // request.
            AppNormalDialog(activity)
                    .setTitleText(appContext.getString(R.string.permission_location_title))
                    .setContentText(appContext.getString(R.string.permission_location_content))
                    .setStartButtonOnClickListener { finishPage() }
                    .setEndButtonOnClickListener { requestLocation() }
                    .showDialog()
        }
    }

    private fun requestLocation() {
        // A true value starts locating. A false value only shows a toast and leaves the page open
        // without a location.
        RxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Boolean) {
                        if (t) {
                            postUserLocation()
                        } else {
                            showToast(R.string.you_have_denied_permission)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    private fun postUserLocation() {
        // The loading indicator stays up until a listener hides it: either a null location or a
        // returned POI search.
        showLoading()
        // Listeners are attached only when the manager is created, so later calls reuse it and
        // just restart locating.
        if (userLocationManager == null) {
            userLocationManager = UserLocationManager()
            userLocationManager?.run {
                //获取到具体位置数据
                setLocationListener(onUserLocationChangedListener)
                setOnPoiSearchResultListener(onPoiSearchResultListener)
            }
        }
        userLocationManager?.startLocation()
    }

    private val onUserLocationChangedListener = OnUserLocationChangedListener {
        // On a fix, the address and coordinates replace `notDetailLocation` with an empty second
        // field. Loading stays visible while the nearby search runs.
        if (it != null) {
            notDetailLocation = AddressResult(it.address, "", it.latitude, it.longitude)
            userLocationManager?.poiSearchAround(it.latitude, it.longitude, 1500f)
        } else {
            // Without a fix, no search is made, so loading must be hidden here.
            hideLoading()
            showToast(appContext.getString(R.string.get_location_failed))
        }
    }

    private val onPoiSearchResultListener = OnPoiSearchResultListener {
        hideLoading()
        // Each result list replaces the previous one for observers.
        _liveAddressed.value = it
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location manager is released after the base cleanup.
        userLocationManager?.onDestroy()
    }

    var onBackClickListener : OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    var onNotShowDetailLocationClickListener : OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // If no fix has arrived yet, the placeholder built with the object is posted instead.
            LiveDataBus.get().with("EVENT_CHOOSE_LOCATION_RESULT").postValue(notDetailLocation)
            finishPage()
        }
    }

}
