/*
 * Runs the wrapped action, then marks the Compose state flag true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class InvokeAndSetFlag2(
    private val action: () -> Unit,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        action()
        // Set only after action returns, so a throwing action leaves the flag unchanged.
        flag.value = true
    }
}
