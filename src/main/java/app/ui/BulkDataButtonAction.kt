/*
 * Wraps a click callback as a function object that, when invoked, logs a press event if a view
 * model is present, clears focus, then runs the callback.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class BulkDataButtonAction(
    private val photosViewModel: PhotosViewModel?,
    private val focusManager: FocusManager,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        photosViewModel?.logBulkDataButtonPressEvent("".toString())
        focusManager.clearFocus()
        onClick()
    }
}
