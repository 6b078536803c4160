/*
 * Passes the alternate label string, resolved from resources during composition, together with the
 * stored callback to actionButton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class AlternateStringResourceComposable(val content: () -> Unit) {
    @Composable
    operator fun invoke() {
        val label = stringResource(alternateLabelResId)
        actionButton(label, content)
    }
}
