/*
 * Holds one composable lambda that renders ComposeContent, created once and reused.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposeLambdas {
    val contentLambda = @Composable { ComposeContent() }
}
