/*
 * Renders PenComposables2.DeviceScreen for the given label inside a Box padded by the supplied
 * PaddingValues, so the screen content sits within those insets.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaddedBoxContent5(private val padding: PaddingValues, private val label: TextLabel) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.padding(padding)) {
            PenComposables2.DeviceScreen(label)
        }
    }
}
