/*
 * A composable lambda that reads the insulin settings State and picks one screen by the settings'
 * event. The two stored callbacks are handed to whichever screen is chosen. Type and amount are
 * passed only to the positive and negative termination screens.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Renders the active dialog based on the current insulin settings state.
 */
class DismissableContentLambda(
    private val onDismiss: () -> Unit,
    private val onAction: (ActionTarget2) -> Unit,
    private val state: State<InsulinSettings>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Reading state.value inside the composable lets a change to the State trigger
        // recomposition with the new event.
        val settings = state.value
        when (settings.event) {
            // The positive and negative cases pass the same arguments to different screens, with
            // type as ownerId and amount as brandNotListed.
            LaunchContinuationHolder.PositiveTermination -> OnboardingComposeHelper.Content(
                ownerId = settings.type,
                brandNotListed = settings.amount,
                onCancel = onDismiss,
                onRetry = onAction,
            )
            LaunchContinuationHolder.NegativeTermination -> SensorScreens.Content(
                ownerId = settings.type,
                brandNotListed = settings.amount,
                onCancel = onDismiss,
                onRetry = onAction,
            )
            LaunchContinuationHolder.ZeroUnitsTermination -> ButtonContent.ErrorDialog(
                onCancel = onDismiss,
                onContact = onAction,
            )
            LaunchContinuationHolder.HcpStopped -> ComposeRangeHelper.TerminationScreen(
                onCancel = onDismiss,
                onSettings = onAction,
            )
            LaunchContinuationHolder.PatientStopped -> NearbyPermissionScreen.Screen(
                onAccept = onDismiss,
                onDecline = onAction,
            )
            LaunchContinuationHolder.CPStopped -> SheetsKt.Sheet(
                onConfirm = onDismiss,
                onDismiss = onAction,
            )
            // A null event shows no dialog, so nothing is emitted.
            null -> Unit
        }
    }
}
