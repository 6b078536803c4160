/*
 * Compose content lambda that shows the welcome screen for its fragment inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenFragment

internal class WelcomeScreenLambda(val fragment: WelcomeScreenFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new content object is created each time this lambda is invoked.
        DexPolarisUITheme(content = WelcomeScreenContent(fragment))
    }
}
