/*
 * Renders ThemedContent with a localized action label, resolved during composition, and passes the
 * given click callback through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class StringResourceContent(private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ThemedContent(stringResource(ResourceIds79.actionLabel), onClick)
    }
}
