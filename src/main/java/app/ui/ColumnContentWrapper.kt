/*
 * Lets a plain composable lambda be called as ColumnScope content; the scope itself goes unused.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ColumnContentWrapper(
    val content: @Composable () -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        content()
    }
}
