/*
 * Renders WelcomeBackScreen with a no-op callback, so no action is wired.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposeContentLambda38 {
    @Composable operator fun invoke() {
        WelcomeBackScreen(invokeConstants21 = {})
    }
}
