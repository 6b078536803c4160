/*
 * Routes an integer navigation target from the pairing-complete onboarding screen: target 1 pops
 * the fragment's back stack, and any other value goes to the fragment's navigateTo with the held
 * view.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteFragment

internal class OnboardingNavigationAction(
    private val fragment: OnboardingPairingCompleteFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(target: Int) {
        // Example: invoke(1) pops the back stack, while invoke(5) calls navigateTo(view, 5).
        if (target == 1) {
            fragment.findNavController().popBackStack()
        } else {
            fragment.navigateTo(view, target)
        }
    }
}
