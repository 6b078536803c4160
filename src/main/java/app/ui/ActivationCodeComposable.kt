/*
 * Packages a text as a composable function object that shows it through SheetComposables.Label
 * when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ActivationCodeComposable(
    private val text: String,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SheetComposables.Label(text)
    }
}
