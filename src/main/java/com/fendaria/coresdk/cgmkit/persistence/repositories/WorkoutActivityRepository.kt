/*
 * Stores workout records through the DAO and announces changes on three shared flows: one with
 * each newly inserted record, one with each deleted record, and one that sends true after any
 * change. Every public method switches to the injected dispatcher and catches Exception, reporting
 * it through notifyDatabaseError before returning a failure value. Records cross the boundary
 * through the companion's toEntity and toData converters, which turn metadata maps into JSON text
 * and back and switch energy and heart-rate values between UInt and Int. Observers collect the
 * read-only Flow views, while the mutable flows stay inside the repository and its module.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.persistence.daos.WorkoutActivityDao
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IWorkoutActivityRepository
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, so a test can pass its own dispatcher to run the DAO
 * calls on a controlled thread.
 */
class WorkoutActivityRepository (internal val workoutActivityDao: WorkoutActivityDao, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    PersistenceEventPublisher(), IWorkoutActivityRepository {
    /**
     * These shared flows have no replay and no buffer, so emit suspends until every current
     * collector takes the value, and a collector that subscribes later never sees earlier events.
     */
    private val deletedWorkoutActivityAsSharedFlow = MutableSharedFlow<WorkoutActivity>()
    internal val latestWorkoutActivityAsSharedFlow = MutableSharedFlow<WorkoutActivity>()
    internal val updatedWorkoutActivityAsSharedFlow = MutableSharedFlow<Boolean>()

    override val deletedWorkoutActivityAsFlow: Flow<WorkoutActivity> = deletedWorkoutActivityAsSharedFlow
    override val latestWorkoutActivityAsFlow: Flow<WorkoutActivity> = latestWorkoutActivityAsSharedFlow
    override val updatedWorkoutActivityAsFlow: Flow<Boolean> = updatedWorkoutActivityAsSharedFlow

    /**
     * Returns true once the whole list is inserted and every event is emitted. Any exception from
     * the DAO or from emitting is reported and turns the result into false.
     */
    override suspend fun insert(workoutRecords: List<WorkoutActivity>) = withContext(dispatcher) {
        try {
            workoutActivityDao.insert(workoutRecords.map { it.toEntity() })

            // Each record is emitted after the insert returns, so collectors only see records that
            // reached the database.
            workoutRecords.forEach {
                latestWorkoutActivityAsSharedFlow.emit(it)
            }
            // A single true follows all the per-record events, even for an empty list.
            updatedWorkoutActivityAsSharedFlow.emit(true)

            true
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * Takes entities directly, with no toEntity step. Returns null on success and the value from
     * mapExceptionToDBError on failure.
     */
    override suspend fun insertOrIgnore(workoutRecords: List<WorkoutActivityEntity>) = withContext(dispatcher) {
        try {
            val insertResults = workoutActivityDao.insertOrIgnore(workoutRecords)
            // -1 marks a row that was ignored
            if (insertResults.any { it != -1L }) {
                updatedWorkoutActivityAsSharedFlow.emit(true)
            }
            // Null means no error, whether or not any row was actually inserted.
            null
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            exception.mapExceptionToDBError()
        }
    }

    /**
     * Returns null when no row matches recordId. This method has no try block, so DAO exceptions
     * reach the caller unreported.
     */
    override suspend fun fetchActivity(recordId: String) = withContext(dispatcher) {
        workoutActivityDao.fetchActivity(recordId)?.toData()
    }

    /**
     * Returns false without touching the database when recordId is null or empty, when platform is
     * null, or when databaseRecordId is null. Otherwise WorkoutActivityRepositoryUpdate2 does the
     * work and its result is returned.
     */
    override suspend fun update(workoutRecord: WorkoutActivity) = withContext(dispatcher) {
        try {
            val dbRecordId = workoutRecord.databaseRecordId
            when {
                workoutRecord.recordId.isNullOrEmpty() -> {
                    return@withContext false
                }
                workoutRecord.platform == null -> {
                    return@withContext false
                }
                dbRecordId == null -> {
                    return@withContext false
                }
                else -> {
                    // The invoke operator is called on a new instance that gets this repository,
                    // so it can reach the DAO and the flows.
                    WorkoutActivityRepositoryUpdate2(this@WorkoutActivityRepository, workoutRecord)()
                }
            }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            false
        }
    }

    /**
     * Returns true only when at least one row is deleted. A Throwable that is not an Exception
     * also gives false, but it is not reported.
     */
    override suspend fun deleteActivities(olderThanTimestampInMillis: Long): Boolean {
        return withContext(dispatcher) {
            val deletedCount = try {
                workoutActivityDao.deleteActivityOlderThan(olderThanTimestampInMillis)
            } catch (e: Throwable) {
                if (e is Exception) notifyDatabaseError(e)
                return@withContext false
            }
            // Emitting happens outside the error handling, so its failures propagate
            (deletedCount > 0).also { hasDeletedActivities ->
                if (hasDeletedActivities) {
                    updatedWorkoutActivityAsSharedFlow.emit(true)
                }
            }
        }
    }

    /**
     * Each deleted row is emitted to the deleted flow, then one update event follows and the
     * method returns true. An empty result or an exception gives false.
     */
    override suspend fun deleteActivities(sourceRecordIds: List<String>) = withContext(dispatcher) {
        try {
            // The fetch-and-delete result is the list of removed rows. That list is what lets each
            // deleted record be emitted after the delete.
            workoutActivityDao.fetchAndDeleteActivityWithSourceRecordIds(sourceRecordIds)
                .takeIf { it.isNotEmpty() }?.run {
                    forEach {
                        deletedWorkoutActivityAsSharedFlow.emit(it.toData())
                    }
                    updatedWorkoutActivityAsSharedFlow.emit(true)
                    return@withContext true
                }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
        }
        // Reached both when nothing matched and after an exception was reported.
        return@withContext false
    }

    /**
     * Returns null on error and an empty list when no row falls in the range, so callers can tell
     * the two apart.
     */
    override suspend fun fetchActivities(startTime: Long, endTime: Long) = withContext(dispatcher) {
        try {
            workoutActivityDao.fetchActivitiesFromTime(startTime, endTime).map { it.toData() }
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            null
        }
    }

    override suspend fun fetchActivities(since: Long) = withContext(dispatcher) {
        try {
            workoutActivityDao.fetchActivitiesFromTime(since).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    /**
     * A row counts as deleted only if one comes back and its platform is in sourcePlatforms. For
     * example, a row from a platform not in the list yields false and no events.
     */
    override suspend fun delete(byId: String, sourcePlatforms: List<SourcePlatform>) = withContext(dispatcher) {
        try {
            val deletedWorkoutActivity = workoutActivityDao.fetchAndDelete(byId, sourcePlatforms)
                ?.takeIf { sourcePlatforms.contains(it.platform) }?.toData()
                ?: return@withContext false

            deletedWorkoutActivity.let {
                deletedWorkoutActivityAsSharedFlow.emit(it)
                updatedWorkoutActivityAsSharedFlow.emit(true)
                true
            }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            return@withContext false
        }
    }

    /**
     * Uses the same null-or-error result as insertOrIgnore. One update event is sent even if the
     * table was already empty.
     */
    override suspend fun deleteAllActivities() = withContext(dispatcher) {
        try {
            workoutActivityDao.deleteAllActivities()
            updatedWorkoutActivityAsSharedFlow.emit(true)
            null
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            exception.mapExceptionToDBError()
        }
    }

    /**
     * Despite the name, this returns whole converted records matched by source record ID, not just
     * their creation times. It returns null on error.
     */
    override suspend fun fetchActivitiesCreationTime(sourceRecordIds: List<String>) = withContext(dispatcher) {
        try {
            workoutActivityDao.fetchActivitiesBySourceRecordId(sourceRecordIds).map {
                it.toData()
            }
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            null
        }
    }

    companion object {
        /**
         * A Gson type token for Map<String, Any>, so metadata JSON objects can be decoded without
         * a dedicated class.
         */
        val METADATA_MAPPER: Type = object : TypeToken<Map<String, Any>>() {}.type

        /**
         * Copies each column into the model. For example, a stored averageHeartRate of -1 becomes
         * 4294967295u, because Int.toUInt keeps the bits.
         */
        fun WorkoutActivityEntity.toData(): WorkoutActivity =
            WorkoutActivity(
                recordId = recordId,
                platform = platform,
                workoutType = workoutType,
                startTime = startTime,
                endTime = endTime,
                intensity = intensity,
                isManuallyEntered = isManuallyEntered,
                weatherTemperature = weatherTemperature,
                weatherHumidity = weatherHumidity,
                isIndoorWorkout = isIndoorWorkout,
                distance = distance,
                distanceUnit = distanceUnit,
                metaData = try {
                    // Metadata is stored as JSON text. Reading it can fail when the stored text is
                    // not a JSON object.
                    JsonHelper.commonGson.fromJson(metaData, METADATA_MAPPER)
                } catch (exception: Exception) {
                    // When parsing fails, the raw stored string is kept as the only value of a
                    // one-entry map rather than dropped. A null string stays null.
                    metaData?.let {
                        mapOf(_u1ac5u1acd.`_᫏`("", (_u1add_.`ࡡ`() xor 0xffffcd3f.toInt()).toShort()) to it)
                    }
                },
                totalActiveEnergy = totalActiveEnergy?.toUInt(),
                totalRestingEnergy = totalRestingEnergy?.toUInt(),
                averageHeartRate = averageHeartRate?.toUInt(),
                sourceId = sourceId,
                sourceVersion = sourceVersion,
                sourceName = sourceName,
                creationTime = creationTime,
                lastUpdatedTime = lastUpdatedTime,
                duration = duration,
                sourceRecordId = sourceRecordId,
                photoData = photoData,
                notes = notes
            ).apply {
                // databaseRecordId is not a constructor argument here, so it is copied afterwards
                // to keep the row identity that update relies on.
                databaseRecordId = this@toData.databaseRecordId
            }

        /**
         * The reverse of toData. A UInt above Int.MAX_VALUE turns negative through toInt, and Gson
         * writes a null metadata map as the text null.
         */
        fun WorkoutActivity.toEntity(): WorkoutActivityEntity =
            WorkoutActivityEntity(
                recordId = recordId,
                platform = platform,
                workoutType = workoutType,
                startTime = startTime,
                endTime = endTime,
                intensity = intensity,
                isManuallyEntered = isManuallyEntered,
                weatherTemperature = weatherTemperature,
                weatherHumidity = weatherHumidity,
                isIndoorWorkout = isIndoorWorkout,
                distance = distance,
                distanceUnit = distanceUnit,
                metaData = JsonHelper.commonGson.toJson(metaData),
                totalActiveEnergy = totalActiveEnergy?.toInt(),
                totalRestingEnergy = totalRestingEnergy?.toInt(),
                averageHeartRate = averageHeartRate?.toInt(),
                sourceId = sourceId,
                sourceName = sourceName,
                sourceVersion = sourceVersion,
                creationTime = creationTime,
                lastUpdatedTime = lastUpdatedTime,
                sourceRecordId = sourceRecordId,
                photoData = photoData,
                notes = notes
            ).apply {
                // Copying databaseRecordId lets the DAO tell an existing row from a new one when
                // the entity is written.
                databaseRecordId = this@toEntity.databaseRecordId
            }

    }
}
