/*
 * Click handler that logs a bulk data button press event through the photos view model and then
 * hides the alert by setting the given visible state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class BulkDataClickAction(
    val model: PhotosViewModel,
    val visibleState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        val seed = DecoderSeed.current()
        model.logBulkDataButtonPressEvent(
            KeyedStringDecoder.decode("", (((-29998).inv() and seed) or (seed.inv() and 0x752d.inv())).toShort()),
        )
        // Runs only after the log call returns, so the event is recorded before the alert is
        // hidden.
        alertComposables.setVisible(visibleState, false)
    }
}
