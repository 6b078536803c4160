/*
 * Renders EventsHistoryPlaceholder when invoked; it takes no arguments and holds no state.
 */
package app.ui

import androidx.compose.runtime.Composable

class EventsHistoryPlaceholderLambda {
    @Composable
    operator fun invoke() {
        EventsHistoryPlaceholder()
    }
}
