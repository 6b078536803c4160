/*
 * Unpacks six positionally combined values, writes them into the view model's card state in one
 * atomic update, then emits Unit so collectors know the state changed.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class InsulinEventStateUpdater(private val appEventsViewModel: AppCoEventsViewModel) {
    /**
     * The values must appear in this order with these types; a mismatch throws ClassCastException,
     * and fewer than six entries throws ArrayIndexOutOfBoundsException.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, values: Array<Any?>) {
        val episode = values[0] as InsulinEpisode
        val doseStatus = values[1] as DoseStatus
        val sensorCapabilities = values[2] as SensorCapabilities
        val isEventPromptVisible = values[3] as Boolean
        // When this is null, the card gets 0 insulin units and a null date.
        val currentInsulinEventData = values[4] as InsulinEventData?
        val currentlySelectedEpisode = values[5] as Boolean

        // update may rerun this copy under concurrent writes, which is harmless because it only
        // reads captured values.
        appEventsViewModel._btoCardState.update {
            it.copy(
                doseStatus = doseStatus,
                episodeId = episode.id,
                insulinUnits = currentInsulinEventData?.insulinUnits?.toInt() ?: 0,
                label = episode.label,
                unitName = episode.unit.toString(),
                date = currentInsulinEventData?.date,
                showPromptMark = isEventPromptVisible,
                isSelected = currentlySelectedEpisode,
                hasActiveSensor = EpisodeAvailability.isEpisodeAvailable(episode, sensorCapabilities.isAvailable)
            )
        }

        collector.emit(Unit)
    }
}
