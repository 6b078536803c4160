/*
 * Gathers displayable events of the requested types over the fromTime to toTime window and returns
 * them newest first. Each type is fetched from its own repository on the service, and every record
 * is converted with the service's toDisplayableEvent. The constructor fixes the types, service and
 * bounds, and invoke runs the fetches in sequence. Types that carry an associated event type are
 * also read in one batched call to the user event repository.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

internal class ReadDisplayableEventsLambda(
    private val ofTypes: List<DisplayableEventType>,
    private val service: EventsDataService,
    private val fromTime: CalculatedTime,
    private val toTime: CalculatedTime
) {
    /**
     * Repository calls run one after another; an exception from any of them leaves invoke and
     * discards the events gathered so far.
     */
    suspend operator fun invoke(): List<DisplayableEvent> {
        val mutableDisplayableEvents = mutableListOf<DisplayableEvent>()

        // Checks use contains, so a type listed twice is still fetched once here, and an empty
        // ofTypes yields an empty list.
        if (ofTypes.contains(DisplayableEventType.INSULIN_PEN_DOSE))
            mutableDisplayableEvents.addAll(
                service.penDoseRepository.fetchPenDoses(fromTime.epochTime, toTime.epochTime).map { service.toDisplayableEvent(it) }
            )
        if (ofTypes.contains(DisplayableEventType.INSULIN_PEN_EVENT))
            mutableDisplayableEvents.addAll(
                service.penEventRepository.fetchPenEvents(fromTime.epochTime, toTime.epochTime).map { service.toDisplayableEvent(it) }
            )
        if(ofTypes.contains(DisplayableEventType.NUTRITION))
            mutableDisplayableEvents.addAll(
                    service.nutritionEventRepository.fetchNutritionEvents(fromTime.epochTime, toTime.epochTime).map { service.toDisplayableEvent(it) }
            )
        if(ofTypes.contains(DisplayableEventType.AGGREGATED_ACTIVITY))
            mutableDisplayableEvents.addAll(
                service.aggregatedActivityRepository.fetchActivities(fromTime.epochTime, toTime.epochTime).map { service.toDisplayableEvent(it) }
            )
        if(ofTypes.contains(DisplayableEventType.WORKOUT_ACTIVITY))
            // This repository can return null, which adds nothing instead of failing.
            service.workoutActivityRepository.fetchActivities(fromTime.epochTime, toTime.epochTime)?.let {
                mutableDisplayableEvents.addAll(
                        it.map { service.toDisplayableEvent(it) }
                )
            }
        if(ofTypes.contains(DisplayableEventType.MEDICATION))
            mutableDisplayableEvents.addAll(
                    service.medicationEventRepository.fetchMedicationEvents(fromTime.epochTime, toTime.epochTime).map { service.toDisplayableEvent(it) }
            )
        if(ofTypes.contains(DisplayableEventType.SPIKE))
            mutableDisplayableEvents.addAll(
                    service.spikeEventRepository.fetch(fromTime.epochTime, toTime.epochTime).map { service.toDisplayableEvent(it) }
            )
        if(ofTypes.contains(DisplayableEventType.SLEEP))
            mutableDisplayableEvents.addAll(
                    service.sleepRepository.fetchSleepEvents(fromTime.epochTime, toTime.epochTime, true).map { service.toDisplayableEvent(it) }
            )
        if(ofTypes.contains(DisplayableEventType.FASTING_GLUCOSE))
            mutableDisplayableEvents.addAll(
                    service.fastingGlucoseRepository.fetch(fromTime.epochTime, toTime.epochTime).map { service.toDisplayableEvent(it) }
            )

        // Types without an associatedEventType are dropped; if none remain, the user event
        // repository is not queried.
        val ofEventTypes = ofTypes.mapNotNull { it.associatedEventType }
        if (ofEventTypes.isNotEmpty())
            mutableDisplayableEvents.addAll(
                    service.userEventRepository
                            .getEvents(ofEventTypes.map { it.value }, fromTime.epochTime, toTime.epochTime)
                            .map { service.toDisplayableEvent(it) }
            )

        // Sources are appended in fetch order, not time order, so one descending sort is needed;
        // events at 2000 and 5000 come out as 5000 then 2000.
        return mutableDisplayableEvents.sortedByDescending { it.displayTimestamp.epochTime }
    }
}
