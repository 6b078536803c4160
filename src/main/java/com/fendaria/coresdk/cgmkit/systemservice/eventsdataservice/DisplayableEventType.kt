package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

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
