/*
 * A no-argument callback that hides a dialog by writing false to the shared show-dialog state. It
 * then runs the confirm callback and the dismiss callback, in that order.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ConfirmationDismissAction(onConfirm: () -> Unit, onDismiss: () -> Unit,
                                showDialogState: MutableState<Boolean>) : () -> Unit {
    @JvmField
    val onConfirm = onConfirm;
    @JvmField
    val onDismiss = onDismiss;
    @JvmField
    val showDialogState = showDialogState;

    // The key's remainder selects the case to run.
    private fun dispatchAction(id: Int, vararg args: Any?): Any? {
        // A remainder that matches no case does nothing and returns null.
        val key = id % (0xbe4e639f.toInt() xor RandomSource.nextInt3());
        when (key) {
            5814 -> {
                // The state is cleared before either callback runs, so it is already false if a
                // callback throws.
                setBooleanState(this.showDialogState, false) ;
                this.onConfirm.invoke() ;
                this.onDismiss.invoke() ;
            }
            else -> return null
        };
        return Unit
    }

    override fun invoke() {
        dispatch(385440)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchAction(id, *args)
    }
}
