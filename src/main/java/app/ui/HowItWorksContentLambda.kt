/*
 * Supplies the Compose content for the how-it-works onboarding screen by passing the fragment's
 * view model and navigation controller to NavigationScreenHelper.HowItWorksScreen.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnboardingPelbeRaHowItWorksFragment

class HowItWorksContentLambda(val fragment: G7PensOnboardingPelbeRaHowItWorksFragment) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip the group when nothing relevant changed and the composer allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (this.fragment.view != null) {
            val fragment = this.fragment
            NavigationScreenHelper.HowItWorksScreen(
                G7PensOnboardingPelbeRaHowItWorksFragment.accessViewModel(fragment),
                fragment.findNavController(),
                composer,
                64
            )
        }
    }
}
