/*
 * Renders one lazy-list item as a column aligned to the top and start, with a 24 dp gap followed
 * by the events section for the captured report state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ColumnSpacedContent(
    private val state: ReportViewState,
    private val onAction: (MarkerType) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This fixed spacer comes before the events section, so the section always starts 24
            // dp below the top edge of the item.
            Spacer(modifier = Modifier.size(24.dp))
            // The forwarding callback is only rebuilt when onAction changes.
            val forwardingAction = remember(onAction) { ForwardingLambda(onAction) }
            // The section receives the remembered wrapper built from onAction, not onAction
            // itself.
            EventsSection(state = state, onAction = forwardingAction)
        }
    }
}
