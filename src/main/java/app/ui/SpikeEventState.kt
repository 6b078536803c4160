package app.ui

import com.fendaria.coresdk.cgmkit.stelo.SpikeReason
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * UI-level snapshot of a single spike event together with its texts,
 * [spikeReason], [note] and the [enabled] and [dismissed] flags.
 */
data class SpikeEventState(
    val event: DisplayableEvent,
    val title: String,
    val description: String,
    val flag: Boolean,
    val label: String,
    val spikeReason: SpikeReason?,
    val note: String?,
    val enabled: Boolean = false,
    val dismissed: Boolean = false
) {
    fun differsInReasonOrNote(other: SpikeEventState?): Boolean {
        return spikeReason != other?.spikeReason || note != other?.note
    }
}
