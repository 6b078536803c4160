/*
 * Wraps composable content so invoking the wrapper simply runs that content.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ConflictContentLambda(val content: @Composable () -> Unit) {
    @Composable operator fun invoke() {
        content()
    }
}
