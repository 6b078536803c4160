/*
 * Exposes whether the user has started pen onboarding as LiveData and, when asked, launches a
 * coroutine that continues onboarding from the priming text step to its video step using the given
 * NavController.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import androidx.lifecycle.LiveData
import androidx.navigation.NavController

import app.ui.NavigationViewModel
import app.ui.OnboardingVideoContinuation
import app.ui.ScreenEntryPoint

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensOnBoardingPrimeChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

@ScreenEntryPoint
class G7PensOnboardingPrimeWhatsPrimeTextViewModel(
    val g7PensOnBoardingPrimeChecker: G7PensOnBoardingPrimeChecker,
    val g7PenNavigationResource: G7PenNavigationResource,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    dataLogger: IBulkDataLogger
) :
    NavigationViewModel(dataLogger) {

    /**
     * Read once when the view model is built; observers then follow whatever this LiveData emits.
     */
    val isOnboarding: LiveData<Boolean> = g7PenOnboardingChecker.didUserStartOnboardingLiveData()

    fun goFromWhatsPrimeTextToWhatsPrimeVideo(controller: NavController) {
        launchCoroutine {
            // The controller is handed to the continuation, which performs the actual navigation
            // inside the launched coroutine.
            OnboardingVideoContinuation(this, controller).continueOnboarding()
        }
    }

}
