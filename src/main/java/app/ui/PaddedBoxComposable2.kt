/*
 * Draws a Box with 16 dp of padding on every side and places its one child, a ModalSheet, at the
 * top-start corner.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedBoxComposable2 {
    @Composable
    fun content() {
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The raw 20.4f passes through three wrappers, DpValue, DpValueHolder and then
            // ContentState, before ModalSheet receives it.
            ModalSheet(ContentState(DpValueHolder(DpValue(20.4f))), NonNullStringCheck, NoOpAction)
        }
    }
}
