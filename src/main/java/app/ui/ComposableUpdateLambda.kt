/*
 * Wraps a composable call so invoking an instance renders StaticContent.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ComposableUpdateLambda {
    @Composable
    operator fun invoke() {
        StaticContent()
    }
}
