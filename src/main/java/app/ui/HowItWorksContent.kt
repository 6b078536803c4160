/*
 * Wraps the how-it-works content in the app theme and passes the fragment itself as its
 * click-event handler.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnboardingPelbeRaHowItWorksFragment

@Composable
fun HowItWorksContent(fragment: G7PensOnboardingPelbeRaHowItWorksFragment) {
    DexPolarisUITheme {
        HowItWorksContentLambda(clickEvent = fragment)
    }
}
