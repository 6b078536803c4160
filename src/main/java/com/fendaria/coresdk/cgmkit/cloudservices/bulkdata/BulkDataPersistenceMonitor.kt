/*
 * Maps the SDK's pen, user event, spike, activity, event log and health records into the bulk data
 * upload models, and runs a monitor that starts watchers over the CgmKit database flows. The
 * top-level mappers and the monitor's member converters turn CalculatedTime values into Date
 * objects or display strings. They stamp each record with a RecordStatus: a status the caller
 * passes wins, and otherwise getRecordStatus derives New or Updated by comparing the creation and
 * last-update times. harvestNewBulkDataRecords launches one coroutine per watcher in the supplied
 * scope, under a mutex, so a repeat call while any watcher is still active starts nothing.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataAggregatedActivity
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataPenDose
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataPenEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataPenSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataServerCommunication
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataSpikeEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataUserEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.UserEventSubType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.UserEventType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.UserEventUnitOfMeasure
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataUserActivity
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogData
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import com.fendaria.coresdk.cgmkit.pendataservice.models.ManufacturerInfo
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.stelo.SpikeEvent
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataFastingGlucose
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataMedicationEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataNutritionEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataSleepEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataWorkoutActivity
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.MedicationEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.AggregatedActivityCollector
import com.fendaria.sdkutils.reflect.AggregatedActivityCollector2
import com.fendaria.sdkutils.reflect.BulkDataPenDoseCollector
import com.fendaria.sdkutils.reflect.BulkDataSpikeEventCollector
import com.fendaria.sdkutils.reflect.MedicationEventCollector
import com.fendaria.sdkutils.reflect.SleepEventCollector2
import com.fendaria.sdkutils.reflect.UserEventCollector
import com.fendaria.sdkutils.reflect.WorkoutActivityCollector
import com.fendaria.sdkutils.reflect.WorkoutActivityDeleteCollector
import com.fendaria.sdkutils.reflect.UserEventUpdateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.Date
import java.util.UUID

/**
 * Passes the fields through in constructor order. When no status is given, it is derived from
 * creationTime and lastUpdatedTime. The recorded time is always the last update time, so an edited
 * record carries the edit time, not the creation time.
 */
fun AggregatedActivity.toBulkDataAggregatedActivityEvent(
    recordStatus: RecordStatus? = null
): BulkDataAggregatedActivity {
    return BulkDataAggregatedActivity(
        recordId,
        activityType,
        platform,
        value.toUInt(),
        startTime,
        endTime,
        recordStatus = recordStatus ?: getRecordStatus(creationTime, lastUpdatedTime),
        recordedTime = lastUpdatedTime
    )
}

/**
 * Both defaults come from the dose itself, so a plain call re-emits the dose's stored status and
 * update time. Callers can override either one. Every CalculatedTime goes through Date(long),
 * which reads epochTime as milliseconds since the epoch. The optional container start date and
 * manufacturer info stay null when absent.
 */
fun PenDose.toBulkDataPenDose(
    recordStatus: RecordStatus = this.recordStatus,
    lastUpdateTime: CalculatedTime = this.recordLastUpdateTime
): BulkDataPenDose {
    return BulkDataPenDose(
        actionType = this.actionType,
        batteryStatus = this.batteryStatus,
        communicationTime = Date(this.communicationTime.epochTime),
        deviceFirmwareVersion = this.deviceFirmwareVersion,
        deviceHardwareVersion = this.deviceHardwareVersion,
        deviceID = this.deviceId,
        deviceManufacturer = this.deviceManufacturer.name,
        deviceModel = this.deviceModel,
        deviceSoftwareVersion = this.deviceSoftwareVersion,
        doseAmount = this.doseAmount,
        doseCalculation = this.doseCalculation,
        doseID = this.doseId,
        doseTime = Date(this.doseTime.epochTime),
        doseTimeConfidence = this.doseTimeConfidence,
        doseUnit = this.doseUnit,
        injectionSite = this.injectionSite,
        isPrime = this.isPrime,
        isUserEntered = this.isUserEntered,
        medication = this.medication,
        medicationContainerStartDate = this.medicationContainerStartDate?.let { Date(it.epochTime) },
        medicationLong = this.medicationLong,
        medicationRemaining = this.medicationRemaining,
        medicationType = this.medicationType,
        metadata = this.metaData,
        recordTimestamp = Date(recordTime.epochTime),
        recordID = this.recordId,
        recordLastUpdateTimestamp = Date(lastUpdateTime.epochTime),
        recordStatus = recordStatus,
        temperature = this.temperature,
        temperatureUnit = this.temperatureUnit,
        isUserModifiedDose = this.isUserModifiedDose,
        manufacturerInfo = this.manufacturerInfo?.let { ManufacturerInfo(it) },
        doseSequenceNr = this.doseSequenceNr
    )
}

