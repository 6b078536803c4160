/*
 * Supplies a navigation destination's content: invoking it draws SafetyInformationScreen wired to
 * the close, retry and select callbacks given at construction.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class SensorIssueDelayNavContent(
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val onSelect: (sensorIssueDelayKey: String) -> Unit,
) {

    /**
     * Scope and back-stack entry are not passed on to the screen.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        SafetyInformationScreen(
            onClose = onClose,
            onRetry = onRetry,
            onSelect = onSelect,
        )
    }
}
