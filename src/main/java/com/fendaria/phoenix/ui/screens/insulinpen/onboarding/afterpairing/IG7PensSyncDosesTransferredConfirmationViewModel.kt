package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import ze.BaseViewModel
import ze.ConstantProvider

abstract class IG7PensSyncDosesTransferredConfirmationViewModel(logger: IBulkDataLogger = ConstantProvider()) : BaseViewModel(logger) {
    abstract val numberDoses: Int
    abstract val numberDosesIssue: Int

    abstract fun onDoneClicked()
}
