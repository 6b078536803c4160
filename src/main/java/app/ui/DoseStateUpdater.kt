/*
 * Works as a combine transform: it unpacks six positional inputs, atomically folds them into the
 * view model's shared dose display state, and only then emits Unit downstream.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import kotlinx.coroutines.flow.FlowCollector

/** Folds the latest combined inputs into the dose display state, then emits once. */
class DoseStateUpdater(private val model: DoseDisplayViewModel) :
    suspend (FlowCollector<Unit>, Array<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        value: Array<Any?>
    ) {
        // Inputs arrive by position, so the array order must match the order of the combined
        // flows; a wrong type at any index throws ClassCastException.
        val episode = value[0] as InsulinEpisode
        val reviewed = value[1] as AlertCategory
        val corrections = value[2] as Boolean
        val recommendation = value[3] as InsulinEventData
        val eventRequest = value[4] as Boolean
        val totals = value[5] as StabilityMarker5

        val flow = this.model._doseDisplayState
        val frameDigest = episode.unit
        val logId = episode.id
        val origin = episode.type
        // Compare-and-set retry loop: if another writer changes the state between the read and the
        // write, the update is recomputed from the fresh value rather than overwriting that
        // change.
        while (true) {
            val oldValue = flow.value as DoseStateHolder
            val newValue =
                oldValue.update(
                    reviewed,
                    episode.startTime,
                    episode.event.status,
                    origin,
                    frameDigest,
                    logId,
                    5 - episode.index,
                    corrections,
                    recommendation,
                    eventRequest,
                    totals
                )
            if (flow.compareAndSet(oldValue, newValue)) break
        }
        collector.emit(Unit)
    }
}
