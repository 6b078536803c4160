/*
 * Composable wrapper that hands its stored lambda to NoteDetailHelpers.Content when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentWrapper4(private val content: () -> Unit) {
    @Composable
    operator fun invoke() {
        NoteDetailHelpers.Content(content)
    }
}
