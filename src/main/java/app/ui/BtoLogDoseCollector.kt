/*
 * Folds the latest values of six combined flows into the dose card state held by the view model,
 * then signals downstream with Unit.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseViewModel
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BtoLogDoseCollector(private val model: BtoLogDoseViewModel) {

    // Transform over six combined flows: refreshes the card state, then emits Unit.
    suspend fun collect(collector: FlowCollector<Unit>, values: Array<Any?>) {
        // The slot order must match the combined flows, or the cast fails with ClassCastException.
        val episode         = values[0] as InsulinEpisode
        val doseStatus      = values[1] as DoseStatus
        val sensorCaps      = values[2] as SensorCapabilities
        val hasSensor       = values[3] as Boolean
        // Null insulin data leaves the card with zero units and a null date.
        val insulinData     = values[4] as InsulinEventData?
        val showRepairTip   = values[5] as Boolean

        // update may rerun this lambda on contention, so the copy must have no side effects.
        model._btoCardState.update { current ->
            current.copy(
                doseStatus     = doseStatus,
                index          = episode.index,
                units          = episode.units.toString(),
                id             = episode.id,
                isActiveEpisode = ConnectionPromptKt.isActiveFor(episode, sensorCaps.isAvailable),
                hasSensorSession = hasSensor,
                insulinUnits   = insulinData?.insulinUnits?.toInt() ?: 0,
                date           = insulinData?.date,
                shouldRepair   = showRepairTip
            )
        }

        // Emitting only after the update means downstream always sees the refreshed card.
        collector.emit(Unit)
    }
}
