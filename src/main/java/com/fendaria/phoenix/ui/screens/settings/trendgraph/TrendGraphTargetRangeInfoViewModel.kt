/*
 * Gives the target range info screen three display texts, each read once from the resource
 * provider when the view model is built. It also handles the close button by logging the press and
 * then navigating up.
 */
package com.fendaria.phoenix.ui.screens.settings.trendgraph

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.StringIds

@MarkerAnnotation
class TrendGraphTargetRangeInfoViewModel(
    @JvmField val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    val veryHighValueText: String = resourceProvider.getTargetRangeVeryHighText()
    val veryLowValueText: String = resourceProvider.getTargetRangeVeryLowText()
    val targetRangeText: String = resourceProvider.getTargetRangeText()

    fun onCloseClicked(
        navController: NavController
    ) {
        // The close press is logged with its button action and its localized label before
        // navigateUp leaves the screen.
        logUiControlPress(
            navController,
            ButtonAction.TargetRangeInfoClose,
            resourceProvider.getString(StringIds.targetRangeInfoClose)
        )
        navController.navigateUp()
    }
}
