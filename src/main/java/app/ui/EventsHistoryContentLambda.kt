/*
 * Holds a state and strings and renders EventsHistoryContent with them when invoked from
 * composable code.
 */
package app.ui

import androidx.compose.runtime.Composable

class EventsHistoryContentLambda(
    private val state: EventsHistoryContentState,
    private val strings: ConnectionStrings
) {
    @Composable
    operator fun invoke() {
        EventsHistoryContent(state, strings)
    }
}
