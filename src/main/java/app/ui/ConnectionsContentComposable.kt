/*
 * Bundles the back, retry, log-in and dismiss callbacks with an onboarding session into a
 * no-argument composable that renders FastingGlucoseEventsHelper.ScaffoldContent.
 */
package app.ui

import androidx.compose.runtime.Composable

class ConnectionsContentComposable(
    private val onBack: () -> Unit,
    private val session: OnboardingSession,
    private val onRetry: () -> Unit,
    private val onLogIn: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FastingGlucoseEventsHelper.ScaffoldContent(
            onBack,
            session,
            onRetry,
            onLogIn,
            onDismiss,
        )
    }
}