/**
 * Copies the pen event field by field. The optional communication time and manufacturer info stay
 * null when absent, and the manufacturer is sent by its name.
 */
fun PenEvent.toBulkDataPenEvent(): BulkDataPenEvent {
    return BulkDataPenEvent(
        recordedTime = Date(recordedTime.epochTime),
        eventTime = Date(this.eventTime.epochTime),
        communicationTime = this.communicationTime?.let { Date(it.epochTime) },
        eventName = this.eventName,
        eventDescription = this.eventDescription,
        eventType = this.eventType,
        doseID = this.doseID,
        manufacturerInfo = this.manufacturerInfo?.let { ManufacturerInfo(it) },
        medication = this.medication,
        medicationLong = this.medicationLong,
        medicationType = this.medicationType,
        deviceManufacturer = this.deviceManufacturer.name,
        deviceModel = this.deviceModel,
        deviceSoftwareVersion = this.deviceSoftwareVersion,
        deviceFirmwareVersion = this.deviceFirmwareVersion,
        deviceHardwareVersion = this.deviceHardwareVersion,
        deviceID = this.deviceID,
        recordID = this.recordID,
        metadata = this.metaData,
    )
}

/**
 * Copies the settings as they are, except the two times. appSyncTime is required and always
 * becomes a Date. The optional last-updated time stays null when absent.
 */
fun PenSettings.toBulkDataPenSettings(): BulkDataPenSettings {
    return BulkDataPenSettings(
        penName = this.penName,
        batteryStatus = this.batteryStatus,
        deviceFirmwareVersion = this.deviceFirmwareVersion,
        deviceHardwareVersion = this.deviceHardwareVersion,
        deviceSoftwareVersion = this.deviceSoftwareVersion,
        deviceID = this.deviceID,
        deviceManufacturer = this.deviceManufacturer,
        deviceModel = this.deviceModel,
        manufacturerInfo = this.manufacturerInfo,
        primeDetection = this.primeDetection,
        primeMaximumUnits = this.primeMaximumUnits,
        primeMaximumTimeGapInMinutes = this.primeMaximumTimeGapInMinutes,
        primeAlgorithmVersion = this.primeAlgorithmVersion,
        appSyncTime = Date(this.appSyncTime.epochTime),
        recordLastUpdatedTime = this.recordLastUpdatedTime?.let { Date(it.epochTime) },
        medication = this.medication,
        penColor = this.penColor,
        actionType = this.actionType
    )
}

/**
 * The caller supplies the send time and the status, since neither is derived here. The event time
 * comes from the record's creationDate, and the event id is parsed from resolveIdentifier().
 * UUID.fromString throws IllegalArgumentException if that identifier is not in UUID form.
 */
fun UserEventRecord.toBulkDataUserEvent(
    currentTime: CalculatedTime,
    recordStatus: RecordStatus
): BulkDataUserEvent {
    // These when expressions have no else branch, so adding an EventType constant fails
    // compilation until every mapping here handles it. For a NOTE, the note text itself becomes
    // the value.
    val (userEventType, valueString) = when (this.eventType) {
        EventType.MEAL -> Pair(UserEventType.Carbs, this.mealCarbs.toString())

        EventType.BLOOD_GLUCOSE -> Pair(
            UserEventType.BloodGlucose,
            this.bloodGlucoseValue.toString()
        )

        EventType.NOTE -> Pair(UserEventType.Note, this.noteDescription)
        // Insulin is sent as units times 100. For example, 2.5 units becomes 250, and that number
        // is then turned into a string by the numeric type's toString.
        EventType.INSULIN -> Pair(UserEventType.Insulin, (this.insulinUnits * 100).toString())
    }

    // Only blood glucose and insulin carry the note as a separate value description. A NOTE
    // already sends its text as the value, and a meal sends no description.
    val noteDescription = when (this.eventType) {
        EventType.BLOOD_GLUCOSE -> this.noteDescription
        EventType.INSULIN -> this.noteDescription
        EventType.MEAL -> null
        EventType.NOTE -> null
    }

    // A note has no unit, so its units field is null.
    val unitOfMeasure = when (this.eventType) {
        EventType.BLOOD_GLUCOSE -> UserEventUnitOfMeasure.Mgdl
        EventType.INSULIN -> UserEventUnitOfMeasure.Units
        EventType.MEAL -> UserEventUnitOfMeasure.Grams
        EventType.NOTE -> null
    }

    // The insulin action type is checked first, and intensity only when the action type is
    // UNKNOWN. For example, a PREMIX record maps to a null subtype even if it also has HEAVY
    // intensity. A LONG_ACTING record with LIGHT intensity maps to LongActing.
    val userEventSubType =
        if (this.actionType != InsulinActionType.UNKNOWN) {
            when (this.actionType) {
                InsulinActionType.UNKNOWN -> null
                InsulinActionType.FAST_ACTING -> UserEventSubType.FastActing
                InsulinActionType.LONG_ACTING -> UserEventSubType.LongActing
                InsulinActionType.PREMIX -> null
            }
        } else if (this.activityIntensity != ActivityIntensity.NONE) {
            when (this.activityIntensity) {
                ActivityIntensity.NONE -> null
                ActivityIntensity.LIGHT -> UserEventSubType.Light
                ActivityIntensity.MEDIUM -> UserEventSubType.Medium
                ActivityIntensity.HEAVY -> UserEventSubType.Heavy
            }
        } else {
            // No action type and no intensity, as with meals and notes, means no subtype.
            null
        }

    return BulkDataUserEvent(
        timestamp = Date(currentTime.epochTime),
        eventTime = Date(this.creationDate),
        eventId = UUID.fromString(this.resolveIdentifier()),
        name = userEventType,
        subType = userEventSubType,
        value = valueString,
        units = unitOfMeasure,
        recordStatus = recordStatus,
        photoData = this.photoData,
        metadata = this.metadata,
        valueDescription = noteDescription
    )
}

