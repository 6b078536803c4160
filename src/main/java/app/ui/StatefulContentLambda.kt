/*
 * Calls the NavigationScreenHelper composable again with the same state and callbacks when Compose
 * restarts its scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that calls [NavigationScreenHelper] again with the captured arguments.
 */
class StatefulContentLambda(val state: State<String>,
                            val onStart: () -> Unit,
                            val onSelect: (String) -> Unit,
                            val onToggle: (String) -> Unit,
                            val onChange: (String) -> Unit,
                            val onDismiss: () -> Unit,
                            val onRetry: () -> Unit,
                            val flags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The changed argument is ignored. The stored flags are ORed with 1 and passed through
        // updateChangedFlags to build the mask, so stored flags of 6 become 7 before that
        // adjustment.
        NavigationScreenHelper(state, onStart, onSelect, onToggle, onChange, onDismiss, onRetry, composer, updateChangedFlags(flags or 1))
    }
}
