/*
 * Holds one stored composable lambda that renders StatusTextComposable2.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdas5 {
    val content: @Composable () -> Unit =
        {
            StatusTextComposable2()
        }
}
