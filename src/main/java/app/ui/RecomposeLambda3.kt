/*
 * Composable wrapper that composes EventCardPreviewB with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda3(private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventCardPreviewB()
    }
}
