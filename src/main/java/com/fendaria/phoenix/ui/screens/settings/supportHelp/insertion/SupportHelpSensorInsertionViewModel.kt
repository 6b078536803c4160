/*
 * Handles the three buttons of the sensor insertion help screen: each click first logs its
 * ButtonAction through the given NavController, then emits a navigation request, either up or to a
 * fixed action ID. The controller is used only for logging, and navigation goes through the
 * inherited navigateUp and navigateTo.
 */
package com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion

import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.NavigationViewModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SupportHelpSensorInsertionViewModel(
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {
    fun onBackClicked(controller: NavController) {
        controller.logNavId(ButtonAction.Back)
        navigateUp()
    }

    fun onInsertingSensorClicked(controller: NavController) {
        controller.logNavId(ButtonAction.InsertSensor)
        navigateTo(ResourceProvider.actionFromSupportHelpInsertionToSupportHelpSensor)
    }

    fun onRemovingSensorClicked(controller: NavController) {
        controller.logNavId(ButtonAction.RemoveSensor)
        navigateTo(ResourceProvider.actionFromSupportHelpToSensorRemovalDialog)
    }
}
