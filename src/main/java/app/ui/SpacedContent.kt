/*
 * Draws a full-width ConnectionDivider with 16 dp padding on every side, passing true as its
 * second argument.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacedContent {
    @Composable
    operator fun invoke() {
        ConnectionDivider(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            true,
        )
    }
}
