/*
 * Callback that shows the dialog by setting its visibility state true.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ShowDialogLambda2(private val dialogVisible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setBooleanState(dialogVisible, true)
    }
}
