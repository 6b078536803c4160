/*
 * A zero-argument callback that passes the stored value to onSelect, sets the shared expanded flag
 * to false, then runs onDone and finally onCancel.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ConfirmDismissAction(private val onSelect: (String) -> Unit, private val value: String, private val onDone: () -> Unit, private val onCancel: () -> Unit, private val expanded: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        onSelect(value)
        expanded.value = false
        onDone()
        onCancel()
    }
}
