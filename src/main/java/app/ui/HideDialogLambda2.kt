/*
 * Callback that hides the dialog by writing false to its visibility state.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class HideDialogLambda2(private val dialogVisible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
    }
}
