/*
 * Callback that shows a dialog by setting its shared visibility state to true on each call.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DialogOpenLambda(private val dialogVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = true
    }
}
