/*
 * Backs the prime-detection choice step of insulin pen onboarding. It remembers which option
 * button was tapped and exposes a background color for the on option and one for the off option,
 * for the screen to show. It also moves the user on through navigation actions. Picking either on
 * or off sets the repository's setup-complete flag to false before navigating, while the
 * more-information and cancel routes leave it alone. Each route first logs what triggered it
 * through the inherited logger.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@InjectableViewModel
class G7PensOnboardingPrimeDetectionOptionViewModel(
    private val g7PenOnBoardingResource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    logger: IBulkDataLogger,
    val hub: CgmCoreLiveDataHub,
    val resourceProvider: ResourceProvider
) :
    ObservableBulkDataLogger(logger) {


    /**
     * Both colors start gray, so neither option looks selected until
     * primeDetectionOptionSelectedStatus runs.
     */
    var g7pensPrimeDetectionOnStatus = MutableLiveData(g7PenOnBoardingResource.backgroundColorGray)
    var g7pensPrimeDetectionOffStatus = MutableLiveData(g7PenOnBoardingResource.backgroundColorGray)
    /**
     * Holds the raw id of the tapped button and stays null until the first tap.
     */
    val g7pensPrimeDetectionOptionSelected = MutableLiveData<Int?>(null)

    fun goFromPrimeDetectionOptionToPrimeDetectionMoreInformation(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromOnboardingPrimeOptionToPrimeDetectionMoreInformation)
    }

    fun goFromPrimeDetectionOptionToPrimeOffSelected(view: View) {
        logNavId(view)
        // Setup is marked not complete before navigating, exactly as on the prime-on route.
        g7PensRepository.setSetupComplete(false)
        navigateTo(g7PenNavigationResource.actionFromPrimeOptionToPrimeOff)
    }

    fun goFromPrimeDetectionOptionToPrimeOnSelected(view: View) {
        logNavId(view)
        g7PensRepository.setSetupComplete(false)
        navigateTo(g7PenNavigationResource.actionFromPrimeOptionToPrimeOn)
    }

    fun goToCancelSetupDialog(controller: NavController) {
        // There is no view here, so the Cancel button action is logged through the controller
        // instead.
        controller.logNavId(ButtonAction.Cancel)
        navigateTo(g7PenNavigationResource.actionFromOnboardingPrimeOptionToCancelSetupAfterPairingDialog)
    }

    /**
     * Only the on option's id turns the on color green. For example, passing
     * primeDetectionOnOptionId gives on green and off gray. Any other id, including one the screen
     * does not know, gives off green and on gray.
     */
    fun primeDetectionOptionSelectedStatus(buttonId: Int) {

        g7pensPrimeDetectionOptionSelected.value = buttonId

        if (g7pensPrimeDetectionOptionSelected.value == null
            || g7pensPrimeDetectionOptionSelected.value != g7PenOnBoardingResource.primeDetectionOnOptionId
        ) {
            g7pensPrimeDetectionOffStatus.value = g7PenOnBoardingResource.backgroundColorGreen
            g7pensPrimeDetectionOnStatus.value = g7PenOnBoardingResource.backgroundColorGray
        } else {
            g7pensPrimeDetectionOnStatus.value = g7PenOnBoardingResource.backgroundColorGreen
            g7pensPrimeDetectionOffStatus.value = g7PenOnBoardingResource.backgroundColorGray
        }
    }
}
