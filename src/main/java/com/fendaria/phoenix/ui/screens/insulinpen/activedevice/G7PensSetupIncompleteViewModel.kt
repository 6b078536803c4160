/*
 * Backs the screen shown when a pen's setup was left unfinished, offering to cancel it, finish it
 * or remove the device. The selected pen is read once when the view model is built. Each action
 * passes the view model and the NavController to a navigation lambda, which is then handed to
 * launchCoroutine from NavigationViewModel.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.G7PenCancelSetupLambda
import app.ui.G7PenSetupNavigator
import app.ui.PenSession2
import app.ui.RemoveDeviceNavigationLambda

@MarkerAnnotation
class G7PensSetupIncompleteViewModel(
    val g7PensRepository: IG7PensRepository,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val g7PenNavigationResource: G7PenNavigationResource,
    logger: IBulkDataLogger,
): NavigationViewModel(logger) {

    /**
     * Snapshot of the repository's selection taken at construction. It is null when no pen is
     * selected and does not follow later changes.
     */
    val pen: PenSession2? = g7PensRepository.getPenSelected().value

    fun cancelDialog(controller: NavController) {
        launchCoroutine(G7PenCancelSetupLambda(this, controller))
        // The selection is cleared right away, without waiting for the navigation
        g7PensRepository.saveG7PenSelected(null)
    }

    fun goToFinishSetup(controller: NavController) {
        launchCoroutine {
            G7PenSetupNavigator()(this, controller)
        }
    }

    fun goToRemoveDevice(controller: NavController) {
        launchCoroutine(RemoveDeviceNavigationLambda(this, controller))
    }

}
