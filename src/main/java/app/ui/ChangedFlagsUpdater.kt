/*
 * Wraps a composable so that invoking an instance renders EventCards.
 */
package app.ui

import androidx.compose.runtime.Composable

class ChangedFlagsUpdater(
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        EventCards()
    }
}
