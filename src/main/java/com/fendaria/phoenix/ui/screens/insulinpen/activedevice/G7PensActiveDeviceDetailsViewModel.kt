package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import androidx.lifecycle.LiveData
import app.ui.NavigationViewModel
import app.ui.PenSession2
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensHelper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository

/**
 * [androidx.lifecycle.ViewModel] for [G7PensActiveDeviceDetailsHostFragment]: the details of the pen picked on the
 * connections screen (the pens repository's selected pen) and the screen's navigation.
 */
class G7PensActiveDeviceDetailsViewModel(
    val g7PensRepository: IG7PensRepository,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7pensNavigationResource: G7PenNavigationResource,
    val g7PensHelper: G7PensHelper,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    /** The pen whose details are shown: the one the connections screen saved as selected. */
    val pen: LiveData<PenSession2?> = g7PensRepository.getPenSelected()
}
