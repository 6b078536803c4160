/*
 * Handles the discard choice in the alert shown when leaving a device rename, and picks the route
 * back according to whether the pen is already active.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.editdevicename

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig

import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger

@MarkerAnnotation
class G7PensExitRenameAlertDialogViewModel(
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    private val g7PenNavigationResource: G7PenNavigationResource,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    fun onDiscardClicked() {
        // The flag is read when discard is clicked, not when the view model is built, so the route
        // follows the config's state at that moment.
        if (!g7PenOnBoardingConfig.isDeviceActive) {
            navigateTo(g7PenNavigationResource.actionFromExitRenameAlertDialogToEditDeviceNameDialog)
        } else {
            navigateTo(g7PenNavigationResource.actionIdExitActiveDeviceRenameAlertDialogToIdG7pensActiveDeviceDetails)
        }
    }
}
