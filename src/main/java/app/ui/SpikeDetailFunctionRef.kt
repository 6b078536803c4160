/*
 * Function reference bound to a SpikeDetailViewModel and called with a spike event state. It
 * stores the event as unsaved state. When the current UI state is an EventSummary, it replaces
 * that state with a copy whose isFirstSpike flag shows whether the event differs from the
 * summary's sensor code.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SpikeDetailFunctionRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SpikeDetailViewModel::class.java,
    StringDecoderC.decode(
        "",
        (SeedProvider5.value() xor 0x3E75).toShort(),
        (SeedProvider5.value() xor 0x359F).toShort()
    ),
    ShortKeyDecoder.decode(
        "",
        (KeySeed.value() xor 0x452A).toShort(),
        (KeySeed.value() xor 0x11FC).toShort()
    ),
    0
), (SpikeEventState) -> Any? {
    override fun invoke(spikeEvent: SpikeEventState) {
        val receiver = this.receiver as SpikeDetailViewModel
        // Read before unsavedState changes; it is null when the state is not an EventSummary. If
        // uiState is also not an EventSummary, nothing is updated.
        val sensorCode = (receiver._uiState.value as? EventSummary)?.sensorCode
        receiver.unsavedState.value = spikeEvent
        val isFirstSpike = spikeEvent.differsFrom(sensorCode)
        val currentState = receiver.uiState.value as? EventSummary
        val updatedState = currentState?.sensorCode?.copy(isFirstSpike = isFirstSpike)
        if (updatedState != null) {
            receiver._uiState.value = EventSummary(updatedState)
        }
    }
}
