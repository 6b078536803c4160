/*
 * Composable content that shows the snackbar panel with a captured content callback. It passes the
 * stored flags with bit 0 set rather than the incoming changed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScopedContentLambda(
    private val content: (ScreenContract) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SnackbarPanel.show(content, composer, updateChangedFlags(flags or 1))
    }
}
