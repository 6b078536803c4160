/*
 * Pulls a user's past glucose readings and logged events from the cloud restoration manager,
 * writes them into the local repositories and reports progress on a status flow.
 * restoreInitialData is the entry point: under a mutex it publishes InProgress, restores readings
 * one page at a time through restoreGlucoseReadings and calculateDateRanges, and then fetches
 * events in one request through restoreEvents, which hands them to persistEvents. persistEvents
 * drops deleted records, turns each remaining cloud record into its stored entity with the private
 * map functions, and inserts each kind in a fixed order, stopping at the first database error. Two
 * internal settings keys carry state between runs: the end time of the restore window and the
 * index of the glucose page that failed. With them a later run can rebuild the same window and
 * resume from that page, and the flow ends on Completed or on a Failure holding the first
 * networking or database error.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.UserEventSubType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.dateFromIso8601UtcFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.AggregatedActivityRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.FastingGlucoseEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.GlucoseSpikeEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.MedicationLog
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.NutritionEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.SleepRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.UserEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.WorkoutEvent
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import java.time.format.DateTimeParseException
import java.util.UUID
import java.util.concurrent.TimeUnit
import androidx.annotation.VisibleForTesting

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.UserEventType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601UtcString
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.IDataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EventRecords
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IAggregatedActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFastingGlucoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IMedicationEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.INutritionEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISleepRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISpikeEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IWorkoutActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.IUserEventRepository
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService

import java.time.Duration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Restores glucose readings and events from the cloud into the local repositories.
 */
