/*
 * Cancels the G7 pen search. It stops the repository scan, logs the Cancel button against the
 * navigation controller, then navigates from the searching dialog to the errors dialog with
 * SEARCH_WAS_CANCELED.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public class StopG7PenScanSuspendLambda(
    private val `$model`: G7PensOnBoardingAvailableLillyTempoViewModel,
    private val `$navHostController`: NavController,
) : suspend () -> Unit {
    public override suspend fun invoke() {
        `$model`.g7PensRepository.stopScan()
        `$model`.logNavId(`$navHostController`, ButtonName.Cancel)
        val g7PenNavigationResource: G7PenNavigationResource = `$model`.g7PenNavigationResource
        // The directions carry true, DefaultValues.penErrorsDefault and SEARCH_WAS_CANCELED as
        // their arguments.
        `$model`.navigateTo(
                ResourceProvider.actionFromSearchingDialogForPenToErrorsDialog,
                PenErrorsDirections(true, DefaultValues.penErrorsDefault,
                        G7PenErrors.SEARCH_WAS_CANCELED))
    }
}
