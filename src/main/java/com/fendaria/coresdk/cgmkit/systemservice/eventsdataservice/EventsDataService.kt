/*
 * Acts as the single entry point for creating, reading, saving and deleting user-facing events
 * kept in many separate repositories, wrapping each stored model in a DisplayableEvent subtype
 * together with the timestamp used to show it. On construction it merges the change flows of the
 * injected repositories and hands every emission to an EventStatusCollector built with this
 * service, while observers receive non-null statuses through getUpdatedEventsStatus. Each public
 * suspend operation first switches to the context of the injected coroutine scope and then
 * delegates. Saving is dispatched by event subtype here, while reading and deleting go through
 * separate action objects that are given this service. The current time comes from a provider
 * looked up in InjectedValues on every access.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IAggregatedActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFastingGlucoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IMedicationEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.INutritionEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISleepRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISpikeEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IWorkoutActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.repositories.IUserEventRepository
import com.fendaria.coresdk.cgmkit.stelo.SpikeEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.AggregatedActivityDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.BloodGlucoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.FastingGlucoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.InsulinManualDoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.InsulinPenDoseDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.InsulinPenEventDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.MealDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.MedicationDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NoteDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NutritionDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.SleepDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.SpikeDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.WorkoutActivityDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent
import com.fendaria.sdkutils.reflect.EventStatusCollector
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The repositories and logger are internal vals rather than private, so code in the same module,
 * such as the action objects below that receive this instance, can use them directly.
 */
