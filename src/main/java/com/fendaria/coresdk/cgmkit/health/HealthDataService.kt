package com.fendaria.coresdk.cgmkit.health

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataServiceError
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import com.fendaria.coresdk.cgmkit.health.models.HealthDataConfiguration
import com.fendaria.coresdk.cgmkit.health.models.HealthDataStatusSnapshot
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager
import com.fendaria.coresdk.cgmkit.persistence.health.HealthDataKeyManager
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IAggregatedActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISleepRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IWorkoutActivityRepository
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.util.UUID
import kotlin.reflect.KClass

/**
 * The health data service over Health Connect. Once [create]d with the operations the user chose, it
 * writes glucose readings to Health Connect and reads workouts, daily step and active-calorie totals
 * and sleep sessions from it into the workout, aggregated activity and sleep repositories, on every
 * system state change and whenever the app comes to the foreground. What is enabled and the last sync
 * times are kept through the [HealthDataKeyManager]; the outcome of each sync is published as a
 * [HealthDataStatus].
 */
class HealthDataService(
    internal val config: HealthDataConfiguration,
    private val coroutineScope: CoroutineScope,
    internal val developerLogger: IDeveloperLogger,
    private val workoutActivityRepository: IWorkoutActivityRepository,
    private val aggregatedActivityRepository: IAggregatedActivityRepository,
    private val sleepRepository: ISleepRepository,
    internal val healthDataKeyManager: HealthDataKeyManager,
    private val healthDataStatus: MutableStateFlow<HealthDataStatus>,
) : IHealthDataService {

    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    internal val systemService: ICgmSystemService
        get() = InjectedValues.get(ICgmSystemService::class)

    internal var healthConnectClient: HealthConnectClient? = null

    private var synchronizeJob: Job? = null

    private val synchronizeMutex = Mutex()

    /**
     * Connects to Health Connect, stores [enabledOperations] as the enabled ones, marks the service
     * activated and starts synchronizing. Returns null on success.
     */
    suspend fun create(enabledOperations: List<SupportedHealthDataOperation>): HealthDataServiceError? {
        val context = ContextProvider.context
        if (HealthConnectAvailability.getAvailability(context) != HealthConnectAvailability.INSTALLED) {
            return HealthDataServiceError.HealthConnectNotAvailable(HealthConnectAvailability.NOT_INSTALLED.name)
        }
        healthConnectClient = try {
            HealthConnectClient.getOrCreate(context)
        } catch (e: IllegalStateException) {
            return HealthDataServiceError.HealthConnectNotAvailable(e.message ?: e.toString())
        }
        toggleSupportedHealthDataOperations(SupportedHealthDataOperation.values().toList(), false)
        toggleSupportedHealthDataOperations(enabledOperations, true)
        healthDataKeyManager.updateActivationStateOfHDS(true)

        synchronizeJob?.cancel()
        synchronizeJob = coroutineScope.launch {
            // Re-synchronizes on every system state change or foreground event
            val foregroundEvents = InjectedValues.getValueOrNull(IAppLifeCycleManager::class)
                ?.appLifeCycleEvent?.let { AppLifeCycleForegroundFilter(it) } ?: emptyFlow()
            merge(systemService.localSystemStatePublisher, foregroundEvents)
                .collect(HealthDataServiceSynchronizeCollector(this@HealthDataService))
        }
        return null
    }

    override suspend fun enabledHealthDataOperations(): List<SupportedHealthDataOperation> =
        SupportedHealthDataOperation.values().filter { isEnabled(it) }

    @Deprecated(
        "This has been deprecated and will be removed in future releases.",
        ReplaceWith("hasPermissions(permissions)")
    )
    override suspend fun hasAllPermissions(permissions: Set<String>): Boolean =
        hasPermissions(permissions).resultValue == true

    override suspend fun hasPermissions(permissions: Set<String>): Result<Boolean, HealthDataServiceError> {
        val client = healthConnectClient
            ?: return Result.Failure(HealthDataServiceError.HealthConnectNotAvailable(HealthConnectAvailability.NOT_INSTALLED.name))
        return try {
            Result.Success(client.permissionController.getGrantedPermissions().containsAll(permissions))
        } catch (e: Exception) {
            Result.Failure(HealthDataServiceError.FailedToGetPermissions(e))
        }
    }

    override suspend fun toggleSupportedHealthDataOperations(
        operations: List<SupportedHealthDataOperation>,
        enableStatus: Boolean
    ) {
        operations.forEach { operation ->
            when (operation) {
                SupportedHealthDataOperation.WriteGlucoseData -> healthDataKeyManager.setWriteGlucoseEnabled(enableStatus)
                SupportedHealthDataOperation.ReadActivityData -> healthDataKeyManager.setReadActivityDataEnabled(enableStatus)
                SupportedHealthDataOperation.ReadSleepData -> healthDataKeyManager.setReadSleepDataEnabled(enableStatus)
            }
        }
        healthDataStatus.value = HealthDataStatus.DataSyncCompleted(makeSnapshot(healthDataKeyManager))
    }

    override suspend fun refresh() {
        synchronize(true)
    }

    override suspend fun deactivateAndRevokePermissions() {
        synchronizeJob?.cancel()
        synchronizeJob = null
        try {
            healthConnectClient?.permissionController?.revokeAllPermissions()
        } catch (e: Exception) {
            developerLogger.e(TAG, e.stackTraceToString())
        }
        toggleSupportedHealthDataOperations(SupportedHealthDataOperation.values().toList(), false)
        healthDataKeyManager.deleteLastExerciseChangeToken()
        healthDataKeyManager.deleteLastSleepChangeToken()
        healthDataKeyManager.updateActivationStateOfHDS(false)
        healthDataStatus.value = HealthDataStatus.DataSyncCompleted(makeSnapshot(healthDataKeyManager))
    }

    override fun getHealthDataStatusPublisher(): StateFlow<HealthDataStatus> = healthDataStatus

    /**
     * Runs one sync of the enabled operations; [force] reads the whole retrospective window again
     * instead of only what came since the last sync.
     */
    internal suspend fun synchronize(force: Boolean) {
        if (healthConnectClient == null || !healthDataKeyManager.isServiceActivated()) return
        synchronizeMutex.withLock {
            healthDataStatus.value = HealthDataStatus.DataSyncInProgress(healthDataStatus.value.healthDataStatusSnapshot)
            try {
                if (isEnabled(SupportedHealthDataOperation.WriteGlucoseData)) {
                    writeGlucoseRecords()
                }
                if (isEnabled(SupportedHealthDataOperation.ReadActivityData)) {
                    queryWorkoutRecords(force)
                    queryAggregatedRecords(force)
                }
                if (isEnabled(SupportedHealthDataOperation.ReadSleepData)) {
                    synchronizeSleepRecords(force)
                }
                healthDataKeyManager.setHDSLastSyncTimestamp(timeProvider.currentTime)
            } catch (e: Exception) {
                // Health Connect, permission and I/O failures end this sync only; the next one retries
                if (e is CancellationException) throw e
                developerLogger.e(TAG, e.stackTraceToString())
            }
            healthDataStatus.value = HealthDataStatus.DataSyncCompleted(makeSnapshot(healthDataKeyManager))
        }
    }

    /** Reads the workouts recorded in Health Connect since the last workout sync into the workout repository. */
    internal suspend fun queryWorkoutRecords(force: Boolean) {
        val from = readWindowStart(force, healthDataKeyManager.getLastSyncWorkoutTimestamp())
        val now = timeProvider.currentTime
        val sessions = readRecords(ExerciseSessionRecord::class, from, now.epochTime)
        val known = workoutActivityRepository.fetchActivitiesCreationTime(sessions.map { it.metadata.id })
            .orEmpty().associateBy { it.sourceRecordId }
        val workouts = sessions.map { session ->
            WorkoutActivity(
                platform = SourcePlatform.GoogleHealthConnect,
                workoutType = EXERCISE_TYPE_STRING_TO_INT_MAP[session.exerciseType] ?: session.exerciseType.toString(),
                startTime = CalculatedTime(session.startTime.toEpochMilli(), true),
                endTime = CalculatedTime(session.endTime.toEpochMilli(), true),
                intensity = null,
                isManuallyEntered = session.metadata.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY,
                weatherTemperature = null,
                weatherHumidity = null,
                isIndoorWorkout = null,
                distance = null,
                distanceUnit = null,
                metaData = null,
                totalActiveEnergy = null,
                totalRestingEnergy = null,
                averageHeartRate = null,
                sourceId = session.metadata.dataOrigin.packageName,
                sourceVersion = null,
                sourceName = session.title,
                creationTime = known[session.metadata.id]?.creationTime ?: now,
                lastUpdatedTime = now,
                duration = session.endTime.toEpochMilli() - session.startTime.toEpochMilli(),
                sourceRecordId = session.metadata.id,
                notes = session.notes,
            )
        }
        if (known.isNotEmpty()) {
            workoutActivityRepository.deleteActivities(known.keys.toList())
        }
        if (workouts.isNotEmpty()) {
            workoutActivityRepository.insert(workouts)
        }
        healthDataKeyManager.saveLastSyncWorkoutTimestamp(now)
    }

    /**
     * Reads the daily step and active-calorie totals from Health Connect since the day of the last
     * aggregate sync; each day's total replaces the one stored before for that day.
     */
    internal suspend fun queryAggregatedRecords(force: Boolean) {
        val client = healthConnectClient ?: return
        val zone = ZoneId.systemDefault()
        val now = timeProvider.currentTime
        val from = Instant.ofEpochMilli(readWindowStart(force, healthDataKeyManager.getLastSyncAggregateTime()))
            .atZone(zone).toLocalDate().atStartOfDay()
        val to = LocalDateTime.ofInstant(Instant.ofEpochMilli(now.epochTime), zone)
        if (!from.isBefore(to)) return
        val days = client.aggregateGroupByPeriod(
            AggregateGroupByPeriodRequest(
                metrics = setOf(StepsRecord.COUNT_TOTAL, ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL),
                timeRangeFilter = TimeRangeFilter.between(from, to),
                timeRangeSlicer = Period.ofDays(1)
            )
        )
        val activities = days.flatMap { day ->
            val start = CalculatedTime(day.startTime.atZone(zone).toInstant().toEpochMilli(), true)
            val end = CalculatedTime(day.endTime.atZone(zone).toInstant().toEpochMilli(), true)
            listOfNotNull(
                day.result[StepsRecord.COUNT_TOTAL]?.let { ActivityType.Steps to it.toInt() },
                day.result[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]?.let { ActivityType.ActiveCalories to it.inKilocalories.toInt() },
            ).map { (activityType, value) ->
                AggregatedActivity(
                    recordId = UUID.nameUUIDFromBytes("$activityType${start.epochTime}".toByteArray()).toString(),
                    activityType = activityType,
                    platform = SourcePlatform.GoogleHealthConnect,
                    value = value,
                    startTime = start,
                    endTime = end,
                    creationTime = now,
                    lastUpdatedTime = now,
                )
            }
        }
        if (activities.isNotEmpty()) {
            aggregatedActivityRepository.insertAll(activities)
        }
        // The current day is read again on the next sync, as its totals still grow
        healthDataKeyManager.saveLastSyncAggregateTime(to.toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli())
    }

    /** Reads the sleep sessions recorded in Health Connect since the last sleep sync into the sleep repository. */
    internal suspend fun querySleepRecords(force: Boolean) {
        val from = readWindowStart(force, healthDataKeyManager.getLastSyncSleepTimestamp())
        val now = timeProvider.currentTime
        val sessions = readRecords(SleepSessionRecord::class, from, now.epochTime)
        val sourceRecordIds = sessions.map { it.metadata.id }
        if (sourceRecordIds.isNotEmpty()) {
            sleepRepository.delete(sourceRecordIds)
        }
        val sleepEvents = sessions.map { session ->
            val awake = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_AWAKE || it.stage == SleepSessionRecord.STAGE_TYPE_OUT_OF_BED }
                .sumOf { it.endTime.toEpochMilli() - it.startTime.toEpochMilli() }
            SleepEvent(
                eventId = UUID.randomUUID().toString(),
                creationTime = now,
                lastUpdatedTime = now,
                startTime = CalculatedTime(session.startTime.toEpochMilli(), true),
                endTime = CalculatedTime(session.endTime.toEpochMilli(), true),
                asleepDuration = session.endTime.toEpochMilli() - session.startTime.toEpochMilli() - awake,
                metadata = JsonHelper.commonGson.toJson(
                    session.stages.map { SLEEP_STAGE_TYPE_INT_TO_STRING_MAP[it.stage] ?: it.stage.toString() }
                ),
                sourceRecordId = session.metadata.id,
                sourceId = session.metadata.dataOrigin.packageName,
                processedRecordId = null,
            )
        }
        if (sleepEvents.isNotEmpty()) {
            sleepRepository.insertSleepEvents(sleepEvents)
        }
        healthDataKeyManager.saveLastSyncSleepTimestamp(now.epochTime)
    }

    private suspend fun isEnabled(operation: SupportedHealthDataOperation): Boolean =
        when (operation) {
            SupportedHealthDataOperation.WriteGlucoseData -> healthDataKeyManager.getWriteGlucoseEnabled()
            SupportedHealthDataOperation.ReadActivityData -> healthDataKeyManager.getReadActivityDataEnabled()
            SupportedHealthDataOperation.ReadSleepData -> healthDataKeyManager.getReadSleepDataEnabled()
        } == true

    /** The start of a read: the last sync time, but never further back than the retrospective window. */
    private fun readWindowStart(force: Boolean, lastSync: Long): Long {
        val windowStart = timeProvider.currentTime.epochTime - config.glucoseConfig.healthDataMaxRetrospectiveTimeWindow
        return if (force) windowStart else maxOf(windowStart, lastSync)
    }

    private suspend fun <T : Record> readRecords(recordType: KClass<T>, from: Long, to: Long): List<T> {
        val client = healthConnectClient ?: return emptyList()
        if (from >= to) return emptyList()
        val timeRange = TimeRangeFilter.between(Instant.ofEpochMilli(from), Instant.ofEpochMilli(to))
        val records = mutableListOf<T>()
        // Health Connect answers in pages; the next page's token is null after the last one
        var pageToken: String? = null
        do {
            val response = client.readRecords(ReadRecordsRequest(recordType, timeRange, pageToken = pageToken))
            records.addAll(response.records)
            pageToken = response.pageToken
        } while (pageToken != null)
        return records
    }

    companion object {
        private const val TAG = "HealthDataService"

        /** The status publisher of a new service, starting from the persisted state. */
        suspend fun makeHealthDataStatus(healthDataKeyManager: HealthDataKeyManager): MutableStateFlow<HealthDataStatus> =
            MutableStateFlow(HealthDataStatus.DataSyncCompleted(makeSnapshot(healthDataKeyManager)))

        internal suspend fun makeSnapshot(healthDataKeyManager: HealthDataKeyManager): HealthDataStatusSnapshot =
            HealthDataStatusSnapshot(
                isServiceActivated = healthDataKeyManager.isServiceActivated(),
                lastRefreshWorkoutTimeStamp = CalculatedTime(healthDataKeyManager.getLastSyncWorkoutTimestamp(), true),
                lastRefreshAggregateTimeStamp = CalculatedTime(healthDataKeyManager.getLastSyncAggregateTime(), true),
                lastRefreshSleepTimeStamp = CalculatedTime(healthDataKeyManager.getLastSyncSleepTimestamp(), true),
                lastRefreshTimeStamp = CalculatedTime(healthDataKeyManager.getHDSLastSyncTimestamp(), true),
                configuredOperationStatus = mapOf(
                    SupportedHealthDataOperation.WriteGlucoseData to (healthDataKeyManager.getWriteGlucoseEnabled() == true),
                    SupportedHealthDataOperation.ReadActivityData to (healthDataKeyManager.getReadActivityDataEnabled() == true),
                    SupportedHealthDataOperation.ReadSleepData to (healthDataKeyManager.getReadSleepDataEnabled() == true),
                ),
            )
    }
}
