package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteFragment

/**
 * Forwards a destination to [G7PensOnboardingSetupCompleteFragment.navigateTo] together with the captured view.
 */
internal class PairingCompleteNavigator(
    private val fragment: G7PensOnboardingSetupCompleteFragment,
    private val root: View
) : (Int) -> Unit {
    /**
     * Navigates to the specified destination.
     */
    override fun invoke(destination: Int) = fragment.navigateTo(root, destination)
}
