/*
 * Text-change listener that stores the typed reason text and reports a copy of the spike event
 * with the current reason; an empty string is stored and reported as null instead.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

class SpikeReasonTextListener(val onSpikeEvent: (SpikeEventState) -> Unit, val spikeEvent: SpikeEventState, val textState: MutableState<String?>, val reasonState: MutableState<SpikeReason>) : (String) -> Unit {
	override fun invoke(s: String) {
		if (s == "") {
			textState.value = null
			onSpikeEvent.invoke(spikeEvent.copy(reason = SpikeStateHelper.spikeReasonOf(reasonState), reasonText = null))
		} else {
			textState.value = s
			onSpikeEvent.invoke(spikeEvent.copy(reason = SpikeStateHelper.spikeReasonOf(reasonState), reasonText = s))
		}
	}
}
