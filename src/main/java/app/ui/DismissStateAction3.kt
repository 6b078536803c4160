/*
 * No-argument callback that sets the shared tooltip state to TooltipState2.DISMISS when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class DismissStateAction3(
    private val dismissState: MutableState<TooltipState2>
) : () -> Unit {
    override fun invoke() {
        dismissState.value = TooltipState2.DISMISS
    }
}
