/*
 * Renders a dismiss button above a footer in a top-start column, passing the stored dismiss
 * callback through.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ConsentColumnContent(private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The key is StringKeySource.value() XORed with a constant, then narrowed to Short.
            AnalyticsConfigMapper.ShowDismissButton(onDismiss, RoutingManager.MmkvHelper("", (StringKeySource.value() xor 1274).toShort()))
            ComposeHelpers.ShowFooter()
        }
    }
}
