/*
 * Navigation destination content that shows ImportSettingsUnsuccessfulScreen, passing the stored
 * onDismiss callback through.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class NavContentLambda(
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // What is shown does not depend on the scope or entry arguments.
        ImportSettingsUnsuccessfulScreen(onDismiss = onDismiss)
    }
}
