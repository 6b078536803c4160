/*
 * Maps the NovoPen dialog's buttons to navigation: back calls navigateUp, and cancel navigates to
 * NavIds.CancelSetup.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import app.ui.NavIds
import app.ui.NavigationViewModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class G7PensCancelSetupBeforePairingNovoPenViewModel(bulkDataLogger: IBulkDataLogger) : NavigationViewModel(bulkDataLogger) {

    fun onBackClicked() = navigateUp()
    fun onCancelClicked() = navigateTo(NavIds.CancelSetup)
}
