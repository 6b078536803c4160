/*
 * Composable that shows a warning row for the text supplied at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class StringArgComposable(private val text: String) {
    @Composable
    operator fun invoke() {
        AppNavigation.WarningRow(text)
    }
}
