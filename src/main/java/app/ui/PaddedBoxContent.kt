/*
 * Draws a clinic menu item's info card inside a Box padded by the given PaddingValues and aligned
 * to the top start; Content is composable, so it must be called from composition.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PaddedBoxContent(
    val padding: PaddingValues,
    val content: ClinicMenuItem,
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
            content = {
                InfoCard2.Content(content)
            },
        )
    }
}
