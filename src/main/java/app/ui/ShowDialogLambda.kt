package app.ui

import androidx.compose.runtime.MutableState

/**
 * Callback that sets the given state to true.
 */
@LambdaMarker
internal class ShowDialogLambda(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(showDialog, true)
    }
}
