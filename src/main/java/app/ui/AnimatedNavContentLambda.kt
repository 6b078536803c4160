/*
 * Wraps a navigation destination's content slot in a class that shows the pairing screen. Each
 * invoke ignores its scope and back-stack entry, and passes the stored insets, the action callback
 * and controller-based navigation handlers to PairingScreen.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class AnimatedNavContentLambda(
    val insets: WindowInsets,
    val callbacks: () -> Unit,
    val controller: NavController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The modifier parameter is left at its default
        PairingScreen(
            insets = insets,
            onPairingCodeCheck = NavigateToPairingCodeCheck(controller),
            onAction = callbacks,
            onSensorInstructions = NavigateToSensorInstructions2(controller)
        )
    }
}
