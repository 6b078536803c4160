/*
 * View model for the missing-information screen: it exposes a device brand for the UI and, on
 * cancel, logs the button action before navigating up.
 */
package com.fendaria.phoenix.ui.screens.events.missinginfo

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import app.ui.ButtonAction
import app.ui.InsulinPenBrand
import app.ui.Keep
import app.ui.ObservableBulkDataLogger

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@Keep
class MissingInformationViewModel(bulkDataLogger: IBulkDataLogger) :
    ObservableBulkDataLogger(bulkDataLogger) {

    /**
     * Starts out holding the Lilly Tempo brand value, so observers see that brand until something
     * sets another.
     */
    val device = MutableLiveData(InsulinPenBrand.LillyTempo.brand)


    fun onCancelClicked(navController: NavController) {
        logNavId(
            navController,
            ButtonAction.Cancel
        )
        navigateUp()
    }
}
