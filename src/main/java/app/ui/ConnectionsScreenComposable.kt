/*
 * Builds a screen state, an alert-list dialog state and a follower id, then renders
 * BasalTherapyConnectionsHomeScreen once with them and with fixed action objects.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Renders [BasalTherapyConnectionsHomeScreen] with preset state and fixed actions.
 * The first three parameters of the screen keep their defaults.
 */
object ConnectionsScreenComposable {
    /**
     * Must be called from another composable function.
     */
    @Composable
    fun ScreenContent() {
        // These calls are not wrapped in remember, so each run of ScreenContent makes them again.
        val screenState = getSHStateWithDefaults()
        val alertListDialogState = createAlertListDialogState()
        val followerId = FollowerId("")
        // Apart from the three values built above, every argument is a constant object or literal.
        BasalTherapyConnectionsHomeScreen(
            screenState = screenState,
            alertListDialogState = alertListDialogState,
            isEventLogPlayed = false,
            onActivateAllAlerts = NoOpAction25,
            onDismissAdditionalHelpDialog = NoOpAction37,
            onDuplicateAccountAccepted = NoOpAction45,
            onDuplicateAccountDenied = NoOpAction56,
            onDuplicateAccountDismissed = NoOpAction62,
            onHelpClick = followerId,
            onHistoryClick = EmptyAction7,
            onLearnMoreClicked = EmptyAction12,
            onReviewAlertsClicked = false,
            onToggleClicked = DefaultToggleAction,
        )
    }
}
