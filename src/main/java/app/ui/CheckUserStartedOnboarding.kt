/*
 * Exposes as a suspending call the view model checker's answer on whether the user started
 * onboarding.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewViewModel

class CheckUserStartedOnboarding(private val model: G7PensOnBoardingOverviewViewModel) {

    suspend operator fun invoke() =
        model.g7PenOnboardingChecker.didUserStartedOnboarding()
}
