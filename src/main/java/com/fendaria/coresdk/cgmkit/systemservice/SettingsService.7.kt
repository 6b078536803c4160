package com.fendaria.coresdk.cgmkit.systemservice

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap

class SettingsService : ISettingsService, IInternalKeysSettingsService {

    companion object {
        internal val gson: Gson = JsonHelper.getGsonWithNoAdapters()
    }

    // Third-party services
    private var platformConnectionsManager: IPlatformConnectionsManager? = null
    private var settingsSyncManager: SettingsSyncManager? = null
    // Developer logger
    internal lateinit var developerLogger: IDeveloperLogger

    private var alertSettingsPersistence: AlertSettingsPersistence? = null
    private var quietModesSettings: QuietModesSettings? = null
    private var alertSettingsBackup1: AlertSettingsPersistence? = null
    private var alertSettingsPersistence2: AlertSettingsPersistence? = null
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private var alertEnabledCache = ConcurrentHashMap<AlertTypes, Boolean>()
    private var alertThresholdCache = ConcurrentHashMap<AlertTypes, Mgdl>()
    private var cachedKeyValues = ConcurrentHashMap<String, String>()

    fun initializeNetworking(
        platformConnectionsManager: IPlatformConnectionsManager,
        settingsSyncManager: SettingsSyncManager?
    ) {
        this.platformConnectionsManager = platformConnectionsManager
        this.settingsSyncManager = settingsSyncManager
    }

    // CGMKit Internal Key-Value storage / access
    override fun setSyncableKeyValueNonSerialize(keyValue: KeyValue) {
        keyValue.isSyncable = true
        setKeyValueWithNoFilter(keyValue.key, keyValue.value)
        settingsSyncManager?.uploadSettings(keyValue)
        alertThresholdCache.clear()
        alertEnabledCache.clear()
    }

    override fun <T : Any> setSyncableKeyValue(value: T, key: String) {
        setKeyValueWithNoFilter(key, value)
        settingsSyncManager?.uploadSettings(key)
        alertThresholdCache.clear()
        alertEnabledCache.clear()
    }

    override fun setKeyValue(value: Any, key: String) {
        // The purpose of this is to distinguish local keys from syncable keys.
        val localKeyPrefix = "local_key_"
        val localKey = if (key.startsWith(localKeyPrefix)) {
            key
        } else {
            localKeyPrefix + key
        }
        setKeyValueWithNoFilter(localKey, value)
    }

    override fun setKeyValueWithNoFilter(key: String, value: Any) {
        if (value is String) {
            setKeyValueWithNoFilterNonSerialize(key, value)
        } else {
            setKeyValueWithNoFilterNonSerialize(key, requireNotNull(gson.toJson(value)))
        }
    }

    override fun setKeyValueWithNoFilterNonSerialize(key: String, value: String) {
        var finalKey = key
        if (key.startsWith(appSpecificKeyPrefix)) {
            // Get everything after appSpecificKeyPrefix
            finalKey = key.substring(appSpecificKeyPrefix.length)
        }
        if (key.startsWith(targetRangeSettingsKey)) {
            alertSettingsPersistence?.writeValue(cachedKeyValues, key, value)
        }
        cachedKeyValues[finalKey] = value
        alertSettingsBackup1?.writeValue(cachedKeyValues, finalKey, value)
        alertSettingsPersistence2?.writeValue(cachedKeyValues, finalKey, value)
    }

    override suspend fun setTargetRangeSettings(value: TargetRangeSettings?) {
        setTargetRangeSettings(targetRangeSettingsKey, value)
    }

    override suspend fun getTargetRangeSettings(): TargetRangeSettings? {
        var targetRangeSettings: TargetRangeSettings?

        // Falls back to the backup key when the primary key holds no settings
        targetRangeSettings = getTargetRangeSettings(targetRangeSettingsKey)

        if (targetRangeSettings == null) {
            targetRangeSettings = getTargetRangeSettings(targetRangeSettingsBackupKey)

            if (targetRangeSettings != null) {
                setTargetRangeSettings(targetRangeSettingsKey, targetRangeSettings)
            }
        }
        return targetRangeSettings
    }

