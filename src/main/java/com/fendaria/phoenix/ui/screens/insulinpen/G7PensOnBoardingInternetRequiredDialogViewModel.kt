/*
 * Backs the dialog shown when onboarding needs an internet connection. OK logs the tap, then
 * navigates back to a destination chosen from the screen that preceded the data-consent step.
 * Retry sets a retry flag in the repository and then logs the tap.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds35
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

/**
 * ViewModel for [G7PensOnBoardingInternetRequiredDialog].
 */
@InjectableViewModel
class G7PensOnBoardingInternetRequiredDialogViewModel constructor(
  val g7PenOnboardingChecker: G7PenOnboardingChecker,
  val g7PensRepository: IG7PensRepository,
  logger: IBulkDataLogger
) :
  ObservableBulkDataLogger(logger) {

    fun onOkClicked(controller: NavController) {
      logNavId(controller, ButtonAction.OK)
      // The previous screen's ordinal is raised by one so that a null result can map to -1. For
      // example, ordinal 0 gives 1 (action A), ordinal 2 gives 3 (action B) and ordinal 3 gives 4
      // (action C); any higher ordinal throws.
      val actionToNavigateBack = when (g7PenOnboardingChecker.getDataConsentsPreviousScreen()?.ordinal?.plus(1) ?: -1) {
        -1, 1, 2 -> ResourceIds35.NAV_ACTION_A
        3 -> ResourceIds35.NAV_ACTION_B
        4 -> ResourceIds35.NAV_ACTION_C
        else -> throw NoWhenBranchMatchedException()
      }
      navigateTo(actionToNavigateBack)
    }

  fun onRetryClicked(controller: NavController) {
    // The flag is set before the tap is logged, so the repository holds the retry request by the
    // time the tap is reported.
    g7PensRepository.setDataConsentsRetryTrigger(true)
    logNavId(controller, ButtonAction.Retry)
  }
}
