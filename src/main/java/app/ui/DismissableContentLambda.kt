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
        val settings = state.value
        when (settings.event) {
            AppStateEvent.E1 -> OnboardingComposeHelper.Content(
                ownerId = settings.ownerId,
                brandNotListed = settings.count,
                onCancel = onDismiss,
                onRetry = onAction,
            )
            AppStateEvent.E2 -> SensorScreens.Content(
                ownerId = settings.ownerId,
                brandNotListed = settings.count,
                onCancel = onDismiss,
                onRetry = onAction,
            )
            AppStateEvent.E3 -> ButtonContent.ErrorDialog(
                onCancel = onDismiss,
                onContact = onAction,
            )
            AppStateEvent.E4 -> ComposeRangeHelper.TerminationScreen(
                onCancel = onDismiss,
                onSettings = onAction,
            )
            AppStateEvent.E5 -> NearbyPermissionScreen.Screen(
                onAccept = onDismiss,
                onDecline = onAction,
            )
            AppStateEvent.E6 -> SheetsKt.Sheet(
                onConfirm = onDismiss,
                onDismiss = onAction,
            )
            null -> Unit
        }
    }
}