    override suspend fun getTxSNLog(): Result<Array<TxInfo>, SecureNetworkingResult.Error> {
        var remoteTxSNLog: Result<Array<TxInfo>, SecureNetworkingResult.Error> =
            Result.Failure(CoreCommsSecureNetworkingResult.Error.InternalNoPartition)

        val partitionId = settingsSyncManager?.settingsSyncConfig?.essentialDataPartitionId

        partitionId?.let {
            remoteTxSNLog = settingsSyncManager?.getSettingsRawHttpResponse(
                partitionId,
                listOf(InternalKey.SETTING_SYNC_TX_SN_LOG_KEY.rawKey),
                Array<TxInfo>::class
            ) ?: remoteTxSNLog
        }

        return remoteTxSNLog
    }

    override suspend fun setEssentialData(key: String, value: String): SecureNetworkingResult.Error? =
        when (val postResult = settingsSyncManager?.postData(
            value,
            key,
            settingsSyncManager?.settingsSyncConfig?.essentialDataPartitionId
        )) {
            is Result.Failure -> postResult.reason
            else -> null
        }

    @VisibleForTesting internal suspend fun logTxSN(txState: TxState) {
        if (txState.sensor == com.fendaria.cgmfoundation.txstates.Sensor.Fendaria7) {
            // For offline use, store TxSN pairing info
            val offlinePairedSensors = getKeyValueWithNoFilterNonSerializedWithDefault<Array<TxInfo>>(
                InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey,
                arrayOf<TxInfo>()
            )

            // Include the latest paired sensor in the processing
            val newTxInfo = TxInfo(txState.serialNumber, System.currentTimeMillis())
            val onlineSNLog = getTxSNLog().successOrNull()?.toList()
            // Merge the remote and the locally stored offline lists
            val finalProcessedList = processTxSNLog(
                onlineSNLog,
                offlinePairedSensors.toMutableList(),
                newTxInfo
            )
            postTxSNLog(finalProcessedList, offlinePairedSensors.toMutableList(), newTxInfo)
        }
    }

    @VisibleForTesting
    internal fun processTxSNLog(
        cloudTxInfo: List<TxInfo>?,
        offlinePairedSensors: MutableList<TxInfo>,
        newTxInfo: TxInfo?
    ): List<TxInfo> =
        if (cloudTxInfo.isNullOrEmpty()) {
            offlinePairedSensors.apply {
                newTxInfo?.let {
                    remove(it)
                    add(it)
                }
            }
                .takeLast(5)
                .toMutableList()
        } else {
            val impressionsOfSensors = HashMap<String, TxInfo>()
            // Without a new entry, the last offline entry is taken as the newest one.
            val newlyAddedTxInfo = newTxInfo ?: offlinePairedSensors.removeAt(offlinePairedSensors.size - 1)
            // Entries are keyed by serial number, so offline entries replace remote ones with the same number.
            impressionsOfSensors.putAll(cloudTxInfo.associateBy { it.serialNumber })
            impressionsOfSensors.putAll(offlinePairedSensors.associateBy { it.serialNumber })
            // Remove the newly added entry from the map so it does not have any duplicates
            impressionsOfSensors.remove(newlyAddedTxInfo.serialNumber)
            impressionsOfSensors.values.sortedBy { it.lastSeenTime }.takeLast(4).toMutableList()
                .apply { add(newlyAddedTxInfo) }
        }

