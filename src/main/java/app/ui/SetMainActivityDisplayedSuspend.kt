/*
 * Suspending action that marks the main activity as displayed by another activity, through the
 * view model's checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewViewModel

class SetMainActivityDisplayedSuspend(
    val model: G7PensWebViewViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.mainActivityChecker.setMainActivityDisplayedByOtherActivity(true)
    }
}
