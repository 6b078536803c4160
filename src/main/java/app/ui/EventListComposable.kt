/*
 * Composable entry point that forwards the events, the starting selection and both callbacks
 * unchanged to GlucoseStateSaver.showEventList.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.GlucoseStateSaver

@Composable
fun EventListComposable(
    events: List<*>,
    initialSelectedIndex: Int,
    onEventSelected: Function1<*, *>,
    onDismiss: Function1<*, *>
) {
    GlucoseStateSaver.showEventList(events, initialSelectedIndex, onEventSelected, onDismiss)
}
