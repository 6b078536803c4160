/*
 * Fetches one stored event by its display type and id, returning it as a DisplayableEvent. The
 * event type picks which repository is queried, and each one's result goes through the matching
 * toDisplayableEvent overload. A record that is not found gives null rather than an error.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

internal suspend fun EventsDataService.readStoredDisplayableEvent(
    eventType: DisplayableEventType,
    id: String
): DisplayableEvent? {
    return when (eventType) {
        // Pen doses and pen events, like every branch but the user-event one, pass the id string
        // unchanged with no format check.
        DisplayableEventType.INSULIN_PEN_DOSE -> this.penDoseRepository.fetchPenDose(id)
            ?.let { this.toDisplayableEvent(it) }
        DisplayableEventType.INSULIN_PEN_EVENT -> this.penEventRepository.fetchPenEvent(id)
            ?.let { this.toDisplayableEvent(it) }

        // These four types are read from the shared user-event repository, told apart by each
        // type's associatedEventType.
        DisplayableEventType.BLOOD_GLUCOSE,
        DisplayableEventType.INSULIN_MANUAL_DOSE,
        DisplayableEventType.MEAL,
        DisplayableEventType.NOTE -> {
            // An id that is not a valid UUID yields no event
            try {
                // If associatedEventType is null, the elvis returns null from the whole function
                // before the repository is queried. The catch below also swallows any
                // IllegalArgumentException thrown later in this block, not only one from parsing.
                this.userEventRepository.getEventWithUuid(
                    java.util.UUID.fromString(id), eventType.associatedEventType
                        ?: return null
                )
                    ?.let { this.toDisplayableEvent(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        DisplayableEventType.NUTRITION -> this.nutritionEventRepository.fetchNutritionEvent(id)
            ?.let { this.toDisplayableEvent(it) }
        DisplayableEventType.AGGREGATED_ACTIVITY -> this.aggregatedActivityRepository.fetchActivity(
            id
        )?.let { this.toDisplayableEvent(it) }
        DisplayableEventType.WORKOUT_ACTIVITY -> this.workoutActivityRepository.fetchActivity(id)
            ?.let { this.toDisplayableEvent(it) }
        DisplayableEventType.MEDICATION -> this.medicationEventRepository.fetchMedicationEvent(id)
            ?.let { this.toDisplayableEvent(it) }
        DisplayableEventType.SLEEP -> this.sleepRepository.fetchSleepEvent(
            id,
            true
        )?.let { this.toDisplayableEvent(it) }
        DisplayableEventType.SPIKE -> this.spikeEventRepository.fetch(id)
            ?.let { this.toDisplayableEvent(it) }
        DisplayableEventType.FASTING_GLUCOSE -> this.fastingGlucoseRepository.fetch(id)
            ?.let { this.toDisplayableEvent(it) }
    }
}
