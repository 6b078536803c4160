/*
 * Backs a dialog that shows one troubleshooting text and, when closed, logs the Close action with
 * the nav controller and then navigates up.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource

import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger

@InjectableViewModel
class G7PensNotFlashingGreenLillyTempoDialogViewModel(
    onBoardingResource: G7PenOnBoardingResource,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {
    /**
     * Read once from the onboarding resource when the view model is built.
     */
    val seeProductInstructionsPenText = onBoardingResource.seeProductInstructionsPenTextTroubleshootingTips()
    fun onCloseClicked(navController: NavController) {
        logNavId(navController, ButtonAction.Close)
        navigateUp()
    }
}
