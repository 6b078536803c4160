/*
 * Renders the stored text as a label when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableTextLambda(val text: String, val changed: Int) {
    @Composable
    operator fun invoke() {
        LabelText(text)
    }
}
