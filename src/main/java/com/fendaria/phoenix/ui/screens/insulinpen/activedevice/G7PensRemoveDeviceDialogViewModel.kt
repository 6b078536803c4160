package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.NavigationViewModel
import app.ui.RemoveG7PenDeviceLambda
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

/**
 * [ViewModel] for [G7PensRemoveDeviceDialogFragment]: forgets the selected pen, or cancels.
 */
class G7PensRemoveDeviceDialogViewModel(
    val g7PensRepository: IG7PensRepository,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val g7PenNavigationResource: G7PenNavigationResource,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    suspend fun removeDevice(navController: NavController) {
        logNavId(navController, ButtonAction.G7PensRemoveDevice)
        g7PensRepository.getPenSelected().value?.let { g7PensRepository.forgetPen(it) }
        navigateTo(g7PenNavigationResource.goFromRemoveDeviceToConnectionsScreen())
    }

    suspend fun cancel(navController: NavController) {
        RemoveG7PenDeviceLambda(this, navController)()
    }
}
