/*
 * Wraps a ScreenState6 as a composable lambda that renders UnitsSection with it.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda7(val content: ScreenState6) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UnitsSection(content = content)
    }
}
