/*
 * Dismiss callback that runs the caller's onDismiss first, then sets showDialog to false through
 * BooleanStateHelper.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class DismissDialogLambda3(
    val onDismiss: () -> Unit,
    val showDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
        BooleanStateHelper.update(showDialog, false)
    }
}
