/*
 * Captures five values at construction and passes them, unchanged and in the same order, to
 * ScanResultScreen whenever invoke runs inside a composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [ScanResultScreen] with the captured arguments.
 */
internal class ForwardingToggleComposable(private val pair: TextLabel2, private val onToggle: () -> Unit, private val modifier: Modifier, private val label: String, private val restorationSource: RestorationStatusSource) {
    @Composable
    operator fun invoke() {
        ScanResultScreen(pair, onToggle, modifier, label, restorationSource)
    }
}
