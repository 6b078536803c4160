/*
 * Composable action that draws the event card preview when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeAction(val changedFlags: Int) {

    @Composable
    operator fun invoke() {
        EventCardPreview()
    }
}
