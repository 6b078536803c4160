/*
 * Rebuilds the insulin dose state of a trend graph view model from a list of displayable events,
 * invoked like a suspend function. Events are split into today's and yesterday's by day offset.
 * Each event is mapped to an event model, only InsulinDoseRecord results are kept, and those are
 * converted using the bolus label. The results, the pen icon flag and a combined count are then
 * written to the model's insulinDoseState.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class InsulinDoseUpdateLambda(
    private val events: List<DisplayableEvent>,
    private val model: TrendGraphComposeViewModel
) {
    suspend operator fun invoke() {
        // On empty input, today's list and the count are cleared and the pen icon refreshed, but
        // yesterday's list keeps its previous value.
        if (events.isEmpty()) {
            // A null connection value falls back to false.
            model.insulinDoseState.updateShowInsulinPenIcon(model.isAnyPenConnected.value as Boolean? ?: false)
            model.insulinDoseState.updateInsulinDoseEvents(emptyList())
            model.insulinDoseState.updateExpandedListCount(0)
            return
        }

        // Offset 0 selects today's events. Every event is mapped before non-dose results are
        // dropped, so each mapping also performs a glucose lookup.
        val newInsulinDoseEvents =
            events.filter { event -> MathUtils.isEventToday(event, model.timeProvider, 0L) }
                .map { event -> mapperModel(event) }
                .filterIsInstance<InsulinDoseRecord>()
                .map { record -> record.toInsulinDoseModel(model.resourceProvider.getString(R.string.bolus_label)) }

        // Offset of one day selects yesterday's events
        val yesterdayEvents = events.filter { event -> MathUtils.isEventToday(event, model.timeProvider, 1L) }
            .map { event -> mapperModel(event) }
            .filterIsInstance<InsulinDoseRecord>()
            .map { record -> record.toInsulinDoseModel(model.resourceProvider.getString(
            R.string.bolus_label)) }

        model.insulinDoseState.updateInsulinDoseEvents(newInsulinDoseEvents)
        // Yesterday's list is assigned directly on the state value rather than through an update
        // method.
        model.insulinDoseState.yesterdayInsulinDoseEvents.value = yesterdayEvents
        model.insulinDoseState.updateShowInsulinPenIcon(model.isAnyPenConnected.value as Boolean? ?: false)
        // The count covers both days, for example 3 doses today and 2 yesterday give 5.
        model.insulinDoseState.updateExpandedListCount(newInsulinDoseEvents.size + yesterdayEvents.size)
    }

    /**
     * The glucose passed in is the last reading found at the event's read time, or null when there
     * is none.
     */
    private fun mapperModel(event: DisplayableEvent) =
        GlucoseReading3.Companion.toEventModel(
            event,
            model.resourceProvider,
            glucoseReadingsFor(model.glucoseRepository, EventSettingsHost.readTime(event)).lastOrNull()?.glucose,
            model.timeProvider.getTimeDelta(),
            model.novoPenMedicationProvider
        )
}
