/*
 * Stores and reads alert settings for the primary and secondary profiles through a profile DAO,
 * and keeps a few flags (selected profile, schedule first-time markers, recovery time) in a
 * key-value store. A write turns each AlertSettingsPersistence into one AlertProfile made of a
 * profile record, one settings record per alert type and a schedule record. A read rebuilds a
 * persistence object by starting from the cached default settings and overlaying the stored
 * records. The default map is filled either by a background collector of the primary profile or by
 * a blocking read on first use, and the single-profile read fallbacks depend on it. Most mutating
 * methods stamp times from the injected time provider, persist, then notify observers; database
 * failures are reported through notifyDatabaseError and become defaults, empty results or DBError
 * values.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import android.database.sqlite.SQLiteException
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.DaysOfWeek
import com.fendaria.coresdk.cgmkit.persistence.IObservableRepository
import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.ObservableRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfile
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertScheduleRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertSettingsRecord
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IUserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSettingsDefaults
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/**
 * Observer handling comes by delegation to observableRepository. The default coroutineContext uses
 * a SupervisorJob, so a failing child coroutine does not cancel the parent job. The same context
 * runs both the background collector and the blocking read in getDefaultAlertSettings.
 */
@Mockable
open class UserAlertsRepository(
    val keyValueDAO: KeyValueDAOWrapper,
    private val alertProfileSettingsDAO: AlertProfileSettingsDAO,
    private val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob(),
    observableRepository: IObservableRepository<AlertSettingsPersistence> = ObservableRepository(),
): PersistenceEventPublisher(), IObservableRepository<AlertSettingsPersistence> by observableRepository, IUserAlertsRepository {
    /**
     * InjectedValues is queried on every access rather than once, so a replaced provider is used
     * from the next call onward.
     */
    private val timeProvider : ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /**
     * Written by the background collector and by getDefaultAlertSettings. Reading a lateinit
     * property before either has run throws, so getDefaultAlertSettings checks isInitialized
     * first.
     */
    internal lateinit var defaultAlertSettings: Map<AlertTypes, AlertSetting>

    // Keeps the cached default alert settings in sync with the stored primary profile
    private var defaultProfileJob: Job = CoroutineScope(coroutineContext).launch(CoroutineName("")) {
        // filterNotNull skips emissions while no primary profile is stored, so the map keeps its
        // last value, or stays uninitialized, instead of being cleared.
        alertProfileSettingsDAO.getAlertSettingsByProfileTypeFlow(AlertProfileType.PRIMARY)
            .filterNotNull()
            .collect { alertProfileSettings ->
                defaultAlertSettings = alertProfileSettings.toAlertSettingsMap()
            }
    }

    /**
     * Stops the background collector; after this only the blocking path in getDefaultAlertSettings
     * can fill the cache.
     */
    @VisibleForTesting
    internal fun close() {
        defaultProfileJob.cancel()
    }

    /**
     * On a cache hit it returns the stored map. On a miss it reads the primary profile
     * synchronously and caches the result, which is an empty map when no primary profile exists.
     * Either way the collector is cancelled, so later changes to the stored primary profile no
     * longer refresh the cached map.
     */
    override fun getDefaultAlertSettings(): Map<AlertTypes, AlertSetting> {
        if (::defaultAlertSettings.isInitialized) {
            defaultProfileJob.takeIf { it.isActive }?.cancel()
            return defaultAlertSettings
        }
        // runBlocking lets non-suspending callers, such as the converters at the end of the class,
        // get defaults, at the cost of blocking the calling thread until the DAO returns.
        val alertSettings = runBlocking(coroutineContext + CoroutineContextName("")) {
            alertProfileSettingsDAO.getAlertSettingsByProfileType(AlertProfileType.PRIMARY)?.toAlertSettingsMap()
                ?: emptyMap()
        }
        defaultAlertSettings = alertSettings
        defaultProfileJob.takeIf { it.isActive }?.cancel()
        return alertSettings
    }

    fun getCurrentTime(): CalculatedTime = timeProvider.getCurrentTime()

    /**
     * Anything other than a SECONDARY profile is ignored without error. The currently selected
     * profile is re-read and written in the same DAO batch, so both get missing timestamps filled,
     * but only the secondary profile is sent to observers.
     */
    suspend fun createSecondaryUserAlertSettings(secondaryAlertSettings: AlertSettingsPersistence) {
        if (secondaryAlertSettings.alertProfileType != AlertProfileType.SECONDARY) {
            return
        }
        val currentAlertSettings = readUserAlertSettings()
        currentAlertSettings.updateLastModifiedTimestampsIfTheyAreNotSetYet(getCurrentTime())
        secondaryAlertSettings.updateLastModifiedTimestampsIfTheyAreNotSetYet(getCurrentTime())
        // Only the new profile's last update time is refreshed; the current profile keeps its own.
        secondaryAlertSettings.updateLastUpdateTime(timeProvider)
        insertAndUpdateSettings(currentAlertSettings, secondaryAlertSettings)
        sendObserverUpdate(secondaryAlertSettings)
    }

    /**
     * Unlike deleteAllAlertScheduleRecords, DAO exceptions here propagate to the caller.
     */
    override suspend fun delete(alertProfileType: AlertProfileType) {
        alertProfileSettingsDAO.deleteAlertProfile(alertProfileType)
    }

    override suspend fun deleteAllAlertScheduleRecord() {
        alertProfileSettingsDAO.deleteAllAlertScheduleRecord()
    }

    /**
     * Returns null on success; on any exception it reports the error and returns DBError.BadData
     * wrapping it.
     */
    suspend fun deleteAllAlertScheduleRecords(): DBError? {
        return try {
            alertProfileSettingsDAO.deleteAllAlertScheduleRecord()
            null
        } catch (e: Exception) {
            notifyDatabaseError(e)
            DBError.BadData(e)
        }
    }

    /**
     * After a successful delete the selection is PRIMARY, so this re-reads and rewrites the
     * primary settings through setUserAlertSettings, which fills timestamps and notifies
     * observers.
     */
    suspend fun deleteSecondaryProfile(): DBError? {
        val error = deleteSecondaryProfileOnly()
        if (error != null) {
            return error
        }
        val alertSettings = readUserAlertSettings()
        setUserAlertSettings(alertSettings)
        return null
    }

    /**
     * Observers hear of the delete only after the DAO call succeeds. The selection then moves to
     * PRIMARY, so later reads of the current profile do not target the removed one. Both schedule
     * first-time flags are reset to true.
     */
    private suspend fun deleteSecondaryProfileOnly(): DBError? {
        try {
            alertProfileSettingsDAO.deleteAlertProfile(AlertProfileType.SECONDARY)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            return DBError.BadData(e)
        }
        sendObserverDelete(
            AlertSettingsPersistence(
                alertProfileType = AlertProfileType.SECONDARY,
                alertSettingsDefaults = getDefaultAlertSettings()
            )
        )
        setSelectedAlertProfileType(AlertProfileType.PRIMARY)
        setAlertScheduleEnabledForFirstTime(true)
        setAlertScheduleActivatedFirstTime(true)
        return null
    }

    /**
     * Announces a secondary-profile delete to observers without touching the database or the
     * key-value flags.
     */
    fun deleteSecondaryProfileInServer() {
        sendObserverDelete(
            AlertSettingsPersistence(
                alertProfileType = AlertProfileType.SECONDARY,
                alertSettingsDefaults = getDefaultAlertSettings()
            )
        )
    }

    /**
     * A missing value means true. A stored value goes through String.toBoolean, so any text other
     * than true, ignoring case, yields false.
     */
    suspend fun getAlertScheduleActivatedFirstTime(): Boolean {
        val value = keyValueDAO.getValue("")
        return value?.toBoolean() ?: true
    }

    suspend fun getAlertScheduleEnabledFirstTime(): Boolean {
        val value = keyValueDAO.getValue("")
        return value?.toBoolean() ?: true
    }

    /**
     * DAO failures are never thrown from here. A missing profile or any exception yields an object
     * built from the default settings, and the requested profile type is not passed into that
     * fallback.
     */
    override suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertSettingsPersistence {
        return try {
            alertProfileSettingsDAO.getAlertSettingsByProfileType(alertProfileType)?.toAlertSettingsPersistence()
                ?: AlertSettingsPersistence(getDefaultAlertSettings())
        } catch (e: Exception) {
            notifyDatabaseError(e)
            AlertSettingsPersistence(getDefaultAlertSettings())
        }
    }

    /**
     * Emits null while the profile is absent; readUserAlertSettingsByProfileTypeAsFlow replaces
     * such nulls with defaults.
     */
    override fun getFlowAlertSettingsByProfileType(alertProfileType: AlertProfileType): Flow<AlertSettingsPersistence?> {
        return alertProfileSettingsDAO.getAlertSettingsByProfileTypeFlow(alertProfileType)
            .map { alertProfileSettings -> alertProfileSettings?.toAlertSettingsPersistence() }
    }

    /**
     * Returns 0 when the value is missing or empty; a non-numeric stored value makes toLong throw
     * NumberFormatException.
     */
    suspend fun getRecoveryStateTime(): Long {
        val value = keyValueDAO.getValue("")
        return if (value != null && value.isNotEmpty()) value.toLong() else 0L
    }

    /**
     * Emits true only when the DAO count exceeds one: for example, 2 with both profiles stored and
     * 1 with only PRIMARY. The try covers only building the flow, so exceptions raised during
     * collection reach the collector.
     */
    fun hasMultipleProfilesAsFlow(): Flow<Boolean> {
        return try {
            alertProfileSettingsDAO.getAlertProfileSettingsCountAsFlow().map { count -> count > 1 }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow { emit(false) }
        }
    }

    /**
     * Writes one profile as given, without the timestamp updates and observer notification that
     * setUserAlertSettings adds.
     */
    override suspend fun insert(alertSettingsPersistence: AlertSettingsPersistence) {
        insertAndUpdateSettings(alertSettingsPersistence)
    }

    /**
     * Builds one AlertProfile per argument, each with ten settings records in a fixed order plus
     * profile and schedule records. All profiles go to the DAO in a single insertAlertProfiles
     * call. NotSet never gets a record.
     */
    private suspend fun insertAndUpdateSettings(vararg alertSettings: AlertSettingsPersistence) {
        val alertProfiles = ArrayList<AlertProfile>()
        for (alertSetting in alertSettings) {
            val alertSettingsRecords = ArrayList<AlertSettingsRecord>()
            alertSettingsRecords.add(alertSetting.urgentLowAlertSetting.toAlertSettingRecord(AlertTypes.UrgentLow))
            alertSettingsRecords.add(alertSetting.urgentLowSoonAlertSetting.toAlertSettingRecord(AlertTypes.UrgentLowSoon))
            alertSettingsRecords.add(alertSetting.lowAlertSetting.toAlertSettingRecord(AlertTypes.Low))
            alertSettingsRecords.add(alertSetting.highAlertSetting.toAlertSettingRecord(AlertTypes.High))
            alertSettingsRecords.add(alertSetting.risingFastAlertSetting.toAlertSettingRecord(AlertTypes.RisingFast))
            alertSettingsRecords.add(alertSetting.fallingFastAlertSetting.toAlertSettingRecord(AlertTypes.FallingFast))
            alertSettingsRecords.add(alertSetting.briefSensorIssueAlertSetting.toAlertSettingRecord(AlertTypes.BriefSensorIssue))
            alertSettingsRecords.add(alertSetting.signalLossAlertSetting.toAlertSettingRecord(AlertTypes.SignalLoss))
            alertSettingsRecords.add(alertSetting.technicalAlertSetting.toAlertSettingRecord(AlertTypes.Technical))
            alertSettingsRecords.add(alertSetting.dexBasalAlertSetting.toAlertSettingRecord(AlertTypes.DexBasal))
            alertProfiles.add(
                AlertProfile(
                    alertSetting.toAlertProfileRecord(),
                    alertSettingsRecords,
                    alertSetting.toAlertScheduleRecord()
                )
            )
        }
        alertProfileSettingsDAO.insertAlertProfiles(alertProfiles)
    }

    /**
     * NotSet has no slot, so the method returns early. The profile is read, with defaults if
     * missing, and the setting returned by getAlertSetting is changed. The whole profile is then
     * saved through setUserAlertSettings, which also notifies observers.
     */
    suspend fun persistSoundVibrateSetting(
        alertType: AlertTypes,
        alertProfileType: AlertProfileType,
        soundSetting: AlertSoundSetting,
        lastModifiedTime: CalculatedTime,
    ) {
        if (alertType == AlertTypes.NotSet) {
            return
        }
        val alertSettings = readUserAlertSettingsByProfileType(alertProfileType)
        val alertSetting = alertSettings.getAlertSetting(alertType)
        alertSetting.soundSetting = soundSetting
        alertSetting.lastModifiedTime = lastModifiedTime
        setUserAlertSettings(alertSettings)
    }

    /**
     * Overlays stored data on an object already holding defaults. The schedule is replaced only
     * when a schedule record exists, and each settings record replaces the slot for its type.
     * Types without a record keep their default, and if two records share a type, the later one
     * wins.
     */
    private fun populateAlertSettings(
        alertProfileSettings: AlertProfileSettings,
        alertSettingsPersistence: AlertSettingsPersistence,
    ) {
        val alertScheduleRecord = alertProfileSettings.alertScheduleRecord
        if (alertScheduleRecord != null) {
            alertSettingsPersistence.isSchedulingEnabled = alertScheduleRecord.isEnabled
            alertSettingsPersistence.alertSchedule = alertScheduleRecord.toAlertSchedule()
        }
        for (record in alertProfileSettings.alertSettingsList) {
            when (record.alertIdentifier) {
                AlertTypes.UrgentLow -> alertSettingsPersistence.urgentLowAlertSetting = record.toAlertSetting()
                AlertTypes.UrgentLowSoon -> alertSettingsPersistence.urgentLowSoonAlertSetting = record.toAlertSetting()
                AlertTypes.Low -> alertSettingsPersistence.lowAlertSetting = record.toAlertSetting()
                AlertTypes.High -> alertSettingsPersistence.highAlertSetting = record.toAlertSetting()
                AlertTypes.RisingFast -> alertSettingsPersistence.risingFastAlertSetting = record.toAlertSetting()
                AlertTypes.FallingFast -> alertSettingsPersistence.fallingFastAlertSetting = record.toAlertSetting()
                AlertTypes.SignalLoss -> alertSettingsPersistence.signalLossAlertSetting = record.toAlertSetting()
                AlertTypes.BriefSensorIssue -> alertSettingsPersistence.briefSensorIssueAlertSetting = record.toAlertSetting()
                AlertTypes.Technical -> alertSettingsPersistence.technicalAlertSetting = record.toAlertSetting()
                AlertTypes.DexBasal -> alertSettingsPersistence.dexBasalAlertSetting = record.toAlertSetting()
                AlertTypes.NotSet -> Unit
            }
        }
    }

    suspend fun readAllUserAlertSettings(): List<AlertSettingsPersistence> = selectAllProfiles()

    /**
     * distinctUntilChanged compares the converted lists with equals, so a DAO re-emission that
     * converts to an equal list is not passed on.
     */
    fun readAllUserAlertSettingsAsFlow(): Flow<List<AlertSettingsPersistence>> {
        return alertProfileSettingsDAO.getAlertProfileSettingsFlow()
            .map { alertProfileSettingsList -> alertProfileSettingsList.map { it.toAlertSettingsPersistence() } }
            .distinctUntilChanged()
    }

    /**
     * valueOf throws IllegalArgumentException when the stored text names no AlertProfileType.
     */
    suspend fun readCurrentAlertProfileType(): AlertProfileType {
        val value = keyValueDAO.getValue("")
        // A stored marker value counts as no selection
        val profileName = if (value != "") value else null
        return AlertProfileType.valueOf(profileName ?: "")
    }

    /**
     * distinctUntilChanged runs on the raw stored string before parsing, so repeated writes of the
     * same name emit nothing new.
     */
    fun readCurrentAlertProfileTypeAsFlow(): Flow<AlertProfileType> {
        return keyValueDAO.getFlowValue("")
            .distinctUntilChanged()
            .map { value ->
                val profileName = if (value != "") value else null
                AlertProfileType.valueOf(profileName ?: "")
            }
    }

    /**
     * Reads in two steps: first the selected profile type from the key-value store, then that
     * profile's settings with the default fallback.
     */
    suspend fun readUserAlertSettings(): AlertSettingsPersistence {
        val alertProfileType = readCurrentAlertProfileType()
        return getAlertSettingsByProfileType(alertProfileType)
    }

    /**
     * Follows AlertSettingsDefaults.defaultProfile regardless of the user's selection;
     * readUserAlertSettingsAsFlowWithProfiles follows the selection instead.
     */
    fun readUserAlertSettingsAsFlow(): Flow<AlertSettingsPersistence> {
        return try {
            getFlowAlertSettingsByProfileType(AlertSettingsDefaults.defaultProfile)
                .map { alertSettings -> alertSettings ?: AlertSettingsPersistence(getDefaultAlertSettings()) }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow { emit(AlertSettingsPersistence(getDefaultAlertSettings())) }
        }
    }

    /**
     * flatMapLatest cancels the inner profile flow whenever the selection changes. After a switch
     * from PRIMARY to SECONDARY, only SECONDARY settings are emitted, or defaults while that
     * profile is absent.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun readUserAlertSettingsAsFlowWithProfiles(): Flow<AlertSettingsPersistence> {
        return try {
            keyValueDAO.getFlowValue("")
                .distinctUntilChanged()
                .map { value ->
                    val profileName = if (value != "") value else null
                    AlertProfileType.valueOf(profileName ?: "")
                }
                .flatMapLatest { alertProfileType -> readUserAlertSettingsByProfileTypeAsFlow(alertProfileType) }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow { emit(AlertSettingsPersistence(getDefaultAlertSettings())) }
        }
    }

    suspend fun readUserAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertSettingsPersistence =
        getAlertSettingsByProfileType(alertProfileType)

    /**
     * Never emits null: an absent profile becomes a default-built object. As with the other flows,
     * the catch covers only building the flow.
     */
    fun readUserAlertSettingsByProfileTypeAsFlow(alertProfileType: AlertProfileType): Flow<AlertSettingsPersistence> {
        return try {
            alertProfileSettingsDAO.getAlertSettingsByProfileTypeFlow(alertProfileType)
                .map { alertProfileSettings ->
                    alertProfileSettings?.toAlertSettingsPersistence()
                        ?: AlertSettingsPersistence(getDefaultAlertSettings())
                }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            flow { emit(AlertSettingsPersistence(getDefaultAlertSettings())) }
        }
    }

    /**
     * The DBError from the delete is not checked, so a default-built settings object is written
     * and announced even when the delete failed.
     */
    suspend fun resetUserAlertsRepository() {
        deleteSecondaryProfileOnly()
        setUserAlertSettings(AlertSettingsPersistence(alertSettings = getDefaultAlertSettings()))
    }

    /**
     * Catches only SQLiteException; other exceptions propagate, whereas the single-profile read
     * catches all exceptions.
     */
    override suspend fun selectAllProfiles(): List<AlertSettingsPersistence> {
        return try {
            alertProfileSettingsDAO.getAlertProfileSettings().map { it.toAlertSettingsPersistence() }
        } catch (e: SQLiteException) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    /**
     * Each listed profile is read, with defaults if missing, given a fresh last update time and
     * sent to observers even if nothing changed. Nothing is written back, so the refreshed time
     * exists only in the object that was sent.
     */
    suspend fun sendUpdate(
        alertProfiles: List<AlertProfileType> = listOf(AlertProfileType.PRIMARY, AlertProfileType.SECONDARY),
    ) {
        for (alertProfileType in alertProfiles) {
            val alertSettings = readUserAlertSettingsByProfileType(alertProfileType)
            alertSettings.updateLastUpdateTime(timeProvider)
            sendObserverUpdate(alertSettings)
        }
    }

    /**
     * Stores the Boolean as text, which the matching getter parses back with toBoolean.
     */
    suspend fun setAlertScheduleActivatedFirstTime(isEnabled: Boolean) {
        keyValueDAO.insert(KeyValue("", isEnabled.toString()))
    }

    suspend fun setAlertScheduleEnabledForFirstTime(isEnabled: Boolean) {
        keyValueDAO.insert(KeyValue("", isEnabled.toString()))
    }

    /**
     * Changes only the high, low, brief sensor issue and signal loss alerts; the other types keep
     * their state. A timestamp moves only when that alert's state actually flips: for example,
     * with low already off, passing false leaves its lastModifiedTime unchanged. The profile is
     * saved either way.
     */
    suspend fun setAllAlertsEnabledState(isEnabled: Boolean) {
        val alertSettings = readUserAlertSettings()
        if (alertSettings.highAlertSetting.isEnabled != isEnabled) {
            alertSettings.highAlertSetting.isEnabled = isEnabled
            alertSettings.highAlertSetting.lastModifiedTime = getCurrentTime()
        }
        if (alertSettings.lowAlertSetting.isEnabled != isEnabled) {
            alertSettings.lowAlertSetting.isEnabled = isEnabled
            alertSettings.lowAlertSetting.lastModifiedTime = getCurrentTime()
        }
        if (alertSettings.briefSensorIssueAlertSetting.isEnabled != isEnabled) {
            alertSettings.briefSensorIssueAlertSetting.isEnabled = isEnabled
            alertSettings.briefSensorIssueAlertSetting.lastModifiedTime = getCurrentTime()
        }
        if (alertSettings.signalLossAlertSetting.isEnabled != isEnabled) {
            alertSettings.signalLossAlertSetting.isEnabled = isEnabled
            alertSettings.signalLossAlertSetting.lastModifiedTime = getCurrentTime()
        }
        setUserAlertSettings(alertSettings)
    }

    /**
     * Stored as decimal text and parsed back by getRecoveryStateTime.
     */
    suspend fun setRecoveryStateTime(timeInMillis: Long) {
        keyValueDAO.insert(KeyValue("", timeInMillis.toString()))
    }

    /**
     * Stores the enum name so that valueOf in the readers can parse it back.
     */
    suspend fun setSelectedAlertProfileType(alertProfileType: AlertProfileType) {
        keyValueDAO.insert(KeyValue("", alertProfileType.name))
    }

    /**
     * With updateAndNotify false, the object is written as-is, with no timestamp changes and no
     * observer update. Any exception, including one from timestamping or from observers, is
     * reported and swallowed, so the caller cannot tell that a save failed.
     */
    suspend fun setUserAlertSettings(
        alertSettingsPersistence: AlertSettingsPersistence,
        updateAndNotify: Boolean = true,
    ) {
        try {
            if (updateAndNotify) {
                alertSettingsPersistence.updateLastModifiedTimestampsIfTheyAreNotSetYet(getCurrentTime())
                alertSettingsPersistence.updateLastUpdateTime(timeProvider)
            }
            insertAndUpdateSettings(alertSettingsPersistence)
            if (updateAndNotify) {
                sendObserverUpdate(alertSettingsPersistence)
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * Each CalculatedTime is split into an epoch value and a certainty flag;
     * toAlertSettingsPersistence rebuilds them from the same pairs.
     */
    private fun AlertSettingsPersistence.toAlertProfileRecord(): AlertProfileRecord {
        return AlertProfileRecord(
            alertProfileType,
            displayProfileName,
            false,
            lastModifiedTime.epochTime,
            lastSyncTime.epochTime,
            lastModifiedTime.isCertain,
            lastSyncTime.isCertain
        )
    }

    /**
     * Rebuilds the seven day flags in Monday-to-Sunday order from the stored set. For example, a
     * set of Monday and Friday gives true only in the first and fifth positions.
     */
    private fun AlertScheduleRecord.toAlertSchedule(): AlertSchedule {
        return AlertSchedule(
            daysEnabled.contains(DaysOfWeek.Monday),
            daysEnabled.contains(DaysOfWeek.Tuesday),
            daysEnabled.contains(DaysOfWeek.Wednesday),
            daysEnabled.contains(DaysOfWeek.Thursday),
            daysEnabled.contains(DaysOfWeek.Friday),
            daysEnabled.contains(DaysOfWeek.Saturday),
            daysEnabled.contains(DaysOfWeek.Sunday),
            startTime,
            endTime,
            CalculatedTime(lastUpdateTime, lastUpdateTimeCertainty)
        )
    }

    /**
     * The reverse of toAlertSchedule; the day set comes from AlertSchedule.getDaysOfWeek.
     */
    private fun AlertSettingsPersistence.toAlertScheduleRecord(): AlertScheduleRecord {
        return AlertScheduleRecord(
            isSchedulingEnabled,
            alertSchedule.getDaysOfWeek(),
            alertSchedule.startTime,
            alertSchedule.stopTime,
            alertSchedule.lastModifiedTime.epochTime,
            alertSchedule.lastModifiedTime.isCertain
        )
    }

    /**
     * Arguments are positional, so their order must follow the AlertSettingsRecord constructor.
     */
    private fun AlertSetting.toAlertSettingRecord(alertIdentifier: AlertTypes): AlertSettingsRecord {
        return AlertSettingsRecord(
            alertIdentifier,
            isEnabled,
            lastModifiedTime.epochTime,
            soundId,
            alertSoundIntenseSetting,
            soundSetting,
            threshold,
            risingFallingRate,
            isDelayEnabled,
            delayMinutes,
            isSnoozeEnabled,
            snoozeMinutes,
            reAlertTimes,
            lastModifiedTime.epochTime,
            lastModifiedTime.isCertain
        )
    }

    /**
     * Keys the map by alert type; associate keeps the last pair, so among records of a duplicate
     * type the last one wins.
     */
    private fun AlertProfileSettings.toAlertSettingsMap(): Map<AlertTypes, AlertSetting> {
        return alertSettingsList.associate { record -> record.alertIdentifier to record.toAlertSetting() }
    }

    /**
     * The timestamp is rebuilt from the stored update time and its certainty flag; the remaining
     * fields map positionally.
     */
    fun AlertSettingsRecord.toAlertSetting(): AlertSetting {
        return AlertSetting(
            isEnabled,
            level,
            delayEnabled,
            delayLength,
            sound,
            snoozeEnabled,
            snoozeLength,
            lifeTimeAlertCount,
            soundPreference,
            rate,
            soundIntensityLevel,
            alertIdentifier,
            CalculatedTime(lastUpdatedTime, lastUpdateTimeCertainty)
        )
    }

    /**
     * Starting from defaults ensures that every type without a stored record still has a setting.
     * The call to getDefaultAlertSettings may block on first use.
     */
    fun AlertProfileSettings.toAlertSettingsPersistence(): AlertSettingsPersistence {
        val alertSettingsPersistence = AlertSettingsPersistence(getDefaultAlertSettings())
        alertSettingsPersistence.displayProfileName = alertProfileRecord.displayProfileName
        alertSettingsPersistence.alertProfileType = alertProfileRecord.alertProfileType
        alertSettingsPersistence.lastSyncTime =
            CalculatedTime(alertProfileRecord.lastSyncTime, alertProfileRecord.lastSyncTimeCertainty)
        alertSettingsPersistence.lastModifiedTime =
            CalculatedTime(alertProfileRecord.lastUpdateTime, alertProfileRecord.lastUpdateTimeCertainty)
        populateAlertSettings(this, alertSettingsPersistence)
        return alertSettingsPersistence
    }

    companion object {
        const val TAG = ""
        const val NOT_USED = ""
        const val DELETE_SECONDARY_PROFILE_FAILED = ""
        const val CURRENT_ALERT_PROFILE = ""
        const val ALERT_SCHEDULE_ENABLED_FIRST_TIME = ""
        const val ALERT_SCHEDULE_ACTIVATED_FIRST_TIME = ""
        const val ALERT_RECOVERY_STATE_TIME = ""
    }
}
