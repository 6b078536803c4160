/*
 * Resolves the label string resource during composition and passes it, with the callback, to
 * actionButton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class StringResourceComposable(val content: () -> Unit) {
    @Composable
    operator fun invoke() {
        val label = stringResource(labelResId)
        actionButton(label, content)
    }
}
