/*
 * Click handler that logs a bulk-data button press through the photos view model, then shows the
 * bulk-data tooltip by setting the shared visibility state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

internal class BulkDataButtonClick(
    private val model: PhotosViewModel,
    private val isVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The event name is decoded at runtime
        model.logBulkDataButtonPressEvent(StringCipher.decode("", (KeySource.value() xor 0x2786).toShort()))
        TooltipToggleUtil.setBulkDataTooltipVisibility(isVisible, true)
    }
}
