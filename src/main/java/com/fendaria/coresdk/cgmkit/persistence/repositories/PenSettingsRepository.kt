package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.daos.PenSettingsDao
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Repository class for managing pen settings data.
 * This class interacts with the PenSettingsDao to perform CRUD operations on pen settings data.
 *
 * @property penSettingsDao The DAO interface for pen settings.
 */
class PenSettingsRepository(
    internal val penSettingsDao: PenSettingsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistenceEventPublisher(), IPenSettingsRepository {

    /**
     * Inserts a pen settings data into the database.
     *
     * @param penSettings The pen settings data to insert.
     * @return True if the insertion is successful, false otherwise.
     */
    override suspend fun insert(penSettings: PenSettings): Boolean =
        withContext(dispatcher) {
            InsertPenSettingsCoroutine(this@PenSettingsRepository, penSettings)()
        }

    /**
     * Updates pen settings data in the database.
     *
     * @param penSettings The pen settings data to update.
     * @return True if the update is successful, false otherwise.
     */
    override suspend fun update(penSettings: PenSettings): Boolean = withContext(dispatcher) {
        PenSettingsRepositoryUpdate(this@PenSettingsRepository, penSettings)(this)
    }

    /**
     * Converts PenSettings object to PenSettingsEntity object.
     */
    internal fun PenSettings.toEntity(): PenSettingsEntity =
        PenSettingsEntity(
            deviceID = this.deviceID,
            penName = this.penName,
            batteryStatus = this.batteryStatus,
            deviceFirmwareVersion = this.deviceFirmwareVersion,
            deviceHardwareVersion = this.deviceHardwareVersion,
            deviceSoftwareVersion = this.deviceSoftwareVersion,
            deviceManufacturer = this.deviceManufacturer,
            deviceModel = this.deviceModel,
            manufacturerInfo = this.manufacturerInfo,
            primeDetection = this.primeDetection,
            primeMaximumUnits = this.primeMaximumUnits,
            primeMaximumTimeGapInMinutes = this.primeMaximumTimeGapInMinutes,
            primeAlgorithmVersion = this.primeAlgorithmVersion,
            appSyncTime = this.appSyncTime.epochTime,
            appSyncTimeCertainty = this.appSyncTime.isCertain,
            recordLastUpdatedTime = this.recordLastUpdatedTime?.epochTime,
            recordLastUpdatedTimeCertainty = this.recordLastUpdatedTime?.isCertain ?: false,
            medication = this.medication,
            penColor = this.penColor,
            actionType = this.actionType
        )

    /**
     * Converts PenSettingsEntity object to PenSettings object.
     */
    internal fun PenSettingsEntity.toData(): PenSettings =
        PenSettings(
            deviceID = this.deviceID,
            penName = this.penName,
            batteryStatus = this.batteryStatus,
            deviceFirmwareVersion = this.deviceFirmwareVersion,
            deviceHardwareVersion = this.deviceHardwareVersion,
            deviceSoftwareVersion = this.deviceSoftwareVersion,
            deviceManufacturer = this.deviceManufacturer,
            deviceModel = this.deviceModel,
            manufacturerInfo = this.manufacturerInfo,
            primeDetection = this.primeDetection,
            primeMaximumUnits = this.primeMaximumUnits,
            primeMaximumTimeGapInMinutes = this.primeMaximumTimeGapInMinutes,
            primeAlgorithmVersion = this.primeAlgorithmVersion,
            appSyncTime = CalculatedTime(
                epochTime = this.appSyncTime,
                isCertain = this.appSyncTimeCertainty
            ),
            recordLastUpdatedTime = this.recordLastUpdatedTime?.let {
                CalculatedTime(
                    epochTime = it,
                    isCertain = this.recordLastUpdatedTimeCertainty
                )
            },
            medication = this.medication,
            penColor = this.penColor,
            actionType = this.actionType
        )

    /**
     * Deletes all saved pen settings.
     *
     * @return True if the deletion is successful, false otherwise.
     */
    override suspend fun deleteAllPenSettings(): Boolean =
        withContext(dispatcher) {
            try {
                penSettingsDao.deleteAllPenSettings()
                true
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                false
            }
        }

    /**
     * Fetches the most updated pen settings data from the database.
     *
     * @return The most updated pen settings data.
     */
    override suspend fun fetchMostUpdatedPenSettings(since: Long): List<PenSettings> =
        withContext(dispatcher) {
            try {
                penSettingsDao.fetchMostUpdatedPenSettings(since).map { it.toData() }
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                emptyList()
            }
        }

    /**
     * Fetches pen settings data by the device ID from the database.
     *
     * @param byDeviceId The device ID of the pen to fetch.
     * @return The pen settings data for the specified device ID.
     */
    override suspend fun fetchPenSettings(byDeviceId: String): PenSettings? =
        withContext(dispatcher) {
            try {
                penSettingsDao.fetchPenSettingsForDeviceId(byDeviceId)?.toData()
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                null
            }
        }

    /**
     * Fetches pen settings data by the pen name from the database.
     *
     * @param byPenName The name of the pen to fetch.
     * @return The pen settings data for the specified pen name.
     */
    override suspend fun fetchPenSettingsByName(byPenName: String): PenSettings? =
        withContext(dispatcher) {
            try {
                penSettingsDao.fetchPenSettingsForPenName(byPenName)?.toData()
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                null
            }
        }

    /**
     * The latest PenSettings as a Flow. Null values are skipped.
     */
    override val penSettingsAsFlow: Flow<PenSettings>
        get() = penSettingsDao.fetchLatestPenSettingsAsFlow()
            .filterNotNull()
            .map { it.toData() }
            .catch { if (it is Exception) notifyDatabaseError(it) else throw it }

    /**
     * Deletes a pen settings data from the database by the device ID.
     *
     * @param byDeviceId The ID of the pen device to delete.
     * @return True if the deletion is successful, false otherwise.
     */
    override suspend fun deletePenSettings(byDeviceId: String): Boolean =
        withContext(dispatcher) {
            try {
                penSettingsDao.deletePenSetting(byDeviceId)
                true
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                false
            }
        }

    /**
     * Fetches pen settings data by the pen manufacturer from the database.
     *
     * @param byManufacturer The manufacturer of the pen to fetch.
     * @return The pen settings data for the specified pen manufacturer.
     */
    override suspend fun fetchPenSettings(byManufacturer: PenManufacturer): List<PenSettings> =
        withContext(dispatcher) {
            try {
                penSettingsDao.fetchPenSettings(byManufacturer).map { it.toData() }
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                emptyList()
            }
        }

    /**
     * Deletes a pen settings data from the database by the pen manufacturer.
     *
     * @param byManufacturer The manufacturer of the pen to delete.
     * @return True if the deletion is successful, false otherwise.
     */
    override suspend fun deletePenSettings(byManufacturer: PenManufacturer): Boolean =
        withContext(dispatcher) {
            try {
                penSettingsDao.deletePenSetting(byManufacturer)
                true
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
}
