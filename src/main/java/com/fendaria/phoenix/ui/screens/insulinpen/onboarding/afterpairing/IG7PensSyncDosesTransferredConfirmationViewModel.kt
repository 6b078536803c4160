/*
 * Abstract view model contract for a confirmation screen, exposing two dose counts and a done
 * action, with the logger forwarded to BaseViewModel.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui.BaseViewModel
import app.ui.BulkDataLoggerImpl2

abstract class IG7PensSyncDosesTransferredConfirmationViewModel(logger: IBulkDataLogger = BulkDataLoggerImpl2()) : BaseViewModel(logger) {
    abstract val numberDoses: Int
    abstract val numberDosesIssue: Int

    abstract fun onDoneClicked()
}
