/*
 * Backs a screen by exposing a classic-watch feature flag read from the relay and, when OK is
 * clicked, logging the click and then navigating by a ResourceProvider action id.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.view.View
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.NavigationViewModel

class DisplayDevicesViewModel(
    val resourceProvider: ResourceProvider,
    val featureFlagRelay: GCSFeatureFlagRelay,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {
    /**
     * Read once when the view model is constructed, so this property does not follow later flag
     * changes.
     */
    val isClassicWatchEnabled = featureFlagRelay.isClassicWatchFeatureEnabled().value

    fun onOkButtonClicked(view: View, navController: NavController) {
        // Logging comes first; the navigation below does not use this navController.
        logNavId(view, navController)

        navigateTo(ResourceProvider.actionIdDisplayDevicesToGlucoseTab)
    }
}
