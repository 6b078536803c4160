/*
 * Click action that calls MediaControllerCallback.showConfirmDialog with the save, show-check,
 * cancel and next callbacks. It also passes a lambda that stores the Boolean it receives into
 * state through showConfirmDialog.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ShowConfirmDialogAction(val onSave: () -> Unit,
                                val canShow: () -> Boolean,
                                val onCancel: () -> Unit, val onNext: () -> Unit,
                                val state: MutableState<Boolean>,) : () -> Unit {
    override fun invoke() {
        showDialog()
    }

    private fun showDialog() {
        MediaControllerCallback.showConfirmDialog(
            onSave,
            canShow,
            { state.showConfirmDialog = it },
            onCancel,
            onNext,
        )
    }
}
