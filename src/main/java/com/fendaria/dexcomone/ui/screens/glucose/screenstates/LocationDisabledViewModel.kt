/*
 * Prompts the user to turn on location from the view's fragment when next is tapped, and signals
 * observers to dismiss the dialog once the activity result arrives.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.view.View
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel

@MarkerAnnotation
class LocationDisabledViewModel(
    private val gpsUtils: GpsUtils,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    companion object {
        /**
         * Request code handed to GpsUtils along with the enable-location prompt.
         */
        const val REQUEST_ENABLE_LOCATION_SERVICES = 123
    }

    private val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean>
        get() = _dismissDialog

    fun onActivityResult() {
        // postValue can be called off the main thread, and observers receive true on the main
        // thread.
        _dismissDialog.postValue(true)
    }

    fun onNextClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        gpsUtils.requestToEnableGps(view.findFragment(), REQUEST_ENABLE_LOCATION_SERVICES)
    }
}