internal class AdaptiveDataService(
    private val config: AdaptiveDataConfig,
    private val devLogger: IDeveloperLogger,
    private val fastingGlucoseRepo: IFastingGlucoseRepository,
    private val medicationEventRepo: IMedicationEventRepository,
    private val nutritionEventRepo: INutritionEventRepository,
    private val workoutActivityRepo: IWorkoutActivityRepository,
    private val userEventsRepo: IUserEventRepository,
    private val spikeEventRepository: ISpikeEventRepository,
    private val sleepRepository: ISleepRepository,
    private val aggregatedActivityRepository: IAggregatedActivityRepository,
    private val penDoseRepository: IPenDoseRepository,
    private val penEventRepository: IPenEventRepository,
    private val udpServerManager: IDataRestorationManager,
    private val cloudReadingsWriter: CloudReadingsWriter<CloudEGV>?,
) {
    companion object {
        /**
         * Width of each glucose request window. It is the step calculateDateRanges takes over the
         * millisecond times, so a restore period three times this size leads to three requests.
         */
        internal val EGV_MAX_PAGE_SIZE: Long = TimeInterval.thirtyDays
    }

    /**
     * Starts as null, so getStatusFlow, which filters nulls out, emits nothing until
     * restoreInitialData first sets InProgress. A StateFlow keeps only its latest value, so a
     * collector that subscribes late sees just the current status and none of the earlier ones.
     */
    private var sharedStatusFlow: MutableStateFlow<Result<RestorationStatus, AdaptiveDataServiceError>?> = MutableStateFlow(null)

    /**
     * Serialises restoreInitialData. A second caller suspends until the running restore has
     * published its final status, and then runs its own pass against whatever settings keys the
     * first pass left behind.
     */
    private val mutex = Mutex()

    val tag: String = "AdaptiveDataService"

    /**
     * Both services are looked up through InjectedValues on every access rather than held in a
     * field, so each read goes through whatever is registered at that moment.
     */
    private val settingService: IInternalKeysSettingsService get() = InjectedValues.get(IInternalKeysSettingsService::class)
    private val timeProvider: ITimeProvider get() = InjectedValues.get(ITimeProvider::class)

    /**
     * Returns a list of successive pairs showing the start and end time of each date range.
     * For example, given a start time of 1, end time of 10, and a max page size of 3 will return:
     *  Pair(1, 4), Pair(4, 7), Pair(7, 10).
     */
    @VisibleForTesting
    internal fun calculateDateRanges(
        startTime: Long,
        endTime: Long,
        pageNumber: Int,
        pageSize: Long,
    ): List<Pair<Long, Long>> {
        // Skips the pages already done. For example, with startTime 0, pageSize 30 and pageNumber
        // 2, the first point is 60.
        val dateRangeStartTime = startTime + (pageNumber * pageSize)
        val range = (dateRangeStartTime..endTime step pageSize)
        // Example: start 0, end 10 and size 4 give the points 0, 4 and 8, then 10 is appended, so
        // the pairs are (0,4), (4,8) and (8,10). When the first point equals endTime the list is
        // just that point and no pair results.
        val rangeList = range.toList().let { if (it.isNotEmpty() && it.last() < endTime) it + endTime else it }
        // endTime closes a last page that is shorter than pageSize; the pairs are the points taken
        // two by two, so an empty progression gives no ranges.
        return rangeList.zipWithNext { a, b -> a to b }
    }

    /**
     * Callers see only the statuses that restoreInitialData sets; the initial null is never
     * emitted.
     */
    internal fun getStatusFlow(): Flow<Result<RestorationStatus, AdaptiveDataServiceError>> {
        return sharedStatusFlow.filterNotNull()
    }

    /**
     * Calls insertFunction only for a non-empty list and wraps a returned DBError in
     * DatabaseError. For null or empty input it returns null without making the call. The reified
     * T supplies the simple class name used in the log lines.
     */
    @VisibleForTesting
    internal suspend inline fun <reified T> handleInsert(
        items: List<T>?,
        crossinline insertFunction: suspend (List<T>) -> DBError?,
    ): AdaptiveDataServiceError? {
        var adsError: AdaptiveDataServiceError? = null
        if (!items.isNullOrEmpty()) {
            val err = insertFunction(items)
            if (err != null) {
                devLogger.e(tag, "Failed to insert ${T::class.simpleName} due to $err")
                adsError = AdaptiveDataServiceError.DatabaseError(err)
            } else {
                devLogger.d(tag, "Inserted ${items.size} ${T::class.simpleName}(s)")
            }
        }

        return adsError
    }

    /**
     * Inserts each kind in turn: fasting glucose, medication, nutrition, workouts, user events and
     * exercise, spikes, sleep, calibrations, aggregated activity, pen doses and pen events. The
     * first repository that returns an error ends the method with that DatabaseError, so kinds
     * already inserted stay stored and later kinds are not tried. A null or empty list for a kind
     * is passed over without any repository call, and records whose mapper returns null are left
     * out of the batch.
     */
    @VisibleForTesting
    internal suspend fun persistEvents(records: EventRecords): AdaptiveDataServiceError? {
        // Fasting Glucose Events
        val fastingGlucoseInserts = records.fastingGlucoseEvents?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapFastingGlucoseEvent(payload)
        }

        // An input made only of deleted or unreadable records leaves this list empty, so no insert
        // is made and no success is logged.
        if (!fastingGlucoseInserts.isNullOrEmpty()) {
            fastingGlucoseRepo.insertOrIgnore(fastingGlucoseInserts)?.let {
                devLogger.e(tag, "Failed to insert ${FastingGlucoseEntity::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${fastingGlucoseInserts.size} ${FastingGlucoseEntity::class.simpleName}(s)")
        }

        // Medication Events
        val medicationInserts = records.medicationLogs?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapMedicationEvent(payload)
        }

        if (!medicationInserts.isNullOrEmpty()) {
            medicationEventRepo.insertOrIgnore(medicationInserts)?.let {
                devLogger.e(tag, "Failed to insert ${MedicationEventEntity::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${medicationInserts.size} ${MedicationEventEntity::class.simpleName}(s)")
        }

        // Nutrition Events
        val nutritionInserts = records.nutritionEvents?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapNutritionEvent(payload)
        }

        if (!nutritionInserts.isNullOrEmpty()) {
            nutritionEventRepo.insertOrIgnore(nutritionInserts)?.let {
                devLogger.e(tag, "Failed to insert ${NutritionEventEntity::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${nutritionInserts.size} ${NutritionEventEntity::class.simpleName}(s)")
        }

        // Workout Events
        val workoutInserts = records.workoutsEvents?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapWorkoutEvent(payload)
        }

        if (!workoutInserts.isNullOrEmpty()) {
            workoutActivityRepo.insertOrIgnore(workoutInserts)?.let {
                devLogger.e(tag, "Failed to insert ${WorkoutActivityEntity::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${workoutInserts.size} ${WorkoutActivityEntity::class.simpleName}(s)")
        }

        // User events are split by type. Exercise entries become workouts and go to the workout
        // repository, and every other type goes to the user event repository. Both halves drop
        // entries marked Deleted, and they check eventStatus rather than the recordStatus used for
        // the other kinds.
        records.userEvents?.let { recordUserEvents ->
            // Event Records Exercise
            val (exerciseRecords, otherRecords) = recordUserEvents.partition { it.eventType == UserEventType.Exercise }
            // mapUserEvent also returns null for an Exercise entry or a missing type, so only
            // carbs, blood glucose, insulin and note entries reach this list.
            val eventsInserts = otherRecords.mapNotNull { payload ->
                if (payload.eventStatus == RecordStatus.Deleted) null else mapUserEvent(payload)
            }

            if (eventsInserts.isNotEmpty()) {
                userEventsRepo.insertOrIgnore(eventsInserts)?.let {
                    devLogger.e(tag, "Failed to insert ${UserEventRecord::class.simpleName} due to $it")
                    return AdaptiveDataServiceError.DatabaseError(it)
                }

                devLogger.d(tag, "Inserted ${eventsInserts.size} ${UserEventRecord::class.simpleName}(s)")
            }

            // Exercise events
            val exerciseWorkoutActivities = exerciseRecords.mapNotNull { payload ->
                if (payload.eventStatus == RecordStatus.Deleted) null else mapUserEventToWorkoutEvent(payload)
            }
            if (exerciseWorkoutActivities.isNotEmpty()) {
                // Exercise workouts go in a second insert call, after the user events and separate
                // from the workout events inserted earlier.
                workoutActivityRepo.insertOrIgnore(exerciseWorkoutActivities)?.let {
                    devLogger.e(tag, "Failed to insert ${WorkoutActivityEntity::class.simpleName} due to $it")
                    return AdaptiveDataServiceError.DatabaseError(it)
                }

                devLogger.d(tag, "Inserted ${exerciseWorkoutActivities.size} ${WorkoutActivityEntity::class.simpleName}(s)")
            }
        }

        // Glucose Spike Events
        val spikeEventInserts = records.glucoseSpikeEvents?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapGlucoseSpikeEvent(payload)
        }
        if (!spikeEventInserts.isNullOrEmpty()) {
            // The spike repository takes its records through persistOrIgnore rather than
            // insertOrIgnore.
            spikeEventRepository.persistOrIgnore(spikeEventInserts)?.let {
                devLogger.e(tag, "Failed to insert ${SpikeEventEntity::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${spikeEventInserts.size} ${SpikeEventEntity::class.simpleName}(s)")
        }

        // Sleep Events
        val sleepEventInserts = records.sleepEvents?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapSleepEvent(payload)
        }
        if (!sleepEventInserts.isNullOrEmpty()) {
            sleepRepository.insertSleepEventsOrIgnore(sleepEventInserts)?.let {
                devLogger.e(tag, "Failed to insert ${SleepEventEntity::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${sleepEventInserts.size} ${SleepEventEntity::class.simpleName}(s)")
        }

        // Event Records Calibrations
        val calibrationInserts = records.calibrations?.mapNotNull { payload -> mapCalibrationEvent(payload) }

        // Calibrations get no status filter at this level; mapCalibrationEvent returns null for
        // Deleted ones itself. They are stored in the same user event repository as the entries
        // above.
        if (!calibrationInserts.isNullOrEmpty()) {
            userEventsRepo.insertOrIgnore(calibrationInserts)?.let {
                devLogger.e(tag, "Failed to insert ${UserEventRecord::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${calibrationInserts.size} ${UserEventRecord::class.simpleName}(s)")
        }

        // Aggregated Activity Events
        val aggregatedActivityInserts = records.aggregatedActivityEvents?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapAggregatedActivityEvent(payload)
        }
        if (!aggregatedActivityInserts.isNullOrEmpty()) {
            aggregatedActivityRepository.insertOrIgnore(aggregatedActivityInserts)?.let {
                devLogger.e(tag, "Failed to insert ${AggregatedActivity::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(
                tag,
                "Inserted ${aggregatedActivityInserts.size} ${AggregatedActivity::class.simpleName}(s)",
            )
        }

        // Pen Doses
        val penDoseInserts = records.penDoses?.mapNotNull { payload ->
            if (payload.recordStatus == RecordStatus.Deleted) null else mapPenDose(payload)
        }

        if (!penDoseInserts.isNullOrEmpty()) {
            // Pen doses are stored through insertAll rather than an insert-or-ignore call.
            penDoseRepository.insertAll(penDoseInserts)?.let {
                devLogger.e(tag, "Failed to insert ${PenDose::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${penDoseInserts.size} ${PenDose::class.simpleName}(s)")
        }

        // Pen Events
        val penEventInserts = records.penEvents?.mapNotNull { mapPenEvent(it) }

        // Pen events are passed on without a record status check, and mapPenEvent never returns
        // null, so this list has the same size as the input.
        if (!penEventInserts.isNullOrEmpty()) {
            penEventRepository.insertAll(penEventInserts)?.let {
                devLogger.e(tag, "Failed to insert ${PenEvent::class.simpleName} due to $it")
                return AdaptiveDataServiceError.DatabaseError(it)
            }

            devLogger.d(tag, "Inserted ${penEventInserts.size} ${PenEvent::class.simpleName}(s)")
        }

        // Null means every non-empty kind was inserted, or that there was nothing to insert.
        return null
    }

    /**
     * Fetches all events in one request covering eventsRestorePeriodInMillis before
     * initialStartTime, with no paging. A failed request gives NetworkingError. A success with no
     * value or no records counts as done and returns null; otherwise the method returns whatever
     * persistEvents returns.
     */
    @VisibleForTesting
    internal suspend fun restoreEvents(eventsRestorePeriodInMillis: Long, initialStartTime: Long): AdaptiveDataServiceError? {
        // Example: an initialStartTime of 1_000_000 and a period of 400_000 ask for the span from
        // 600_000 to 1_000_000, with both ends sent as ISO 8601 UTC strings.
        val start = initialStartTime - eventsRestorePeriodInMillis
        val startDate = start.toIso8601UtcString()
        val endDate = initialStartTime.toIso8601UtcString()

        devLogger.d(tag, "restoreEvents: start: $startDate, end: $endDate")

        when (val result = udpServerManager.getEvents(startDate, endDate)) {
            is Result.Failure -> {
                devLogger.e(tag, "restoreEvents: failed with ${result.reason}")

                return AdaptiveDataServiceError.NetworkingError(result.reason)
            }

            is Result.Success -> {
                val persistError: AdaptiveDataServiceError? = result.value?.records?.let { records ->
                    persistEvents(records)
                }

                if (persistError != null) {
                    return persistError
                }
            }
        }
        return null
    }

    /**
     * Requests the glucose window one page at a time, starting at initialBatchNumber, and writes
     * each page before asking for the next. If a request or a write fails, it stores that page's
     * index under ADS_LAST_FAILED_EGV_BATCH and returns the error, so no later pages are
     * requested. Example: a 90-day period ending at T with 30-day pages gives three pages. If the
     * second page fails, index 1 is stored, and a later call with initialBatchNumber 1 and the
     * same T starts at T minus 60 days.
     */
    @VisibleForTesting
    internal suspend fun restoreGlucoseReadings(
        egvRestorePeriodInMillis: Long,
        initialTime: Long,
        initialBatchNumber: Int,
    ): AdaptiveDataServiceError? {
        devLogger.d(tag, "restoreGlucoseReadings: initialBatchNumber = $initialBatchNumber")

        // The window runs from initialTime minus the period up to initialTime, and its ranges
        // begin at the resumed page. Adding index to initialBatchNumber gives each page's position
        // in the whole window, and that position is what gets stored on failure.
        calculateDateRanges(
            initialTime - egvRestorePeriodInMillis,
            initialTime,
            initialBatchNumber,
            EGV_MAX_PAGE_SIZE,
        ).forEachIndexed { index, (start, end) ->
            val correctedBatchNumber = index + initialBatchNumber

            val startDate = start.toIso8601UtcString()
            val endDate = end.toIso8601UtcString()

            devLogger.d(tag, "restoreGlucoseReadings: start: $startDate, end: $endDate")
            when (val result = udpServerManager.getEstimatedGlucoseValues(startDate, endDate)) {
                is Result.Failure -> {
                    devLogger.e(tag, "restoreGlucoseReadings: failed with ${result.reason}")
                    settingService.setKeyValueWithNoFilter(
                        InternalKey.ADS_LAST_FAILED_EGV_BATCH.rawKey,
                        correctedBatchNumber,
                    )
                    return AdaptiveDataServiceError.NetworkingError(result.reason)
                }

                is Result.Success -> {
                    devLogger.d(tag, "restoreGlucoseReadings: Success size: ${result.value?.records?.size}")
                    // An empty page becomes null here, so it is neither logged as mapped nor
                    // passed to the writer.
                    val records = result.value?.records?.ifEmpty { null }
                    records?.let {
                        devLogger.d(tag, "restoreGlucoseReadings: Mapped ${records.size} CloudEGV records")
                        // With no writer, the page is dropped without an error. A non-null return
                        // from write means the page failed to store.
                        cloudReadingsWriter?.write(records)?.let {
                            devLogger.e(tag, "restoreGlucoseReadings: failed with $it")
                            settingService.setKeyValueWithNoFilter(
                                InternalKey.ADS_LAST_FAILED_EGV_BATCH.rawKey,
                                correctedBatchNumber,
                            )

                            return AdaptiveDataServiceError.DatabaseError(it)
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Runs the whole restore and reports it through sharedStatusFlow. Each return path sets either
     * Completed or a Failure before the lock is released, so collectors can always see how a run
     * ended.
     */
    internal suspend fun restoreInitialData() {
        mutex.withLock {
            sharedStatusFlow.value = Result.Success(RestorationStatus.InProgress)

            // A stored restore time means an earlier run failed after fixing its window end.
            // Reusing that time keeps the resumed page index lined up with the ranges of the first
            // attempt.
            val initialDataRestoreTime = settingService.getKeyValueWithNoFilter(
                InternalKey.ADS_INITIAL_DATA_RESTORE_TIME.rawKey,
                Long::class.java,
            )
            // Without a stored time, the window ends at the current time.
            val initialTime = initialDataRestoreTime ?: timeProvider.getCurrentTime().epochTime

            // A null glucose period in the config skips readings entirely; the events step below
            // still runs.
            config.egvRestorePeriodInMillis?.toLong()?.let { egvRestorePeriod ->
                val lastFailedEgvBatch = settingService.getKeyValueWithNoFilter(
                    InternalKey.ADS_LAST_FAILED_EGV_BATCH.rawKey,
                    Int::class.java,
                )

                // A stored time with no failed page means an earlier run got past the readings and
                // failed on events, so only events are retried. Any other combination restores
                // readings, starting at the failed page or at page 0.
                if (initialDataRestoreTime != null && lastFailedEgvBatch == null) {
                    devLogger.d(tag, "Restore EGVs was skipped because it had already been restored.")
                } else {
                    // toDays truncates, so a period of 45.5 days logs as 45. This value is used
                    // only for the log line.
                    val egvRestorePeriodDays = Duration.ofMillis(egvRestorePeriod).toDays()
                    devLogger.d(tag, "restoreGlucoseReadings begin, egvRestorePeriod days: $egvRestorePeriodDays")
                    val commitGlucoseError = restoreGlucoseReadings(
                        egvRestorePeriod,
                        initialTime,
                        lastFailedEgvBatch ?: 0,
                    )

                    if (commitGlucoseError != null) {
                        // Storing initialTime on failure lets the next run rebuild the same ranges
                        // that the stored failed page index refers to.
                        settingService.setKeyValueWithNoFilter(
                            InternalKey.ADS_INITIAL_DATA_RESTORE_TIME.rawKey,
                            initialTime,
                        )
                        sharedStatusFlow.value = Result.Failure(commitGlucoseError)
                        return
                    }

                    // Both keys are cleared only after every page has been written, so the events
                    // step and any later run start without resume state.
                    settingService.deleteKeyValueWithNoFilter(InternalKey.ADS_LAST_FAILED_EGV_BATCH.rawKey)
                    settingService.deleteKeyValueWithNoFilter(InternalKey.ADS_INITIAL_DATA_RESTORE_TIME.rawKey)
                }
            }

            // A null events period skips event restoration, and the run goes straight on to
            // Completed.
            config.eventsRestorePeriodInMillis?.toLong()?.let { eventsRestorePeriod ->
                val eventsRestorePeriodDays = Duration.ofMillis(eventsRestorePeriod).toDays()
                devLogger.d(tag, "restoreEvents begin, eventsRestorePeriod days: $eventsRestorePeriodDays")
                // Storing the time without a failed page makes the next run skip readings and
                // retry events over the same window.
                restoreEvents(eventsRestorePeriod, initialTime)?.let { e ->
                    settingService.setKeyValueWithNoFilter(
                        InternalKey.ADS_INITIAL_DATA_RESTORE_TIME.rawKey,
                        initialTime,
                    )
                    sharedStatusFlow.value = Result.Failure(e)
                    return
                }
                // Clearing the key on success keeps later runs from taking the branch that skips
                // readings.
                settingService.deleteKeyValueWithNoFilter(InternalKey.ADS_INITIAL_DATA_RESTORE_TIME.rawKey)
            }

            sharedStatusFlow.value = Result.Success(RestorationStatus.Completed)
        }
    }

    // region restored records -> stored entities
    // Each record the cloud hands back is stored as the entity the app keeps it in; the field mapping is the
    // reverse of the bulk data conversions that upload them (BulkDataPersistenceMonitor). A record whose times
    // can't be read is skipped (null).

    private fun restoredTime(time: String): CalculatedTime {
        // Tries three formats in turn. It tries system time first, then display time but only
        // after a DateTimeParseException, then ISO 8601 UTC after any exception from the
        // display-time parse. If that last parser returns null, the display-time exception is
        // rethrown. Any other exception from the first parse propagates, and restored turns it
        // into a skipped record. Every result is marked certain.
        val date = try {
            time.dateFromSystemTime()
        } catch (e: DateTimeParseException) {
            try {
                time.dateFromDisplayTime()
            } catch (e: Exception) {
                time.dateFromIso8601UtcFormat() ?: throw e
            }
        }
        return CalculatedTime(date.time, true)
    }

    /**
     * Any Exception thrown while mapping, such as an unreadable time, a malformed UUID or
     * non-numeric text, is logged as a warning and the record becomes null. So one bad record
     * drops only itself from its batch. Because this function is inline, a mapping lambda can also
     * use return@restored null to skip a record on purpose.
     */
    private inline fun <T> restored(kind: String, map: () -> T): T? = try {
        map()
    } catch (e: Exception) {
        devLogger.w(tag, "Skipped a restored $kind record: ${e.message}")
        null
    }

    /**
     * recordedTime fills both the creation and last-updated times; the event time comes from
     * systemTime.
     */
    private fun mapFastingGlucoseEvent(payload: FastingGlucoseEvent): FastingGlucoseEntity? = restored("fasting glucose") {
        val recordedTime = restoredTime(payload.recordedTime)
        FastingGlucoseEntity(
            eventId = payload.recordId,
            creationDate = recordedTime,
            lastUpdatedTime = recordedTime,
            eventTime = restoredTime(payload.systemTime),
            notes = payload.notes,
            photoData = payload.photoDataStr,
            metadata = payload.metadata,
        )
    }

    /**
     * The source platform is a fixed SourcePlatform constant, and metadata is stored as null
     * whatever the record holds.
     */
    private fun mapMedicationEvent(payload: MedicationLog): MedicationEventEntity? = restored("medication") {
        val recordedTime = restoredTime(payload.recordedTime)
        MedicationEventEntity(
            eventId = payload.recordId,
            lastUpdatedTime = recordedTime,
            medicationEventTime = restoredTime(payload.systemTime),
            creationTime = recordedTime,
            dose = payload.dose,
            deliveryType = payload.deliveryType,
            genericName = payload.genericName,
            isCurated = payload.isCurated,
            isCustomDose = payload.isCustomDose,
            medicationName = payload.medicationName,
            sourcePlatform = SourcePlatform.Fendaria,
            notes = payload.notes,
            photoData = payload.photoDataStr,
            metadata = null,
        )
    }

    /**
     * A missing end time stays null, and a missing source platform falls back to a fixed
     * SourcePlatform constant. recordedTime serves as both the creation and the last-updated time.
     */
    private fun mapNutritionEvent(payload: NutritionEvent): NutritionEventEntity? = restored("nutrition") {
        val recordedTime = restoredTime(payload.recordedTime)
        NutritionEventEntity(
            eventId = payload.recordId,
            startTime = restoredTime(payload.systemTime),
            endTime = payload.endSystemTime?.let { restoredTime(it) },
            creationDate = recordedTime,
            mealType = payload.mealType,
            foodItem = payload.foodItem,
            fiber = payload.fiber,
            carbsTotal = payload.carbsTotal,
            fatTotal = payload.fatTotal,
            protein = payload.protein,
            calories = payload.calories,
            sugar = payload.sugar,
            sourcePlatform = payload.sourcePlatform ?: SourcePlatform.Fendaria,
            sourceId = payload.sourceId,
            sourceName = payload.sourceName,
            sourceVersion = payload.sourceVersion,
            metadata = payload.metadata,
            lastUpdatedTime = recordedTime,
            photoData = payload.photoDataStr,
        )
    }

    /**
     * With no source platform, a manually entered workout gets a fixed SourcePlatform constant and
     * any other workout gets GoogleHealthConnect. A missing workout type is stored as an empty
     * string.
     */
    private fun mapWorkoutEvent(payload: WorkoutEvent): WorkoutActivityEntity? = restored("workout") {
        val recordedTime = restoredTime(payload.recordedTime)
        val startTime = restoredTime(payload.startSystemTime)
        // With no end time, the end is the start plus durationSeconds; for example, a start of
        // 1_000_000 ms and 1800 s give an end of 2_800_000 ms. recordId also fills sourceRecordId.
        WorkoutActivityEntity(
            recordId = payload.recordId,
            platform = payload.sourcePlatform
                ?: if (payload.isManuallyEntered) SourcePlatform.Fendaria else SourcePlatform.GoogleHealthConnect,
            workoutType = payload.workoutType ?: "",
            startTime = startTime,
            endTime = payload.endSystemTime?.let { restoredTime(it) }
                ?: CalculatedTime(startTime.epochTime + TimeUnit.SECONDS.toMillis(payload.durationSeconds.toLong()), true),
            intensity = payload.workoutIntensity,
            isManuallyEntered = payload.isManuallyEntered,
            weatherTemperature = payload.weatherTemperature,
            weatherHumidity = payload.weatherHumidity,
            isIndoorWorkout = payload.isIndoorWorkout,
            distance = payload.distance,
            distanceUnit = payload.distanceUnits,
            metaData = payload.recordMetadata,
            totalActiveEnergy = payload.totalActiveEnergy,
            totalRestingEnergy = payload.totalRestingEnergy,
            averageHeartRate = payload.averageHeartRate,
            sourceId = payload.sourceId,
            sourceName = payload.sourceName,
            sourceVersion = payload.sourceVersion,
            creationTime = recordedTime,
            lastUpdatedTime = recordedTime,
            sourceRecordId = payload.recordId,
            photoData = payload.photoDataStr,
            notes = payload.notes,
        )
    }

    /** Carbs, blood glucose, insulin and note events; insulin comes in hundredths of a unit, as it is uploaded. */
    private fun mapUserEvent(payload: UserEvent): UserEventRecord? = restored("user event") {
        // The single event time supplies both creationDate and its certainty flag, which
        // restoredTime always sets to true.
        val eventTime = restoredTime(payload.systemTime.timestamp)
        val value = payload.value.orEmpty()
        val record = UserEventRecord(
            uuid = UUID.fromString(payload.recordId),
            creationDate = eventTime.epochTime,
            creationDateCertainty = eventTime.isCertain,
            eventType = when (payload.eventType) {
                UserEventType.Carbs -> EventType.MEAL
                UserEventType.BloodGlucose -> EventType.BLOOD_GLUCOSE
                UserEventType.Insulin -> EventType.INSULIN
                UserEventType.Note -> EventType.NOTE
                // Exercise and a missing type produce no record here; persistEvents routes
                // Exercise to mapUserEventToWorkoutEvent instead.
                UserEventType.Exercise, null -> return@restored null
            },
            photoData = payload.photoDataStr,
            metadata = payload.metadata,
        )
        when (payload.eventType) {
            // Carbs are truncated to an integer: "12.7" stores 12.
            UserEventType.Carbs -> record.mealCarbs = value.toDouble().toInt()
            UserEventType.BloodGlucose -> {
                record.bloodGlucoseValue = value.toDouble()
                record.noteDescription = payload.valueDescription.orEmpty()
            }
            UserEventType.Insulin -> {
                // Example: a value of "250" gives 2.5 units.
                record.insulinUnits = value.toDouble() / 100
                // Any subtype other than FastActing or LongActing, including null, maps to
                // UNKNOWN.
                record.actionType = when (payload.eventSubType) {
                    UserEventSubType.FastActing -> InsulinActionType.FAST_ACTING
                    UserEventSubType.LongActing -> InsulinActionType.LONG_ACTING
                    else -> InsulinActionType.UNKNOWN
                }
                record.noteDescription = payload.valueDescription.orEmpty()
            }
            // A note's text is the value itself, not valueDescription as for blood glucose and
            // insulin.
            UserEventType.Note -> record.noteDescription = value
            else -> Unit
        }
        record
    }

    /** An exercise user event is kept as a manually entered workout; its value is the duration in minutes. */
    private fun mapUserEventToWorkoutEvent(payload: UserEvent): WorkoutActivityEntity? = restored("exercise") {
        // The start comes from systemTime, and the creation and last-updated times come from
        // recordedSystemTime.
        val startTime = restoredTime(payload.systemTime.timestamp)
        val recordedTime = restoredTime(payload.recordedSystemTime.timestamp)
        // The value is read as minutes and truncated: "45.9" gives 45, so the end is the start
        // plus 2_700_000 ms, with the start's certainty. A missing value gives 0 and an end equal
        // to the start, while non-numeric text makes restored skip the record.
        val minutes = payload.value?.toDouble()?.toLong() ?: 0L
        WorkoutActivityEntity(
            recordId = payload.recordId,
            platform = SourcePlatform.Fendaria,
            workoutType = "",
            startTime = startTime,
            endTime = CalculatedTime(startTime.epochTime + TimeUnit.MINUTES.toMillis(minutes), startTime.isCertain),
            intensity = when (payload.eventSubType) {
                // Light, Medium and Heavy map to the matching intensity; any other subtype, or
                // none, gives NONE.
                UserEventSubType.Light -> ActivityIntensity.LIGHT
                UserEventSubType.Medium -> ActivityIntensity.MEDIUM
                UserEventSubType.Heavy -> ActivityIntensity.HEAVY
                else -> ActivityIntensity.NONE
            },
            isManuallyEntered = true,
            weatherTemperature = null,
            weatherHumidity = null,
            isIndoorWorkout = null,
            distance = null,
            distanceUnit = null,
            metaData = payload.metadata,
            totalActiveEnergy = null,
            totalRestingEnergy = null,
            averageHeartRate = null,
            sourceId = null,
            sourceName = null,
            sourceVersion = null,
            creationTime = recordedTime,
            lastUpdatedTime = recordedTime,
            sourceRecordId = payload.recordId,
            photoData = payload.photoDataStr,
            notes = payload.valueDescription,
        )
    }

    /**
     * recordedTime fills both recordedTime and lastUpdatedTime. The reading timestamp comes from
     * the spike onset time, and the transmitter time is kept exactly as received.
     */
    private fun mapGlucoseSpikeEvent(payload: GlucoseSpikeEvent): SpikeEventEntity? = restored("glucose spike") {
        val recordedTime = restoredTime(payload.recordedTime)
        SpikeEventEntity(
            eventId = payload.recordId,
            recordedTime = recordedTime,
            transmitterId = payload.transmitterId,
            glucoseReadingTimestamp = restoredTime(payload.spikeOnsetSystemTime),
            egvTxTime = payload.transmitterTime,
            lastUpdatedTime = recordedTime,
            traceId = payload.traceId,
            spikeReason = payload.userSelectedSpikeReason,
            note = payload.note,
        )
    }

    /**
     * Sleep records get an empty sourceId, no processedRecordId, empty metadata when none is sent,
     * and recordId as sourceRecordId.
     */
    private fun mapSleepEvent(payload: SleepRecord): SleepEventEntity? = restored("sleep") {
        val recordedTime = restoredTime(payload.recordedTime)
        SleepEventEntity(
            eventId = payload.recordId,
            creationTime = recordedTime,
            lastUpdatedTime = recordedTime,
            startTime = restoredTime(payload.startSystemTime),
            endTime = restoredTime(payload.endSystemTime),
            asleepDuration = payload.asleepDuration,
            metadata = payload.metadata.orEmpty(),
            sourceRecordId = payload.recordId,
            processedRecordId = null,
            sourceId = "",
        )
    }

    /** A restored calibration is a blood glucose entry whose calibration has been done. */
    private fun mapCalibrationEvent(payload: UserEvent): UserEventRecord? = restored("calibration") {
        if (payload.eventStatus == RecordStatus.Deleted) return@restored null
        val eventTime = restoredTime(payload.systemTime.timestamp)
        UserEventRecord(
            uuid = UUID.fromString(payload.recordId),
            bloodGlucoseValue = payload.value.orEmpty().toDouble(),
            calibrationState = CalibrationState.COMPLETED,
            creationDate = eventTime.epochTime,
            creationDateCertainty = eventTime.isCertain,
            eventType = EventType.BLOOD_GLUCOSE,
            photoData = payload.photoDataStr,
            metadata = payload.metadata,
        ).apply {
            // valueDescription becomes the note, or an empty string when it is absent.
            noteDescription = payload.valueDescription.orEmpty()
        }
    }

    /**
     * A missing source platform becomes GoogleHealthConnect, unlike the nutrition mapping's
     * fallback. The value is stored through toInt().
     */
    private fun mapAggregatedActivityEvent(payload: AggregatedActivityRecord): AggregatedActivity? =
        restored("aggregated activity") {
            val recordedTime = restoredTime(payload.recordedTime)
            AggregatedActivity(
                recordId = payload.recordId,
                activityType = payload.activityType,
                platform = payload.sourcePlatform ?: SourcePlatform.GoogleHealthConnect,
                value = payload.value.toInt(),
                startTime = restoredTime(payload.startSystemTime),
                endTime = restoredTime(payload.endSystemTime),
                creationTime = recordedTime,
                lastUpdatedTime = recordedTime,
            )
        }

    /** Pen doses and events come back in the app's own models. */
    private fun mapPenDose(payload: PenDose): PenDose = payload

    /**
     * Returns its input unchanged and never null, so mapNotNull keeps every pen event, just as
     * mapPenDose keeps every dose that passed the status filter.
     */
    private fun mapPenEvent(payload: PenEvent): PenEvent = payload

    // endregion
}
