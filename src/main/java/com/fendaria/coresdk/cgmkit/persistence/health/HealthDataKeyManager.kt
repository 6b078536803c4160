/*
 * Stores and reads health-data sync state and per-category read/write flags as key/value entries
 * through the injected internal-keys settings service. Each getter reads one InternalKey's raw key
 * as a Long, String or Boolean, and a matching setter writes that same key, so what a setter saves
 * is what its getter later returns. Reads are suspend functions, while writes and deletes are
 * plain calls. The class holds no state of its own; every value lives in the settings service.
 */
package com.fendaria.coresdk.cgmkit.persistence.health

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import java.time.Instant

class HealthDataKeyManager {

    /**
     * Looked up from InjectedValues on every access rather than cached, so the service must be
     * registered before any method here runs; the cast fails if nothing, or another type, is
     * registered.
     */
    private val settingService: IInternalKeysSettingsService
        get() = InjectedValues.get(IInternalKeysSettingsService::class) as IInternalKeysSettingsService

    /**
     * Visible for tests only; production code is meant to treat these constants as private.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    companion object {
        // Built at class load from an encoded literal.
        @JvmField
        val TAG: String = _u1ad6u1acd.`_᫝_6`(
            "",
            _u1ad8u1ada.`ࡡ`().let { ((it.inv() or 0xffffd2ba.toInt()) and (it or 0x2d45)).toShort() },
            _u1ad8u1ada.`ࡡ`().let { (it.inv() and 0x1d10 or (0x1d10.inv() and it)).toShort() }
        )

        /**
         * Equals 0 ms; the default for the sync timestamps below when their key has never been
         * written.
         */
        @JvmField
        val EPOCH: Long = Instant.EPOCH.toEpochMilli()
    }

    /**
     * Removes the entry, so getLastExerciseChangeTokenFromPersistence returns null again until a
     * new token is saved.
     */
    fun deleteLastExerciseChangeToken() {
        settingService.deleteKeyValueWithNoFilter(InternalKey.HDS_EXERCISE_TOKEN.rawKey)
    }

    fun deleteLastSleepChangeToken() {
        settingService.deleteKeyValueWithNoFilter(InternalKey.HDS_SLEEP_TOKEN.rawKey)
    }

    /**
     * Unset falls back to EPOCH, so a fresh install returns 0 rather than null. The value is
     * stored by setHDSLastSyncTimestamp under HDS_LAST_UPDATED_TIMESTAMP.
     */
    suspend fun getHDSLastSyncTimestamp(): Long {
        return settingService.getKeyValueWithNoFilter(InternalKey.HDS_LAST_UPDATED_TIMESTAMP.rawKey, Long::class.java)
            ?: EPOCH
    }

    suspend fun getLastExerciseChangeTokenFromPersistence(): String? {
        return settingService.getKeyValueWithNoFilter(InternalKey.HDS_EXERCISE_TOKEN.rawKey, String::class.java)
    }

    /**
     * Unlike the sync timestamps, this returns null when never saved, so callers can tell "no
     * reading yet" apart from a reading at 0 ms.
     */
    suspend fun getLastSensorReadingTimestamp(): Long? {
        return settingService.getKeyValueWithNoFilter(InternalKey.HDS_LAST_SENSOR_READING_TIMESTAMP.rawKey, Long::class.java)
    }

    suspend fun getLastSleepChangeTokenFromPersistence(): String? {
        return settingService.getKeyValueWithNoFilter(InternalKey.HDS_SLEEP_TOKEN.rawKey, String::class.java)
    }

    /**
     * Falls back to EPOCH when unset; written by saveLastSyncAggregateTime as raw epoch
     * milliseconds.
     */
    suspend fun getLastSyncAggregateTime(): Long {
        return settingService.getKeyValueWithNoFilter(
            InternalKey.HDS_LAST_SYNC_AGGREGATE_TIME.rawKey,
            Long::class.java
        ) ?: EPOCH
    }

    suspend fun getLastSyncSleepTimestamp(): Long {
        return settingService.getKeyValueWithNoFilter(
            InternalKey.HDS_LAST_SYNC_SLEEP_TIME.rawKey,
            Long::class.java
        ) ?: EPOCH
    }

    /**
     * Falls back to EPOCH when unset; its setter takes a CalculatedTime and stores that value's
     * epochTime.
     */
    suspend fun getLastSyncWorkoutTimestamp(): Long {
        return settingService.getKeyValueWithNoFilter(
            InternalKey.HDS_LAST_SYNC_WORKOUT_TIMESTAMP.rawKey,
            Long::class.java
        ) ?: EPOCH
    }

    /**
     * Null means the flag was never set, which is distinct from an explicit false.
     */
    suspend fun getReadActivityDataEnabled(): Boolean? {
        return settingService.getKeyValueWithNoFilter(
            InternalKey.READ_ACTIVITY_DATA_ENABLED.rawKey,
            Boolean::class.java
        )
    }

    suspend fun getReadSleepDataEnabled(): Boolean? {
        return settingService.getKeyValueWithNoFilter(
            InternalKey.READ_SLEEP_DATA_ENABLED.rawKey,
            Boolean::class.java
        )
    }

    suspend fun getWriteGlucoseEnabled(): Boolean? {
        return settingService.getKeyValueWithNoFilter(
            InternalKey.WRITE_GLUCOSE_ENABLED.rawKey,
            Boolean::class.java
        )
    }

    /**
     * A missing key is treated as not activated, so this never returns null.
     */
    suspend fun isServiceActivated(): Boolean {
        return settingService.getKeyValueWithNoFilter(
            InternalKey.HDS_IS_HEALTH_DATA_SERVICE_ACTIVATED_KEY.rawKey,
            Boolean::class.java
        ) ?: false

    }

    /**
     * Overwrites any previously saved exercise token under the same key.
     */
    fun saveLastExerciseChangeToken(token: String) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_EXERCISE_TOKEN.rawKey, token)
    }

    /**
     * Stores only the epochTime of the given CalculatedTime.
     */
    fun saveLastSensorReadingTimestamp(date: CalculatedTime) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_LAST_SENSOR_READING_TIMESTAMP.rawKey, date.epochTime)
    }

    fun saveLastSleepChangeToken(token: String) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_SLEEP_TOKEN.rawKey, token)
    }

    /**
     * Takes epoch milliseconds directly, unlike the workout and sensor-reading setters, which take
     * a CalculatedTime.
     */
    fun saveLastSyncAggregateTime(epochMillis: Long) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_LAST_SYNC_AGGREGATE_TIME.rawKey, epochMillis)
    }

    fun saveLastSyncSleepTimestamp(epochMillis: Long) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_LAST_SYNC_SLEEP_TIME.rawKey, epochMillis)
    }

    fun saveLastSyncWorkoutTimestamp(time: CalculatedTime) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_LAST_SYNC_WORKOUT_TIMESTAMP.rawKey, time.epochTime)
    }

    fun setHDSLastSyncTimestamp(currentTime: CalculatedTime) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_LAST_UPDATED_TIMESTAMP.rawKey, currentTime.epochTime)
    }

    fun setReadActivityDataEnabled(value: Boolean) {
        settingService.setKeyValueWithNoFilter(InternalKey.READ_ACTIVITY_DATA_ENABLED.rawKey, value)
    }

    fun setReadSleepDataEnabled(value: Boolean) {
        settingService.setKeyValueWithNoFilter(InternalKey.READ_SLEEP_DATA_ENABLED.rawKey, value)
    }

    fun setWriteGlucoseEnabled(value: Boolean) {
        settingService.setKeyValueWithNoFilter(InternalKey.WRITE_GLUCOSE_ENABLED.rawKey, value)
    }

    /**
     * Writes the key that isServiceActivated reads, so passing false gives the same result as
     * never setting it.
     */
    fun updateActivationStateOfHDS(activated: Boolean) {
        settingService.setKeyValueWithNoFilter(InternalKey.HDS_IS_HEALTH_DATA_SERVICE_ACTIVATED_KEY.rawKey, activated)
    }
}
