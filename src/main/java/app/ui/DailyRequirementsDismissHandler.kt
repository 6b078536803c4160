/*
 * Adapts dismissal of a daily-requirements error dialog into a call on the fragment's view model,
 * passing the same error through unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment

class DailyRequirementsDismissHandler(private val fragment: DailyRequirementsFragment) :
    (DailyRequirementsError) -> Unit {
  override fun invoke(error: DailyRequirementsError) {
    fragment.viewModel.onDialogDismissed(error)
  }
}