/**
 * The status is sent as its enum name string. Without an explicit status, it is derived by
 * comparing the spike's own recordedTime with lastUpdatedTime. The output's recordedTime, however,
 * is lastUpdatedTime.
 */
fun SpikeEvent.toBulkDataSpikeEvent(recordStatus: RecordStatus? = null): BulkDataSpikeEvent {
    return BulkDataSpikeEvent(
        spikeEventId = eventId,
        recordedTime = lastUpdatedTime,
        spikeOnsetTime = glucoseReadingTimestamp,
        transmitterId = transmitterId,
        transmitterTime = egvTxTime,
        spikeReason = spikeReason,
        note = note,
        recordStatus = recordStatus?.name
            ?: getRecordStatus(recordedTime, lastUpdatedTime).name,
        traceId = traceId
    )
}

/**
 * Compares the two times with equals. A record whose last update time equals its creation time has
 * never been edited and is New; any difference means Updated. Deletions cannot be told apart this
 * way, so callers must pass that status explicitly.
 */
fun getRecordStatus(creationTime: CalculatedTime, lastUpdatedTime: CalculatedTime): RecordStatus {
    return if (creationTime == lastUpdatedTime) {
        RecordStatus.New
    } else {
        RecordStatus.Updated
    }
}

/**
 * The free-form more_info payload is serialized to a JSON string with the adapter-free Gson
 * instance, so the upload model carries it as text.
 */
fun EventLog.toBulkDataUserActivity(): BulkDataUserActivity {
    return BulkDataUserActivity(
        timestamp = Date(this.time.epochTime),
        userActivityType = this.type,
        data = JsonHelper.gsonWithNoAdapters.toJson(this.more_info),
        userActivitySubType = this.sub_type
    )
}

/**
 * Watches the CgmKit database for new, updated and deleted health and event records and adds them
 * to the bulk data collector, stamped with their record status.
 *
 * @param bulkDataFilter which user events go to bulk data
 * @param commRecordFlow the server communication records, as key/value maps
 * @param shouldPersist which server communication records go to bulk data
 * @param shouldLogServerCommunications whether server communications are passed on at all
 */
