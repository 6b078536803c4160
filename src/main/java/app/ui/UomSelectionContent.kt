/*
 * Keeps one State and six callbacks so that a single object, when called from composable code,
 * renders StatefulScreen with exactly these arguments.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Re-invokes [StatefulScreen] with the captured state and callbacks.
 */
class UomSelectionContent(
        private val state: State<Any?>,
        private val onUomSelected: (String) -> Unit,
        private val onDismiss: (String) -> Unit,
        private val onContinue: () -> Unit,
        private val onCancel: () -> Unit,
        private val onSave: () -> Unit,
        private val onHelp: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match StatefulScreen's parameters.
        // Swapping the two String callbacks or any two no-argument callbacks would still compile.
        StatefulScreen(
                state,
                onUomSelected,
                onDismiss,
                onContinue,
                onCancel,
                onSave,
                onHelp)
    }
}
