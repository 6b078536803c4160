/*
 * Backs the repair-pen overview screen. It picks the overview image from the pen brand in the
 * onboarding resource. It also offers two button handlers. Each handler calls logNavId with its
 * button action and then navigates, either to the cancel dialog or to the pair-to-app step.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing

import androidx.navigation.NavController
import app.ui.GeneratedMarker
import app.ui.NavigationViewModel
import app.ui.ResourceIds51
import app.ui.ButtonAction
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@GeneratedMarker
class G7PensRepairPenOverviewViewModel(
    resource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    fendariaOneUiBulkDataLogger: IBulkDataLogger,
) : NavigationViewModel(fendariaOneUiBulkDataLogger) {

    /**
     * This is evaluated once at construction. The when has no else branch, so each brand value
     * needs its own branch for this to compile.
     */
    val g7RepairPenOverviewImage: Int =
        when (resource.insulinPenBrand) {
            app.ui.InsulinPenBrand.PelbeRa -> TODO()
            app.ui.InsulinPenBrand.LillyTempo -> ResourceIds51.lillyTempoRepairPenOverview
        }

    /**
     * Logs Cancel first, then opens the cancel-repair dialog through the base class's navigateTo
     * rather than through the passed navController.
     */
    fun goToCancelSetupDialog(navController: NavController) {
        logNavId(navController, ButtonAction.Cancel)

        navigateTo(ResourceProvider.actionFromRepairPenOverviewToCancelRepairPenDialog)
    }

    /**
     * Same order as cancel: log Next, then navigate to the pair-to-app onboarding step.
     */
    fun goToG7PensOnBoardingPairToApp(navController: NavController) {
        logNavId(navController, ButtonAction.Next)

        val action =
            ResourceProvider.actionFromRepairPenOverviewToG7PensOnBoardingPairToApp

        navigateTo(
            navigationId = action,
        )
    }
}
