/*
 * Renders the welcome content of SafetyStatementScreens, binding its back, next and learn-more
 * callbacks to action objects that each hold the given fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenFragment

@Composable
fun WelcomeScreenContent(
    fragment: WelcomeScreenFragment,
) {
    SafetyStatementScreens.WelcomeContent(
        onBackClick = WelcomeBackHandler(fragment),
        onNavigateToNextScreen = WelcomeNavigateAction(fragment),
        onLearnMoreClick = WelcomeBulkDataAction(fragment)
    )
}
