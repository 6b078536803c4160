/*
 * Renders a LeadingIconList from a fixed state: IntHolder2 of 200, the VERY_HIGH range and false.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ComposeContentLambda33() {
    val glucoseRange = GlucoseRange2.VERY_HIGH
    val intHolder = IntHolder2(200)
    LeadingIconListItem.LeadingIconList(ConnectionItemState(intHolder, glucoseRange, false))
    return
}
