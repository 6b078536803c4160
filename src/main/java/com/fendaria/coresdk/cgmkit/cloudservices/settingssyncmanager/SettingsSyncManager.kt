package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.NamedValuesResult
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.TxInfo
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the syncable settings in step with the server's named values: a changed syncable key value is
 * uploaded to the app-settings partition and marked synced; uploads that failed are retried by [sync] and
 * [retrySync]. Also reads and writes single named values of the user-attribute and essential-data partitions
 * of [settingsSyncConfig] for the settings service.
 */
class SettingsSyncManager(
    private val namedValuesManager: NamedValuesManager,
    private val userAlertsRepository: UserAlertsRepository,
    private val keyValueDAOWrapper: KeyValueDAOWrapper,
    private val syncableKeyValueRepository: SyncableKeyValueRepository,
    private val eventLogger: IEventLogger,
    private val developerLogger: IDeveloperLogger,
    config: SettingsSyncConfig,
    private val scope: CoroutineScope,
) {

    /** The names under which the alert profiles are stored. */
    enum class StorageKeys {
        PRIMARY_ALERT_SETTINGS,
        SECONDARY_ALERT_SETTINGS;

        val key: String
            get() = name
    }

    val settingsSyncConfig: SettingsSyncConfig = config

    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /** Uploads every syncable key value changed since it was last synced. */
    suspend fun sync() {
        syncableKeyValueRepository.getAllSyncRetries().forEach { upload(it) }
    }

    /** Retries the uploads that have not gone through yet. */
    suspend fun retrySync() {
        sync()
    }

    /** Uploads the syncable key value [key] if it changed since it was last synced. */
    fun uploadSettings(key: String) {
        scope.launch {
            syncableKeyValueRepository.getAllSyncRetries().filter { it.key == key }.forEach { upload(it) }
        }
    }

    private suspend fun upload(keyValue: KeyValue) {
        val result = postData(keyValue.value, keyValue.key, settingsSyncConfig.appSettingsSync)
        if (result is Result.Success) {
            keyValue.updateLastSyncTime(timeProvider)
            syncableKeyValueRepository.insert(keyValue, update = false)
        } else {
            developerLogger.e(TAG, keyValue.key + " " + result.failure?.description)
        }
    }

    /** Writes [data] as the named value [key] of [partitionId]: updates it, or creates it where the server has none. */
    suspend fun postData(data: String, key: String, partitionId: String?): Result<String?, SecureNetworkingResult.Error> {
        if (partitionId.isNullOrEmpty()) return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
        val updated = namedValuesManager.updateNamedValue(key, data, partitionId)
        return if (updated is NamedValuesResult.ShareApiError) {
            namedValuesManager.createNamedValue(key, data, partitionId).toResult()
        } else {
            updated.toResult()
        }
    }

    /** Reads the named value [key] of [partitionId]. */
    suspend fun getData(key: String, partitionId: String?): Result<String?, SecureNetworkingResult.Error> {
        if (partitionId.isNullOrEmpty()) return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
        return namedValuesManager.readNamedValue(key, partitionId).toResult()
    }

    /** Reads the named value [key] of the essential-data partition. */
    suspend fun getEssentialData(key: String): Result<String, SecureNetworkingResult.Error> {
        return when (val result = getData(key, settingsSyncConfig.essentialDataPartitionId)) {
            is Result.Success -> result.value?.let { Result.Success(it) }
                ?: Result.Failure(SecureNetworkingResult.Error.OtherError())
            is Result.Failure -> result
        }
    }

    /** The transmitter serial-number log kept in the essential-data partition; null when it can't be read. */
    suspend fun getCloudTxSNLog(): List<TxInfo>? {
        val result = getData(InternalKey.SETTING_SYNC_TX_SN_LOG_KEY.rawKey, settingsSyncConfig.essentialDataPartitionId)
        val value = (result as? Result.Success)?.value ?: return null
        return try {
            JsonHelper.gsonWithNoAdapters.fromJson(value, Array<TxInfo>::class.java)?.toList() ?: emptyList()
        } catch (e: Exception) {
            developerLogger.e(TAG, e.message ?: "")
            null
        }
    }

    private fun NamedValuesResult<String?>.toResult(): Result<String?, SecureNetworkingResult.Error> = when (this) {
        is NamedValuesResult.Success -> Result.Success(data)
        is NamedValuesResult.ShareApiError -> Result.Failure(error)
        is NamedValuesResult.NoSync -> Result.Failure(SecureNetworkingResult.Error.NotConfigured)
    }

    companion object {
        private const val TAG = ""
    }
}
