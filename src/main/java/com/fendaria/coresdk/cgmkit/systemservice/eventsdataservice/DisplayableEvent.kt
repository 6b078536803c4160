/*
 * Wraps each kind of event record in a sealed type that pairs the record with the timestamp it is
 * shown at. Each subclass narrows eventData to one concrete event type and passes both values to
 * the base constructor. Base members such as id and photoDataString therefore work on any subclass
 * through eventData. The photo property branches on the runtime type of eventData, not on the
 * subclass. The eventType extension maps every subclass to a DisplayableEventType.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose

/**
 * The base declares eventData and displayTimestamp as open constructor properties. Subclasses
 * override them, and the base getters read the overriding values through virtual dispatch.
 */
sealed class DisplayableEvent(
    open val eventData: EventData,
    open val displayTimestamp: CalculatedZonedDateTime
) {
    /**
     * The time the event's record stands at, as its readers place it (event lists, trend graph, insulin summaries):
     * the display timestamp EventsDataService gives each event (a user event's creation time, a pen dose's dose time).
     */
    val recordCreationTime: CalculatedZonedDateTime
        get() = displayTimestamp

    /** The id of the event's stored record (what readDisplayableEvent/deleteDisplayableEvent take as withId). */
    val id: String
        get() = eventData.resolveIdentifier()

    /**
     * The photo data (JSON photo info) of the event's stored record; null for records that hold no photo
     * (sleep, spike, pen and aggregated activity events), which also ignore a new value.
     */
    var photoDataString: String?
        get() = when (val data = eventData) {
            is UserEventRecord -> data.photoData
            is FastingGlucose -> data.photoData
            is NutritionEvent -> data.photoData
            is MedicationEvent -> data.photoData
            is WorkoutActivity -> data.photoData
            else -> null
        }
        set(value) {
            // The setter changes the record object in place, so any other holder of the same
            // eventData instance sees the new photo data. The branches mirror the getter's, and
            // they must stay in step, or a value could be written that is never read back.
            when (val data = eventData) {
                is UserEventRecord -> data.photoData = value
                is FastingGlucose -> data.photoData = value
                is NutritionEvent -> data.photoData = value
                is MedicationEvent -> data.photoData = value
                is WorkoutActivity -> data.photoData = value
                else -> Unit
            }
        }

    /**
     * Unlike its siblings, this subclass does not override eventData. It keeps its event as
     * aggregatedActivityEvent and passes it up, so eventData is typed only as EventData here. Its
     * generated equals, hashCode and copy cover displayTimestamp and aggregatedActivityEvent.
     */
    data class AggregatedActivityDisplayableEvent constructor(
        override val displayTimestamp: CalculatedZonedDateTime,
        val aggregatedActivityEvent: AggregatedActivityEvent
    ) : DisplayableEvent(
        eventData = aggregatedActivityEvent,
        displayTimestamp = displayTimestamp,
    )

    /**
     * Each data subclass lists both properties in its primary constructor, so the generated equals
     * and hashCode compare eventData and displayTimestamp. Two wrappers of equal records at the
     * same timestamp are equal, and copy can change either value.
     */
    data class BloodGlucoseDisplayableEvent constructor(
        override val eventData: BloodGlucoseEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class ExerciseDisplayableEvent constructor(
        override val eventData: ExerciseEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class InsulinManualDoseDisplayableEvent constructor(
        override val eventData: InsulinManualDoseEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    /**
     * This subclass wraps an InsulinPenDoseEvent and maps to INSULIN_PEN_DOSE. The next subclass
     * wraps an InsulinPenEvent and maps to INSULIN_PEN_EVENT, so the two must not be confused when
     * building events.
     */
    data class InsulinPenDoseDisplayableEvent constructor(
        override val eventData: InsulinPenDoseEvent,
        override val displayTimestamp: CalculatedZonedDateTime
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp
    )

    data class InsulinPenEventDisplayableEvent constructor(
        override val eventData: InsulinPenEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class FastingGlucoseDisplayableEvent constructor(
        override val eventData: FastingGlucoseEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class MealDisplayableEvent constructor(
        override val eventData: MealEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class MedicationDisplayableEvent constructor(
        override val eventData: MedicationEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class NoteDisplayableEvent constructor(
        override val eventData: NoteEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class NutritionDisplayableEvent constructor(
        override val eventData: NutritionEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    data class SleepDisplayableEvent constructor(
        override val eventData: SleepEvent,
        override val displayTimestamp: CalculatedZonedDateTime
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp
    )

    data class SpikeDisplayableEvent constructor(
        override val eventData: SpikeEvent,
        override val displayTimestamp: CalculatedZonedDateTime,
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )

    /**
     * Both this subclass and ExerciseDisplayableEvent report WORKOUT_ACTIVITY from eventType. That
     * value alone therefore cannot tell which subclass or event type produced it; a type check on
     * the subclass is needed for that.
     */
    data class WorkoutActivityDisplayableEvent constructor(
        override val eventData: WorkoutActivityEvent,
        override val displayTimestamp: CalculatedZonedDateTime
    ) : DisplayableEvent(
        eventData = eventData,
        displayTimestamp = displayTimestamp,
    )
}

/**
 * The when has no else branch over a sealed class, so the compiler rejects it until every subclass
 * has a branch. Adding a subclass requires choosing its type here. For example, a
 * SpikeDisplayableEvent yields SPIKE.
 */
val DisplayableEvent.eventType: DisplayableEventType
    get() = when (this) {
        is DisplayableEvent.AggregatedActivityDisplayableEvent -> DisplayableEventType.AGGREGATED_ACTIVITY
        is DisplayableEvent.BloodGlucoseDisplayableEvent -> DisplayableEventType.BLOOD_GLUCOSE
        // Exercise events are reported with the workout activity type.
        is DisplayableEvent.ExerciseDisplayableEvent -> DisplayableEventType.WORKOUT_ACTIVITY
        is DisplayableEvent.InsulinManualDoseDisplayableEvent -> DisplayableEventType.INSULIN_MANUAL_DOSE
        is DisplayableEvent.InsulinPenDoseDisplayableEvent -> DisplayableEventType.INSULIN_PEN_DOSE
        is DisplayableEvent.InsulinPenEventDisplayableEvent -> DisplayableEventType.INSULIN_PEN_EVENT
        is DisplayableEvent.MealDisplayableEvent -> DisplayableEventType.MEAL
        is DisplayableEvent.MedicationDisplayableEvent -> DisplayableEventType.MEDICATION
        is DisplayableEvent.NoteDisplayableEvent -> DisplayableEventType.NOTE
        is DisplayableEvent.NutritionDisplayableEvent -> DisplayableEventType.NUTRITION
        is DisplayableEvent.SleepDisplayableEvent -> DisplayableEventType.SLEEP
        is DisplayableEvent.SpikeDisplayableEvent -> DisplayableEventType.SPIKE
        is DisplayableEvent.WorkoutActivityDisplayableEvent -> DisplayableEventType.WORKOUT_ACTIVITY
        is DisplayableEvent.FastingGlucoseDisplayableEvent -> DisplayableEventType.FASTING_GLUCOSE
    }
