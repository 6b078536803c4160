/*
 * Shared composable that shows a Dialog with three no-op lambdas.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentLambda35 {
    val Content: @Composable () -> Unit = {
        Dialog({}, {}, {})
    }
}
