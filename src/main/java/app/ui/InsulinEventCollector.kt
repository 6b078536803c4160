/*
 * Turns six combined upstream values into the dialog view model's BTO card state. Each value is
 * read by position from one array, cast, and copied into the current state before a Unit signal
 * goes downstream.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogViewModel
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Folds the combined dialog inputs into the BTO card state, then emits.
class InsulinEventCollector(
    val model: AddEventDialogViewModel
) : suspend (FlowCollector<Unit>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, values: Array<Any?>) {
        // Indices 0 to 5 must follow the order of the combined flows, or these casts throw.
        val activeEpisode = values[0] as InsulinEpisode;
        val readings = values[1] as DoseStatus;
        val dialogOptions = values[2] as SensorCapabilities;
        val codeIssued = values[3] as Boolean;
        val trigger = values[4] as InsulinEventData?;
        val isSelected = values[5] as Boolean;
        // update may rerun this lambda under contention, so it only builds the copy.
        model._btoCardState.update { state ->
            val isEnabled = BtoCardRules.isEnabled(activeEpisode, dialogOptions.isAvailable);
            state.copy(
                doseStatus = readings,
                episodeId = activeEpisode.id,
                episodeKind = activeEpisode.kind.toString(),
                episodeLabel = activeEpisode.label,
                isEnabled = isEnabled,
                codeIssued = codeIssued,
                insulinUnits = trigger?.insulinUnits?.toInt() ?: 0,
                insulinDate = trigger?.date,
                isSelected = isSelected
            );
        };
        collector.emit(Unit);
    }
}
