/*
 * Keeps a pair, a flag and a modifier fixed at construction so that InsulinEventUi.Show is later
 * rendered with exactly those values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [InsulinEventUi.Show] with the captured arguments.
 */
internal class ForwardingComposable(private val pair: FloatPair, private val flag: Boolean, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        InsulinEventUi.Show(pair, flag, modifier)
    }
}
