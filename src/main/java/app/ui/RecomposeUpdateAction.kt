/*
 * Composable callable that renders EventCardPreviewD with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class RecomposeUpdateAction(
    private val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        EventCardPreviewD()
    }
}
