/*
 * Shows the events history button as an InfoCard that receives the click handler unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun EventsHistoryButtonContent(
    onClick: () -> Unit,
) {
    InfoCard(onClick)
}
