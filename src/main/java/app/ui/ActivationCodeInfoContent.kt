/*
 * Renders the activation code info content for the given fragment inside DexPolarisUITheme, so the
 * fragment-driven composable picks up that theme's styling.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.entercode.BtoOnboardingActivationCodeInfoFragment

class ActivationCodeInfoContent(
    private val fragment: BtoOnboardingActivationCodeInfoFragment,
) {

    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        DexPolarisUITheme {
            ActivationCodeInfoThemeContent(fragment)
        }
    }
}
