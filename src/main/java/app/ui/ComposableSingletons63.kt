/*
 * Holds one shared composable lambda that renders CompassPreview with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons63 {
    val contentLambda: @Composable () -> Unit = { CompassPreview() }
}
