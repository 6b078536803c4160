/*
 * Supplies the title, description and button text for the dialog shown when a pen is not found
 * during onboarding. Title and description are picked by pen brand. The brand for the texts comes
 * from the onboarding resource, while the exposed brand comes from the config. 'Try again' logs
 * the tap and then navigates to the troubleshooting tips screen.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.view.View
import androidx.navigation.NavController
import app.ui.InjectableViewModel
import app.ui.InsulinPenBrand
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds79
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource

/**
 * ViewModel for [G7PensOnBoardingNotFoundDialog]
 */
@InjectableViewModel
class G7PensOnBoardingNotFoundDialogViewModel constructor(
  resource: G7PenOnBoardingResource,
  config: G7PenOnBoardingConfig,
  logger: IBulkDataLogger,
  private val g7PenNavigationResource: G7PenNavigationResource
) :
  ObservableBulkDataLogger(logger) {

    val insulinPenBrand = config.insulinPenBrand

    /**
     * Evaluated once, when the view model is constructed, from the brand carried by the resource
     * rather than the config.
     */
    val g7PenNotFoundTitle = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> ResourceIds79.G7_PEN_NOT_FOUND_TITLE
        InsulinPenBrand.PelbeRa -> TODO()
    }

    val g7PenNotFoundDescription = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> ResourceIds79.G7_PEN_NOT_FOUND_DESCRIPTION
        InsulinPenBrand.PelbeRa -> TODO()
    }

    val buttonTryAgainText = resource.g7PensPairingErrorsTryAgainText

    /**
     * Handles button click actions for 'Try again'
     * - Report nav button tap
     * - Navigate to the troubleshooting screen
     */
    fun onTryAgainClicked(controller: NavController, view: View) {
        logNavId(view, controller)
        // The action comes from the navigation resource, so this class holds no fixed destination
        // id.
        navigateTo(g7PenNavigationResource.actionFromNotFoundDialogTryAgainToTroubleshootingTips)
    }
}