    @VisibleForTesting
    internal suspend fun postTxSNLog(
        finalProcessedList: List<TxInfo>,
        offlinePairedSensors: MutableList<TxInfo>,
        newTxInfo: TxInfo?
    ) {
        val postResult = settingsSyncManager?.postData(
            JsonHelper.getGsonWithNoAdapters().toJson(finalProcessedList),
            RandomSource.seed().let { keySeed ->
                TxStateHelper.decode("", ((keySeed.inv() and 0x2dd1) or (0x2dd1.inv() and keySeed)).toShort())
            },
            settingsSyncManager?.settingsSyncConfig?.essentialDataPartitionId
        )

        // Clear the local offline list once the post request succeeds
        if (postResult is Result.Success) {
            setKeyValueWithNoFilter(InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey, arrayOf<TxInfo>())
        } else {
            val errorDescription = (postResult as? Result.Failure)?.reason?.description
            val firstSeed = KeySource.seed()
            val secondSeed = KeySource.seed()
            (DiagnosticHelper.decode(
                "",
                ((firstSeed.inv() and 0x17cd.inv()) or (0x17cd and firstSeed)).toShort(),
                ((secondSeed.inv() and 0x24f8.inv()) or (0x24f8 and secondSeed)).toShort()
            ) + errorDescription).also { message ->
                val logSeed = RandomSource.seed()
                val shift = ((logSeed.inv() or 0xffffdd3a.toInt()) and (logSeed or 0x22c5)).toShort()
                val codePoints = IntArray(15)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val characterSet = CharacterSet.of(codePoint)
                    codePoints[length] = characterSet.fromOrdinal(characterSet.toOrdinal(codePoint) - (shift + length))
                    length++
                }
                developerLogger.e(String(codePoints, 0, length), message)
            }
            // Save the offline list for a later post.
            newTxInfo?.let {
                offlinePairedSensors.add(newTxInfo)
                setKeyValueWithNoFilter(InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey, offlinePairedSensors)
            }
        }
    }

    override suspend fun getUserAttributeData(key: String): Result<String, SecureNetworkingResult.Error> =
        platformConnectionsManager?.getUserAttributeData(key) ?: Result.Failure(
            PlatformConnectionResult.FalsyPlatformConnectionsManager
        )

    override suspend fun setUserAttributeData(key: String, value: String): SecureNetworkingResult.Error? =
        if (platformConnectionsManager == null) {
            PlatformConnectionResult.FalsyPlatformConnectionsManager
        } else {
            platformConnectionsManager?.setUserAttributeData(key, value)
        }

    override fun getUrgentLowLevel(): Mgdl? =
        alertSettingsPersistence?.alertSettings?.alertSettings
            ?.getAlertThresholdInMgdlWithDefault(AlertTypes.URGENT_LOW)

    override fun isAlertEnabled(alertIdentifier: AlertIdentifier): Boolean =
        if (alertIdentifier is GenericIdentifier &&
            alertIdentifier.alertType == UtilityAlertTypes.TWO_DRAWER_DELAYED_ALERT
        ) {
            retrieveKeyOrDefault<Boolean?>(
                TWO_DRAWER_DELAYED_ALERT_ENABLED_KEY,
                null
            ) ?: true
        } else {
            (alertIdentifier as? AlertTypes)
                ?.let {
                    alertEnabledCache.getOrPut(it) {
                        alertSettingsPersistence?.alertSettings?.alertSettings
                            ?.getAlertEnabledWithDefault(it, it.defaultIsEnabled) ?: it.defaultIsEnabled
                    }
                }
                ?: run {
                    developerLogger.e(TAG, "!!! Unsupported AlertIdentifier type: $alertIdentifier")
                    false
                }
        }

    override fun isUrgentLowEnabled(): Boolean =
        alertEnabledCache.getOrPut(AlertTypes.URGENT_LOW) {
            alertSettingsPersistence?.alertSettings?.alertSettings
                ?.getAlertEnabledWithDefault(AlertTypes.URGENT_LOW, AlertTypes.URGENT_LOW.defaultIsEnabled)
                ?: AlertTypes.URGENT_LOW.defaultIsEnabled
        }

    override fun isUrgentLowSoonEnabled(): Boolean =
        alertSettingsPersistence?.alertSettings?.alertSettings
            ?.getAlertEnabledWithDefault(AlertTypes.URGENT_LOW_SOON, AlertTypes.URGENT_LOW_SOON.defaultIsEnabled)
            ?: AlertTypes.URGENT_LOW_SOON.defaultIsEnabled

    override fun isSilenceAllEnabled(): Boolean =
        getKeyValueWithDefault(QUIET_MODE_ENABLED_KEY, false)

    internal fun setCachedKeyValue(map: ConcurrentHashMap<String, String>) {
        cachedKeyValues = map
    }

    internal fun setupDeveloperLogger(developerLogger: IDeveloperLogger) {
        this.developerLogger = developerLogger
    }
}
