/*
 * Handles the compatibility dialog's two buttons. Each handler first logs its button through the
 * NavController. One then navigates to the compatible-sensors web view; the other stores a
 * snackbar message in BtoStateMachine and goes back. Navigation is emitted through
 * NavigationViewModel for the hosting fragment to observe.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.ResourceIds79

@MarkerAnnotation
class BtoOnboardingCompatibilityDialogViewModel(
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    val btoStateMachine: BtoStateMachine
) :
    NavigationViewModel(logger) {

    fun onGetCompatibleSensorClicked(navController: NavController) {
        navController.logNavId(ButtonAction.BtoOnboardingCompatibilityLink)
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingCompatibilityDialogToCompatibleSensorsWebView)
    }

    fun onOkClicked(navController: NavController) {
        navController.logNavId(ButtonAction.OK)
        // The message is stored before onDismiss, so it is already in the state machine when the
        // dialog is popped.
        btoStateMachine.setBtoSnackBarMessage(resourceProvider.getString(ResourceIds79.btoSnackBarMessage))
        onDismiss()
    }

    /**
     * Unlike onOkClicked, this leaves the state machine's snackbar message unchanged.
     */
    fun onDismiss() = navigateUp()
}
