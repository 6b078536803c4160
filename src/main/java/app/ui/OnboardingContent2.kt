/*
 * Composable entry that shows the express onboarding navigation host for the given activity inside
 * the light variant of the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity

class OnboardingContent2(private val activity: ExpressOnboardingActivity) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(darkTheme = false) {
            ExpressOnboardingNavHost(activity)()
        }
    }
}
