/*
 * Wraps a composable lambda as a composable function object that simply calls it when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentWrapper2(val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        content()
    }
}
