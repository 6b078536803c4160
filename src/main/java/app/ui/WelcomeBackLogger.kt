/*
 * Suspending action that records an OK-button event for the abbreviated onboarding welcome back
 * screen via the view model's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel

class WelcomeBackLogger(private val model: WelcomeBackViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.bulkDataLogger.logAction(
            NavDestinationArgs(
                ScreenName.AbbreviatedOnboardingWelcomeBackScreen,
                ButtonAction.OK
            )
        )
    }
}
