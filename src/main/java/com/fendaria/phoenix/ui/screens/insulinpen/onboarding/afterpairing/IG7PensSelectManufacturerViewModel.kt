/*
 * Concrete view models must handle the Lilly and Novo options; the logger, by default a
 * BulkDataLoggerImpl2, goes to NavigationViewModel.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui.BulkDataLoggerImpl2
import app.ui.NavigationViewModel

abstract class IG7PensSelectManufacturerViewModel(
    logger: IBulkDataLogger = BulkDataLoggerImpl2()
) : NavigationViewModel(logger) {

    abstract fun onLillyOptionClicked()
    abstract fun onNovoOptionClicked()
}
