package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui.ButtonAction
import app.ui.NavigationViewModel

/**
 * [ViewModel] for [G7PensNfcNotAvailableErrorDialogFragment]
 */
class G7PensNfcNotAvailableErrorDialogViewModel
constructor(
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    /**
     * Whenever the "OK" button is clicked, log it and navigate up
     */
    fun onOkClicked(navController: NavController) {
        logNavId(navController, ButtonAction.OK)
        navController.navigateUp()
    }
}
