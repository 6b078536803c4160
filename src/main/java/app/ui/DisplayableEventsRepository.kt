/*
 * Keeps displayable events in an in-memory list behind the events data service interface. The list
 * is seeded with sample events at construction. Each save or delete changes the list and then
 * emits a new update status stamped with the current time, so collectors of the status flow know
 * to read again. Reads return the list itself or look an event up by id, and create builds an
 * unsaved ephemeral event for the requested type.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

class DisplayableEventsRepository : IEventsDataService {

    // In-memory store, seeded with sample events.
    var events: MutableList<DisplayableEvent> = mutableListOf(
        bloodGlucoseEvent(),
        mealEvent,
        sleepEvent,
        stepsEvent,
        mediumWorkoutEvent,
        fastingGlucoseEvent,
        secondMealEvent,
        secondStepsEvent,
        thirdMealEvent
    ).map { it.event }.toMutableList()

    /**
     * Starts with a status stamped at construction time, so a collector gets a value as soon as it
     * subscribes, before any save or delete happens.
     */
    private val updatedEventsStatus =
        MutableStateFlow(EventDataUpdateStatus(CalculatedTime(Date().time, true)))

    private suspend fun emitUpdatedStatus() {
        updatedEventsStatus.emit(EventDataUpdateStatus(CalculatedTime(Date().time, true)))
    }

    /**
     * MEAL and NUTRITION both use the nutrition factory. The when covers every constant without an
     * else branch, so adding a constant to the enum requires adding a branch here.
     */
    override fun createDisplayableEvent(type: DisplayableEventType): DisplayableEvent? = when (type) {
        DisplayableEventType.AGGREGATED_ACTIVITY -> DisplayableEvent.createEphemeralAggregateActivityEvent()
        DisplayableEventType.BLOOD_GLUCOSE -> DisplayableEvent.createEphemeralBloodGlucoseEvent()
        DisplayableEventType.FASTING_GLUCOSE -> DisplayableEvent.createEphemeralFastingGlucoseEvent()
        DisplayableEventType.INSULIN_MANUAL_DOSE -> DisplayableEvent.createEphemeralInsulinManualDoseEvent()
        DisplayableEventType.INSULIN_PEN_DOSE -> DisplayableEvent.createEphemeralInsulinPenDoseEvent()
        DisplayableEventType.INSULIN_PEN_EVENT -> DisplayableEvent.createEphemeralPenEvent()
        DisplayableEventType.MEAL -> DisplayableEvent.createEphemeralNutritionEvent()
        DisplayableEventType.MEDICATION -> DisplayableEvent.createEphemeralMedicationEvent()
        DisplayableEventType.NOTE -> DisplayableEvent.createEphemeralNoteEvent()
        DisplayableEventType.NUTRITION -> DisplayableEvent.createEphemeralNutritionEvent()
        DisplayableEventType.WORKOUT_ACTIVITY -> DisplayableEvent.createEphemeralWorkoutEvent()
        DisplayableEventType.SPIKE -> DisplayableEvent.createEphemeralSpikeEvent()
        DisplayableEventType.SLEEP -> DisplayableEvent.createEphemeralSleepEvent()
    }

    override suspend fun deleteDisplayableEvent(event: DisplayableEvent) {
        // Removes every entry that shares the id, so duplicates all go. A status is still emitted
        // when nothing matched.
        events.removeAll { it.id == event.id }

        emitUpdatedStatus()
    }

    /**
     * The type argument is ignored, and matching is by id alone, the same as the overload above.
     */
    override suspend fun deleteDisplayableEvent(type: DisplayableEventType, eventId: String) {
        events.removeAll { it.id == eventId }

        emitUpdatedStatus()
    }

    override fun getUpdatedEventsStatus(): Flow<EventDataUpdateStatus> {
        return updatedEventsStatus
    }

    override suspend fun readDisplayableEvent(type: DisplayableEventType, eventId: String): DisplayableEvent? {
        // Returns the first event with this id, or null if there is none, whatever the type.
        return events.find { it.id == eventId }
    }

    override suspend fun readDisplayableEvents(
        eventTypes: List<DisplayableEventType>,
        startTime: Long
    ): List<DisplayableEvent> {
        // Type and time filters are ignored, and callers receive the same mutable list that saves
        // and deletes modify.
        return events
    }

    override suspend fun readDisplayableEvents(
        eventTypes: List<DisplayableEventType>,
        startTime: CalculatedTime,
        endTime: CalculatedTime
    ): List<DisplayableEvent> {
        return events
    }

    override suspend fun saveDisplayableEvent(event: DisplayableEvent) {
        var e = event

        // Workouts are rebuilt so that the duration is derived from start and end time.
        if (event is DisplayableEvent.WorkoutActivityDisplayableEvent) {
            // Intensity falls back to NONE when the incoming workout has none.
            e = DisplayableEvent.createEphemeralWorkoutEvent(
                id = event.id,
                workoutType = event.workoutType,
                startTime = event.startTime,
                endTime = event.endTime,
                duration = (event.endTime - event.startTime).epochTime,
                intensity = event.intensity ?: ActivityIntensity.NONE,
                photoDataString = event.photoDataString,
                notes = event.notes
            )
        }

        // Removing by id before adding makes save an upsert that keeps one entry per id and moves
        // the saved event to the end of the list.
        events.removeIf { it.id == e.id }

        events.add(e)

        emitUpdatedStatus()
    }
}
