/*
 * Invoked as a plain function, it forwards its confirm, enabled, show and hide callbacks to
 * MediaControllerCallback.showDialog, with sheet visibility wrapped in ShowDialogAction2.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class EventSheetCallbacks(
    private val onConfirm: () -> Unit,
    private val isEnabled: () -> Boolean,
    private val onShow: () -> Unit,
    private val onHide: () -> Unit,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        MediaControllerCallback.showDialog(onConfirm, isEnabled, ShowDialogAction2(sheetVisible), onShow, onHide)
    }
}
