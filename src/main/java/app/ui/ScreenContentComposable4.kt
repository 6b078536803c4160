/*
 * Shows the onboarding screen with fixed handlers for finishing onboarding and for the delete-all
 * dialog.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentComposable4 {
    @Composable
    fun invoke() {
        OnboardingScreen(
            onFinishOnboarding = ExpressOnboardingDefaultFunction(),
            showDeleteAllDialog = Function0Adapter(),
        )
    }
}
