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
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

internal class EventsDataService(
    private val coroutineScope: CoroutineScope,
    private val userEventRepository: IUserEventRepository,
    internal val penDoseRepository: IPenDoseRepository,
    private val penEventRepository: IPenEventRepository,
    private val nutritionEventRepository: INutritionEventRepository,
    private val aggregatedActivityRepository: IAggregatedActivityRepository,
    private val workoutActivityRepository: IWorkoutActivityRepository,
    private val medicationEventRepository: IMedicationEventRepository,
    private val spikeEventRepository: ISpikeEventRepository,
    private val sleepRepository: ISleepRepository,
    private val fastingGlucoseRepository: IFastingGlucoseRepository,
    private val developerLogger: IDeveloperLogger
) : IEventsDataService {

    companion object {
        private const val TAG = ""
    }

    internal val updatedEventsStatusFlow = MutableSharedFlow<EventDataUpdateStatus?>()

    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    init {
        // Forward changes from every repository to the observers of the update status
        coroutineScope.launch(CoroutineName("")) {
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
            ).collect { update ->
                updatedEventsStatusFlow.emit(update as? EventDataUpdateStatus)
            }
        }
    }

    override fun getUpdatedEventsStatus(): Flow<EventDataUpdateStatus> {
        return updatedEventsStatusFlow.filterNotNull()
    }

    override fun createDisplayableEvent(ofType: DisplayableEventType): DisplayableEvent? {
        val currentTime = CalculatedTime(timeProvider.currentTime.epochTime, timeProvider.currentTime.isCertain)
        return when (ofType) {
            DisplayableEventType.NUTRITION -> {
                NutritionDisplayableEvent(
                    nutritionEvent = NutritionEvent(
                        time = currentTime,
                        editedTime = null,
                        lastEditedTime = currentTime,
                        sourcePlatform = SourcePlatform.Fendaria,
                        createdTime = currentTime,
                    )
                )
            }

            DisplayableEventType.WORKOUT_ACTIVITY -> {
                WorkoutActivityDisplayableEvent(
                    workoutActivity = WorkoutActivity(
                        sourcePlatform = SourcePlatform.Fendaria,
                        name = "",
                        startTime = currentTime,
                        stopTime = currentTime,
                        isManualEntry = true,
                        lastEdited = currentTime,
                        createdTime = currentTime,
                        duration = 0L,
                        uuid = UUID.randomUUID().toString(),
                    )
                )
            }

            DisplayableEventType.MEDICATION -> {
                MedicationDisplayableEvent(
                    medicationEvent = MedicationEvent(
                        name = "",
                        startTime = currentTime,
                        lastEdited = currentTime,
                        time = currentTime,
                        active = true,
                        correction = false,
                        sourcePlatform = SourcePlatform.Fendaria
                    )
                )
            }

            DisplayableEventType.FASTING_GLUCOSE -> {
                FastingGlucoseDisplayableEvent(
                    fastingGlucose = FastingGlucose(
                        startTime = currentTime,
                        endTime = currentTime,
                        lastEdited = currentTime,
                        value = null
                    )
                )
            }
            else -> {
                ofType.associatedEventType?.let { eventType ->
                    val userEventRecord = UserEventRecord(
                        timestamp = timeProvider.currentTime.epochTime,
                        isCertain = timeProvider.currentTime.isCertain,
                        eventType = eventType
                    )
                    createUserEvent(userEventRecord)
                }
            }
        }
    }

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
        return withContext(coroutineScope.coroutineContext) {
            return@withContext readDisplayableEventsInternal(
                ofTypes,
                fromTime,
                toTime
            )
        }
    }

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
        return listOf()
    }

    private suspend fun readDisplayableEventInternal(
        ofType: DisplayableEventType,
        withId: String
    ): DisplayableEvent? {
        return null
    }

    private suspend fun saveDisplayableEventInternal(event: DisplayableEvent) {

    }

    private suspend fun deleteDisplayableEventInternal(event: DisplayableEvent) {
    }

    private suspend fun deleteDisplayableEventByIdInternal(
        ofType: DisplayableEventType,
        withId: String
    ) {
    }

    private fun createUserEvent(userEventRecord: UserEventRecord): DisplayableEvent {
        return when (userEventRecord.eventType) {
            EventType.BLOOD_GLUCOSE -> {
                BloodGlucoseDisplayableEvent(userEventRecord)
            }
            EventType.INSULIN -> {
                InsulinManualDoseDisplayableEvent(userEventRecord)
            }
            EventType.MEAL -> {
                MealDisplayableEvent(userEventRecord)
            }
            EventType.NOTE -> {
                NoteDisplayableEvent(userEventRecord)
            }
        }
    }

    private fun toAggregatedActivityDisplayableEvent(aggregatedActivity: AggregatedActivity) =
        AggregatedActivityDisplayableEvent(aggregatedActivity)

    private fun toFastingGlucoseDisplayableEvent(fastingGlucose: FastingGlucose) =
        FastingGlucoseDisplayableEvent(fastingGlucose)

    private fun toInsulinPenDoseDisplayableEvent(penDose: PenDose) =
        InsulinPenDoseDisplayableEvent(penDose, penDose.doseTime)

    private fun toInsulinPenEventDisplayableEvent(penEvent: PenEvent) =
        InsulinPenEventDisplayableEvent(penEvent)

    private fun toMedicationDisplayableEvent(medicationEvent: MedicationEvent) =
        MedicationDisplayableEvent(medicationEvent)

    private fun toNutritionDisplayableEvent(nutritionEvent: NutritionEvent) =
        NutritionDisplayableEvent(nutritionEvent)

    private fun toSleepDisplayableEvent(sleepEvent: SleepEvent) =
        SleepDisplayableEvent(sleepEvent)

    private fun toSpikeDisplayableEvent(spikeEvent: SpikeEvent) =
        SpikeDisplayableEvent(spikeEvent)

    private fun toWorkoutActivityDisplayableEvent(workoutActivity: WorkoutActivity) =
        WorkoutActivityDisplayableEvent(workoutActivity)
}
