package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.coresdk.cgmkit.persistence.model.EventType

/**
 * The kinds of event the events data service reads, creates and deletes.
 */
enum class DisplayableEventType {
    AGGREGATED_ACTIVITY,
    BLOOD_GLUCOSE,
    FASTING_GLUCOSE,
    INSULIN_MANUAL_DOSE,
    INSULIN_PEN_DOSE,
    INSULIN_PEN_EVENT,
    MEAL,
    MEDICATION,
    NOTE,
    NUTRITION,
    WORKOUT_ACTIVITY,
    SPIKE,
    SLEEP
}

/**
 * The user-event record type stored for this kind of event; null for the kinds that have their own
 * stores (pen doses and events, nutrition, activities, medication, spikes, sleep, fasting glucose).
 */
val DisplayableEventType.associatedEventType: EventType?
    get() = when (this) {
        DisplayableEventType.BLOOD_GLUCOSE -> EventType.BLOOD_GLUCOSE
        DisplayableEventType.INSULIN_MANUAL_DOSE -> EventType.INSULIN
        DisplayableEventType.MEAL -> EventType.MEAL
        DisplayableEventType.NOTE -> EventType.NOTE
        else -> null
    }
