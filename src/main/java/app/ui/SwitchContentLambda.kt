/*
 * Composes SwitchContent with false and a callback that ignores the one value it receives.
 */
package app.ui

import androidx.compose.runtime.Composable

object SwitchContentLambda {
    @Composable
    operator fun invoke() {
        SwitchContent(false) { _ -> }
    }
}