class BulkDataPersistenceMonitor(
    internal val persistence: CgmKitRoomDatabase,
    internal val bulkDataCollector: IBulkDataCollector,
    internal val universalTimeProvider: ITimeProvider,
    private val coroutineScope: CoroutineScope,
    internal val bulkDataFilter: (UserEventRecord) -> Boolean,
    internal val commRecordFlow: Flow<Map<String, String>>,
    internal val shouldPersist: (Map<String, String>) -> Boolean,
    internal val shouldLogServerCommunications: Boolean,
) : IBulkDataPersistenceMonitor {

    /**
     * Holds the coroutines from the most recent harvest start. It is read and replaced only while
     * harvestMutex is held.
     */
    private val harvestJobs: MutableList<Job> = mutableListOf()

    /**
     * Serializes calls to harvestNewBulkDataRecords, so two concurrent callers cannot both see no
     * active jobs and start two sets of watchers.
     */
    private val harvestMutex: Mutex = Mutex()

    /**
     * Starts the watchers of the record flows once; each adds what its flow emits to bulk data.
     */
    override suspend fun harvestNewBulkDataRecords() {
        // Each entry is a suspending lambda that collects one database flow, or runs one watcher
        // object bound to this monitor. The list is built on every call, but it is only launched
        // when no earlier job is active.
        val watchers: List<suspend () -> Unit> = listOf(
            { BulkDataPersistenceMonitorLatestPenDose(this)() },
            { BulkDataPersistenceMonitorPenEvents(this)() },
            { BulkDataPersistenceMonitorNutritionEvents(this)() },
            { observeDeletedNutritionEvents() },
            { collectLatestFastingGlucose() },
            { collectDeletedFastingGlucose() },
            { DeletedMedicationEventWatcher(this).run() },
            { persistence.userEventRepository.createdEventsFlow.filter(this).collect(UserEventCollector(this)) },
            { persistence.userEventRepository.updatedEventsFlow.filter(this).collect(UserEventUpdateCollector<UserEventRecord>(this)) },
            { DeletedUserEventWatcher(this).run() },
            { persistence.penDoseRepository.deletedPenDoseFlow.collect(BulkDataPenDoseCollector(this)) },
            { persistence.medicationEventRepository.latestMedicationEventFlow.collect(MedicationEventCollector<MedicationEvent>(this)) },
            { persistence.sleepRepository.sleepEventDeletedFlow.collect(SleepEventCollector2(this)) },
            { persistence.spikeEventRepository.latestSpikeEventsFlow.collect(BulkDataSpikeEventCollector<List<SpikeEvent>>(this)) },
            { persistence.aggregatedActivityRepository.latestAggregatedActivityAsFlow.collect(AggregatedActivityCollector2<AggregatedActivity>(this)) },
            { persistence.aggregatedActivityRepository.deletedAggregatedActivityAsFlow.collect(AggregatedActivityCollector<AggregatedActivity>(this)) },
            { persistence.workoutActivityRepository.latestWorkoutActivityAsFlow.collect(WorkoutActivityCollector<WorkoutActivity>(this)) },
            { persistence.workoutActivityRepository.deletedWorkoutActivityAsFlow.collect(WorkoutActivityDeleteCollector<WorkoutActivity>(this)) },
            { LatestSleepEventWatcher(this).run() },
            { collectCommRecords() },
        )
        // The active check and the relaunch happen under one lock, so they act as a single step.
        harvestMutex.withLock {
            // If even one watcher from an earlier start is still running, the call returns and
            // launches nothing. A partial set of live watchers is therefore not topped up.
            if (harvestJobs.any { it.isActive }) {
                return
            }
            // Only finished or cancelled jobs remain at this point, so they are dropped before the
            // new set is recorded.
            harvestJobs.clear()
            // Each watcher gets its own coroutine, so one flow that suspends forever does not
            // block the others. The jobs live in the injected scope, and cancelling that scope
            // stops them all.
            watchers.forEach { watcher -> harvestJobs.add(coroutineScope.launch { watcher() }) }
        }
    }

    /**
     * An explicit status, such as one for a deletion, takes precedence. A null status falls back
     * to comparing the creation and last-update times.
     */
    private fun recordStatusOf(
        recordStatus: RecordStatus?,
        creationTime: CalculatedTime,
        lastUpdatedTime: CalculatedTime
    ): RecordStatus = recordStatus ?: getRecordStatus(creationTime, lastUpdatedTime)

    /**
     * Formats the time as a display string through formatDisplayTime. The fasting glucose,
     * medication and sleep models below receive strings, while the nutrition and workout models
     * receive the CalculatedTime itself.
     */
    private fun CalculatedTime.displayTime(): String = Date(epochTime).formatDisplayTime()

    /**
     * The manual glucose value is optional and stays null when missing. If valueInMgdl is
     * fractional, toInt drops the fraction, so 112.7 becomes 112.
     */
    fun FastingGlucose.toBulkDataFastingGlucose(recordStatus: RecordStatus? = null): BulkDataFastingGlucose =
        BulkDataFastingGlucose(
            eventId = eventId,
            recordStatus = recordStatusOf(recordStatus, creationDate, lastUpdatedTime).toString(),
            recordedTime = lastUpdatedTime.displayTime(),
            eventTime = eventTime.displayTime(),
            notes = notes,
            manualGlucoseValue = manualGlucoseValue?.valueInMgdl?.toInt(),
            photoData = photoData,
            metadata = metadata
        )

    /**
     * The status and times are rendered as strings. A missing delivery type stays null instead of
     * becoming the text "null", because of the safe call.
     */
    fun MedicationEvent.toBulkDataMedicationEvent(status: RecordStatus? = null): BulkDataMedicationEvent =
        BulkDataMedicationEvent(
            eventId = eventId,
            recordStatus = recordStatusOf(status, creationTime, lastUpdatedTime).toString(),
            recordedTime = lastUpdatedTime.displayTime(),
            medicationName = medicationName,
            genericName = genericName,
            deliveryType = deliveryType?.toString(),
            dose = dose,
            notes = notes,
            medicationEventTime = medicationEventTime.displayTime(),
            metadata = metadata,
            isCustomDose = isCustomDose,
            isCurated = isCurated,
            photoData = photoData
        )

    // Same JVM signature as the extension form above
    @JvmName("toBulkDataMedicationEventOf")
    fun toBulkDataMedicationEvent(medicationEvent: MedicationEvent, status: RecordStatus? = null): BulkDataMedicationEvent =
        medicationEvent.toBulkDataMedicationEvent(status)

    /**
     * Arguments are positional, so their order must match the BulkDataNutritionEvent constructor.
     * Reordering could still compile and silently swap same-typed values, such as fiber and
     * carbsTotal.
     */
    fun NutritionEvent.toBulkDataNutritionEvent(recordStatus: RecordStatus? = null): BulkDataNutritionEvent =
        BulkDataNutritionEvent(
            eventId,
            startTime,
            endTime,
            mealType,
            foodItem,
            fiber,
            carbsTotal,
            fatTotal,
            protein,
            calories,
            sugar,
            sourcePlatform,
            sourceId,
            sourceName,
            sourceVersion,
            metadata,
            recordStatusOf(recordStatus, creationDate, lastUpdatedTime),
            lastUpdatedTime,
            photoData
        )

    // Same JVM signature as the extension form above
    @JvmName("toBulkDataNutritionEventOf")
    fun toBulkDataNutritionEvent(nutritionEvent: NutritionEvent, recordStatus: RecordStatus? = null): BulkDataNutritionEvent =
        nutritionEvent.toBulkDataNutritionEvent(recordStatus)

    /**
     * A server communication record reaches the monitor as a map of the record's fields, keyed by
     * the serialized names of [BulkDataServerCommunication]; it is read back into that record.
     */
    fun toBulkDataServerCommunication(commRecord: Map<String, String>): BulkDataServerCommunication =
        JsonHelper.gsonWithNoAdapters.fromJson(
            JsonHelper.gsonWithNoAdapters.toJson(commRecord),
            BulkDataServerCommunication::class.java
        )

    /**
     * The status is derived from creationTime and lastUpdatedTime unless one is passed.
     * asleepDuration is truncated to an Int by toInt.
     */
    fun toBulkDataSleepEvent(bulkData: SleepEvent, recordStatus: RecordStatus? = null): BulkDataSleepEvent =
        BulkDataSleepEvent(
            eventId = bulkData.eventId,
            recordStatus = recordStatusOf(recordStatus, bulkData.creationTime, bulkData.lastUpdatedTime).toString(),
            recordedTime = bulkData.lastUpdatedTime.displayTime(),
            // sleep records reach this app only through Health Connect (HealthDataService)
            sourcePlatform = SourcePlatform.GoogleHealthConnect,
            startTime = bulkData.startTime.displayTime(),
            endTime = bulkData.endTime.displayTime(),
            asleepDuration = bulkData.asleepDuration.toInt(),
            metadata = bulkData.metadata
        )

    /**
     * Arguments are positional, so their order must match the BulkDataWorkoutActivity constructor.
     * Optional metadata is serialized to a JSON string, or left null. Duration is truncated to an
     * Int by toInt.
     */
    fun WorkoutActivity.toBulkDataWorkoutActivityEvent(recordStatus: RecordStatus? = null): BulkDataWorkoutActivity =
        BulkDataWorkoutActivity(
            recordId,
            platform,
            workoutType,
            startTime,
            endTime,
            intensity,
            isManuallyEntered,
            weatherTemperature,
            weatherHumidity,
            isIndoorWorkout,
            distance,
            distanceUnit,
            metaData?.let { JsonHelper.gsonWithNoAdapters.toJson(it) },
            totalActiveEnergy,
            totalRestingEnergy,
            averageHeartRate,
            sourceId,
            sourceName,
            sourceVersion,
            lastUpdatedTime,
            duration.toInt(),
            recordStatusOf(recordStatus, creationTime, lastUpdatedTime),
            photoData,
            notes
        )
}
