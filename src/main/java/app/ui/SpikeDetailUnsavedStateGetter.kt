/*
 * Exposes the view model's current unsaved spike state as a no-argument function that reads the
 * value fresh on each call.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel

internal class SpikeDetailUnsavedStateGetter(
    private val receiver: SpikeDetailViewModel
) : () -> SpikeData {

    override fun invoke(): SpikeData {
        return receiver.unsavedState.value
    }
}
