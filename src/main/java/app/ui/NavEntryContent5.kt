/*
 * Renders a navigation destination by decoding its UnitSettingsRoute and passing that route's unit
 * choice, plus dismiss and confirm callbacks, to ToggleScreen.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

class NavEntryContent5(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Decodes the typed route from the back stack entry's arguments.
        val route = entry.toRoute<UnitSettingsRoute>()
        // The back-navigation lambda ignores its single argument and calls onDismiss.
        ToggleScreen(
            isMmolSelected = route.isMmolSelected,
            onNavigateBack = { _ -> onDismiss() },
            onConfirm = { onConfirm() }
        )
    }
}
