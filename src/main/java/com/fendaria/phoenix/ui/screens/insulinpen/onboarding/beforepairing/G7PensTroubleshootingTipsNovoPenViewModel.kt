/*
 * Handles button presses from the NovoPen troubleshooting tips sheet: each press is logged through
 * logNavId with the given controller, back also navigates up, and the URL provider is exposed as a
 * public property.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensUrlProvider

import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel

@MarkerAnnotation
class G7PensTroubleshootingTipsNovoPenViewModel(
    val g7PensUrlProvider: G7PensUrlProvider,
    logger: IBulkDataLogger
): NavigationViewModel(
    bulkDataLogger = logger
) {

    fun onBackPressed(controller: NavController) {
        logNavId(controller, ButtonAction.Back)
        navigateUp()
    }

    fun onContactSupportPressed(controller: NavController) {
        // Only logs the press; no navigation happens here.
        logNavId(controller, ButtonAction.G7PensContactSupport)
    }
}