internal class EventsDataService(
    private val coroutineScope: CoroutineScope,
    internal val userEventRepository: IUserEventRepository,
    internal val penDoseRepository: IPenDoseRepository,
    internal val penEventRepository: IPenEventRepository,
    internal val nutritionEventRepository: INutritionEventRepository,
    internal val aggregatedActivityRepository: IAggregatedActivityRepository,
    internal val workoutActivityRepository: IWorkoutActivityRepository,
    internal val medicationEventRepository: IMedicationEventRepository,
    internal val spikeEventRepository: ISpikeEventRepository,
    internal val sleepRepository: ISleepRepository,
    internal val fastingGlucoseRepository: IFastingGlucoseRepository,
    internal val developerLogger: IDeveloperLogger
) : IEventsDataService {

    companion object {
        private const val TAG = ""
    }

    /**
     * It has no replay and no extra buffer, so a status emitted while nobody collects is dropped,
     * and an emit with active collectors suspends until each one has taken it. Its element type is
     * nullable, but getUpdatedEventsStatus hides nulls from observers.
     */
    internal val updatedEventsStatusFlow = MutableSharedFlow<EventDataUpdateStatus?>()

    /**
     * This is a getter rather than a stored field, so every access resolves the provider again and
     * every currentTime read is a fresh reading.
     */
    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    init {
        // Forward changes from every repository to the observers of the update status
        coroutineScope.launch(CoroutineName("")) {
            // merge collects all thirteen flows concurrently, so statuses from different
            // repositories arrive in no fixed order. Their element types differ, which is why the
            // collector is typed Any?. Forwarding lasts only as long as the injected scope, and
            // once that scope is cancelled observers stop receiving updates.
            merge(
                userEventRepository.createdEventsFlow,
                userEventRepository.updatedEventsFlow,
                userEventRepository.deletedEventsFlow,
                userEventRepository.restoredEventsFlow,
                penDoseRepository.updatedPenDoseFlow,
                penEventRepository.updatedPenEventsFlow,
                nutritionEventRepository.updatedNutritionEventFlow,
                workoutActivityRepository.updatedWorkoutActivityAsFlow,
                aggregatedActivityRepository.updatedAggregatedActivityAsFlow,
                medicationEventRepository.updatedMedicationEventFlow,
                spikeEventRepository.updatedSpikeEventAsFlow,
                sleepRepository.updatedSleepEventFlow,
                fastingGlucoseRepository.updatedFastingGlucoseFlow
            ).collect(EventStatusCollector<Any?>(this@EventsDataService))
        }
    }

    /**
     * Any null emitted into the shared flow is dropped here, so callers see only real statuses.
     */
    override fun getUpdatedEventsStatus(): Flow<EventDataUpdateStatus> {
        return updatedEventsStatusFlow.filterNotNull()
    }

    /**
     * Builds a new, unsaved event stamped with the current time. Nothing is persisted until the
     * result is passed to saveDisplayableEvent. Types without a branch of their own fall back to a
     * UserEventRecord, and the call returns null when the type has no associatedEventType.
     */
    override fun createDisplayableEvent(ofType: DisplayableEventType): DisplayableEvent? {
        // Copying the provider's time into one CalculatedTime lets every timestamp field of the
        // new event share the same instant and certainty.
        val currentTime = CalculatedTime(timeProvider.currentTime.epochTime, timeProvider.currentTime.isCertain)
        return when (ofType) {
            DisplayableEventType.NUTRITION -> {
                NutritionDisplayableEvent(
                    eventData = NutritionEvent(
                        startTime = currentTime,
                        endTime = null,
                        lastUpdatedTime = currentTime,
                        sourcePlatform = SourcePlatform.Fendaria,
                        creationDate = currentTime,
                    ),
                    displayTimestamp = currentTime
                )
            }

            // A new workout starts with endTime equal to startTime and a duration of 0. A random
            // UUID gives each created workout its own sourceRecordId, so two workouts created in a
            // row do not share a record key.
            DisplayableEventType.WORKOUT_ACTIVITY -> {
                WorkoutActivityDisplayableEvent(
                    eventData = WorkoutActivity(
                        platform = SourcePlatform.Fendaria,
                        workoutType = "",
                        startTime = currentTime,
                        endTime = currentTime,
                        intensity = null,
                        isManuallyEntered = true,
                        weatherTemperature = null,
                        weatherHumidity = null,
                        isIndoorWorkout = null,
                        distance = null,
                        distanceUnit = null,
                        metaData = null,
                        totalActiveEnergy = null,
                        totalRestingEnergy = null,
                        averageHeartRate = null,
                        sourceId = null,
                        sourceVersion = null,
                        sourceName = null,
                        lastUpdatedTime = currentTime,
                        creationTime = currentTime,
                        duration = 0L,
                        sourceRecordId = UUID.randomUUID().toString(),
                    ),
                    displayTimestamp = currentTime
                )
            }

            DisplayableEventType.MEDICATION -> {
                MedicationDisplayableEvent(
                    eventData = MedicationEvent(
                        medicationName = "",
                        creationTime = currentTime,
                        lastUpdatedTime = currentTime,
                        medicationEventTime = currentTime,
                        dose = null,
                        deliveryType = null,
                        genericName = null,
                        isCurated = false,
                        isCustomDose = false,
                        notes = null,
                        sourcePlatform = SourcePlatform.Fendaria
                    ),
                    displayTimestamp = currentTime
                )
            }

            DisplayableEventType.FASTING_GLUCOSE -> {
                FastingGlucoseDisplayableEvent(
                    eventData = FastingGlucose(
                        creationDate = currentTime,
                        eventTime = currentTime,
                        lastUpdatedTime = currentTime,
                        notes = null
                    ),
                    displayTimestamp = currentTime
                )
            }
            else -> {
                // For example, a type whose associatedEventType is EventType.MEAL produces a
                // record with no photo or metadata, and createUserEvent turns it into a
                // MealDisplayableEvent.
                ofType.associatedEventType?.let { eventType ->
                    val userEventRecord = UserEventRecord(
                        creationDate = timeProvider.currentTime.epochTime,
                        creationDateCertainty = timeProvider.currentTime.isCertain,
                        eventType = eventType,
                        photoData = null,
                        metadata = null
                    )
                    createUserEvent(userEventRecord)
                }
            }
        }
    }

    /**
     * The window ends now and reaches maxDataHistoryInMillis back. For example, 86_400_000 reads
     * the last 24 hours. The start and end come from two separate provider readings.
     */
    override suspend fun readDisplayableEvents(
        ofTypes: List<DisplayableEventType>, maxDataHistoryInMillis: Long
    ): List<DisplayableEvent> {
        return readDisplayableEvents(
            ofTypes,
            fromTime = timeProvider.currentTime.minus(maxDataHistoryInMillis),
            toTime = timeProvider.currentTime
        )
    }

    override suspend fun readDisplayableEvents(
        ofTypes: List<DisplayableEventType>,
        fromTime: CalculatedTime,
        toTime: CalculatedTime
    ): List<DisplayableEvent> {
        // Running inside the service scope's context means the read uses that scope's dispatcher
        // and Job. If the scope has already been cancelled, the call ends with a
        // CancellationException instead of reading.
        return withContext(coroutineScope.coroutineContext) {
            return@withContext readDisplayableEventsInternal(
                ofTypes,
                fromTime,
                toTime
            )
        }
    }

    /**
     * This is a lookup of a single event by its type and id. It returns null when nothing matches,
     * as the nullable return type allows.
     */
    override suspend fun readDisplayableEvent(
        ofType: DisplayableEventType,
        withId: String
    ): DisplayableEvent? {
        return withContext(coroutineScope.coroutineContext) {
            return@withContext readDisplayableEventInternal(ofType, withId)
        }
    }

    override suspend fun saveDisplayableEvent(event: DisplayableEvent) {
        withContext(coroutineScope.coroutineContext) {
            saveDisplayableEventInternal(event)
        }
    }

    override suspend fun deleteDisplayableEvent(event: DisplayableEvent) {
        withContext(coroutineScope.coroutineContext) {
            deleteDisplayableEventInternal(event)
        }
    }

    override suspend fun deleteDisplayableEvent(ofType: DisplayableEventType, withId: String) {
        withContext(coroutineScope.coroutineContext) {
            deleteDisplayableEventByIdInternal(ofType, withId)
        }
    }

    private suspend fun readDisplayableEventsInternal(
        ofTypes: List<DisplayableEventType>,
        fromTime: CalculatedTime,
        toTime: CalculatedTime
    ): List<DisplayableEvent> {
        // Builds the read action for the given types and time range and invokes it at once. The
        // action receives this service, so it can reach the repositories and the
        // toDisplayableEvent converters.
        return ReadDisplayableEventsLambda(ofTypes, this, fromTime, toTime)()
    }

    private suspend fun readDisplayableEventInternal(
        ofType: DisplayableEventType,
        withId: String
    ): DisplayableEvent? {
        return readStoredDisplayableEvent(ofType, withId)
    }

    /**
     * Repositories whose write methods take lists are given a one-element list. Exercise and
     * workout events are both stored in the workout repository. An aggregated activity is stored
     * from its aggregatedActivityEvent field, while every other kind uses eventData.
     */
    private suspend fun saveDisplayableEventInternal(event: DisplayableEvent) {
        // Each kind of event is kept in its own repository; their inserts replace a stored record
        // with the same key, so a new event is created and an edited one updated.
        when (event) {
            is BloodGlucoseDisplayableEvent -> userEventRepository.insert(event.eventData)
            is InsulinManualDoseDisplayableEvent -> userEventRepository.insert(event.eventData)
            is MealDisplayableEvent -> userEventRepository.insert(event.eventData)
            is NoteDisplayableEvent -> userEventRepository.insert(event.eventData)
            is InsulinPenDoseDisplayableEvent -> penDoseRepository.persistPenDoses(listOf(event.eventData))
            is InsulinPenEventDisplayableEvent -> penEventRepository.persistPenEvents(listOf(event.eventData))
            is NutritionDisplayableEvent -> nutritionEventRepository.insert(event.eventData)
            is MedicationDisplayableEvent -> medicationEventRepository.insert(event.eventData)
            is FastingGlucoseDisplayableEvent -> fastingGlucoseRepository.insert(event.eventData)
            is WorkoutActivityDisplayableEvent -> workoutActivityRepository.insert(listOf(event.eventData))
            is DisplayableEvent.ExerciseDisplayableEvent -> workoutActivityRepository.insert(listOf(event.eventData))
            is AggregatedActivityDisplayableEvent -> aggregatedActivityRepository.insert(event.aggregatedActivityEvent)
            is SleepDisplayableEvent -> sleepRepository.insertSleepEvents(listOf(event.eventData))
            is SpikeDisplayableEvent -> spikeEventRepository.persist(listOf(event.eventData))
        }
    }

    private suspend fun deleteDisplayableEventInternal(event: DisplayableEvent) {
        // Deleting by event hands the whole event to the action, whereas deleting by id below has
        // only a type and an id to go on.
        DeleteDisplayableEventAction(event, this)()
    }

    private suspend fun deleteDisplayableEventByIdInternal(
        ofType: DisplayableEventType,
        withId: String
    ) {
        // This action differs from the delete-by-event path because it is invoked with the
        // service's coroutine scope.
        EventsDataServiceDeleteDisplayableEvent(ofType, this, withId)(coroutineScope)
    }

    /**
     * This exposes the private mapping to the same module, so stored user event records can be
     * converted in the same way as newly created ones.
     */
    internal fun toDisplayableEvent(userEventRecord: UserEventRecord): DisplayableEvent = createUserEvent(userEventRecord)

    /**
     * The display timestamp is the record's creation date with its certainty flag. Because this
     * when is an expression with no else branch, it must cover every EventType, so adding a new
     * EventType requires a branch here.
     */
    private fun createUserEvent(userEventRecord: UserEventRecord): DisplayableEvent {
        val displayTimestamp = CalculatedTime(userEventRecord.creationDate, userEventRecord.creationDateCertainty)
        return when (userEventRecord.eventType) {
            EventType.BLOOD_GLUCOSE -> {
                BloodGlucoseDisplayableEvent(userEventRecord, displayTimestamp)
            }
            EventType.INSULIN -> {
                InsulinManualDoseDisplayableEvent(userEventRecord, displayTimestamp)
            }
            EventType.MEAL -> {
                MealDisplayableEvent(userEventRecord, displayTimestamp)
            }
            EventType.NOTE -> {
                NoteDisplayableEvent(userEventRecord, displayTimestamp)
            }
        }
    }

    /**
     * Each overload below picks the model's own time field as the display timestamp. Aggregated
     * activity, nutrition, sleep and workout use startTime. This constructor takes the timestamp
     * as its first argument, unlike the others.
     */
    internal fun toDisplayableEvent(aggregatedActivity: AggregatedActivity) =
        AggregatedActivityDisplayableEvent(aggregatedActivity.startTime, aggregatedActivity)

    internal fun toDisplayableEvent(fastingGlucose: FastingGlucose) =
        FastingGlucoseDisplayableEvent(fastingGlucose, fastingGlucose.eventTime)

    /**
     * A pen dose is shown at its doseTime, while the pen event below is shown at its eventTime.
     */
    internal fun toDisplayableEvent(penDose: PenDose) =
        InsulinPenDoseDisplayableEvent(penDose, penDose.doseTime)

    internal fun toDisplayableEvent(penEvent: PenEvent) =
        InsulinPenEventDisplayableEvent(penEvent, penEvent.eventTime)

    /**
     * A medication is shown at the time it was taken, medicationEventTime, rather than at its
     * creation or last update time.
     */
    internal fun toDisplayableEvent(medicationEvent: MedicationEvent) =
        MedicationDisplayableEvent(medicationEvent, medicationEvent.medicationEventTime)

    internal fun toDisplayableEvent(nutritionEvent: NutritionEvent) =
        NutritionDisplayableEvent(nutritionEvent, nutritionEvent.startTime)

    internal fun toDisplayableEvent(sleepEvent: SleepEvent) =
        SleepDisplayableEvent(sleepEvent, sleepEvent.startTime)

    /**
     * A spike is placed at the timestamp of its glucose reading.
     */
    internal fun toDisplayableEvent(spikeEvent: SpikeEvent) =
        SpikeDisplayableEvent(spikeEvent, spikeEvent.glucoseReadingTimestamp)

    internal fun toDisplayableEvent(workoutActivity: WorkoutActivity) =
        WorkoutActivityDisplayableEvent(workoutActivity, workoutActivity.startTime)
}
