/*
 * Handles the two navigation actions of the invalid-code sheet. Each handler first passes the
 * clicked view and controller to logNavId, then calls navigateTo with an action from
 * ResourceProvider.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.view.View

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.GeneratedMarker
import app.ui.NavigationViewModel

@GeneratedMarker
class PairingInvalidCodeViewModel(logger: IBulkDataLogger):NavigationViewModel(logger) {
    fun useCameraToScanCodeButtonClicked(v: View, nav: NavController) {
        logNavId(v, nav)
        navigateTo(ResourceProvider.actionFromPairingInvalidCodeToPairingPhotoPermissions)
    }

    /**
     * The NavController is only logged here; navigateTo does not receive it.
     */
    fun navigateToCannotScanScreen(v: View, nav: NavController) {
        logNavId(v, nav)
        navigateTo(ResourceProvider.actionFromPairingInvalidCodeToCannotScanSensor)
    }
}
