/*
 * Supplies the body of a navigation destination: it shows the product selection screen with the
 * stored back and dismiss callbacks.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class AnimatedNavContent2(
    val onBack: () -> Unit,
    val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The animation scope and back-stack entry go unused, and the close button is hidden.
        SelectProduct(
            onBack = onBack,
            onDismiss = onDismiss,
            showCloseButton = false
        )
    }
}
