package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.devutils.isInternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class SettingsService : ISettingsService, IInternalKeysSettingsService {

    companion object {
        const val TAG = ""
        internal val gson: Gson = Gson()
    }

    internal lateinit var developerLogger: IDeveloperLogger
    private var platformConnectionsManager: IPlatformConnectionsManager? = null
    private var settingsPersistence: AlertSettingsPersistence? = null
    private var settingsSyncManager: SettingsSyncManager? = null
    private var quietModesSettings: QuietModesSettings? = null
    private var profileSettingsPersistence: AlertSettingsPersistence? = null
    private var alertSettingsPersistence: AlertSettingsPersistence? = null
    private val settingsScope: CoroutineScope = CoroutineScope(SupervisorJob())
    private val settingsDispatcher: CoroutineDispatcher = Dispatchers.IO
    private var alertEnabledCache = ConcurrentHashMap<AlertTypes, Boolean>()
    private var alertThresholdCache = ConcurrentHashMap<AlertTypes, Mgdl>()
    internal var keyValueCache = ConcurrentHashMap<String, String>()
    private val settingsChangedFlow = MutableSharedFlow<SettingsChangedInfo>(0, 10, BufferOverflow.DROP_OLDEST)
    private val settingsOperationFlow = MutableSharedFlow<SettingsChangedOperation>(0, 1, BufferOverflow.DROP_OLDEST)

    override fun setSyncManagers(
        platformConnectionsManager: IPlatformConnectionsManager,
        settingsSyncManager: SettingsSyncManager?
    ) {
        this.platformConnectionsManager = platformConnectionsManager
        this.settingsSyncManager = settingsSyncManager
    }

    // Uses the cached value first, then the persisted setting, then the factory default
    override fun isAlertEnabled(alertIdentifier: AlertIdentifier): Boolean {
        val enabled = alertEnabledCache[alertTypeOf(alertIdentifier)]
            ?: alertSettingsPersistence?.getAlertSetting(alertTypeOf(alertIdentifier))?.isEnabled
            ?: alertSettingsFactory.defaultEnabled(alertIdentifier)
        alertEnabledCache[alertTypeOf(alertIdentifier)] = enabled
        return enabled
    }

    override val isUrgentLowEnabled: Boolean
        get() = isAlertEnabled(AlertIdentifier.UrgentLowGlucose)

    override val isUrgentLowSoonEnabled: Boolean
        get() = isAlertEnabled(AlertIdentifier.UrgentLowSoonGlucose)

    fun urgentLowThreshold(): Mgdl? {
        return if (isUrgentLowEnabled) alertThresholdLevel(AlertIdentifier.UrgentLowGlucose) else null
    }

    override fun isQuietModeActiveNonSerialize(): Boolean {
        // The timer is only above zero while quiet mode is active
        return this.quietModesSettings?.let { it.silenceAllModeQuietModeSettings.quietModeTimer > 0 } ?: false
    }

    fun setKeyValue(value: Any, key: String) {
        if (!isInternalKey(key)) {
            setKeyValueWithNoFilter(key, value)
        }
    }

    fun setSyncableKeyValue(value: Any, key: String) {
        setSyncableKeyValueNonSerialize(GenericKeyValue(key, value).toKeyValue())
    }

    fun setKeyValueWithNoFilter(key: String, value: Any) {
        val cachedValue = keyValueCache[key]
        val keyValue = if (value is String) {
            KeyValue(key, value)
        } else {
            GenericKeyValue(key, value).toKeyValue()
        }
        if (cachedValue != keyValue.value) {
            keyValueCache[keyValue.key] = keyValue.value
            val coroutineName = u871u1acd.`_᫙`(
                "",
                (_u1ad6.`ࡡ`() xor 0x5fbc).toShort(),
                (_u1ad6.`ࡡ`() xor 0x43c2).toShort()
            )
            settingsScope.launch(settingsDispatcher + CoroutineName(coroutineName)) {
                saveKeyValue(keyValue)
            }
        }
    }

    override fun setKeyValueWithNoFilterNonSerialize(key: String, value: String) {
        if (keyValueCache[key] != value) {
            keyValueCache[key] = value
            val coroutineName = _u1ac1u1acd.`_᫃`(
                "",
                (_u1ad8u1ada.`ࡡ`() xor 0x62bb).toShort(),
                (_u1ad8u1ada.`ࡡ`() xor 0x275b).toShort()
            )
            settingsScope.launch(settingsDispatcher + CoroutineName(coroutineName)) {
                saveKeyValue(KeyValue(key, value))
            }
        }
    }

    override suspend fun getTargetRangeSettings(): TargetRangeSettings? {
        val targetRangeKey = _u1acd_3.`_᫑_6`(
            "",
            (_u1acfu1ada.`ࡡ`() xor 0x3413).toShort(),
            (_u1acfu1ada.`ࡡ`() xor 0x1fad).toShort()
        )
        try {
            val element = getSyncableKeyValue(targetRangeKey, JsonElement::class.java) ?: return null
            val settings = TargetRangeSettings.jsonSerializer.fromJson(element, TargetRangeSettings::class.java)
                ?: return null
            return if (settings.targetRanges.isNotEmpty()
                && TargetRangeSettings.isTargetRangeSettingsValid(settings)
            ) {
                settings
            } else {
                null
            }
        } catch (e: JsonSyntaxException) {
            val stackTrace = e.stackTraceToString()
            val message = ___15.`ࡡ`("", (u861_.`ࡡ`() xor 0xffffd8ae.toInt()).toShort()) + stackTrace
            developerLogger.e(
                u860u1acd.`_ᪿ_6`(
                    "",
                    (_u1ad6.`ࡡ`() xor 0xd2e).toShort(),
                    (_u1ad6.`ࡡ`() xor 0x3723).toShort()
                ),
                message
            )
            return null
        }
    }

    override suspend fun setEssentialData(key: String, value: String): SecureNetworkingResult.Error? {
        if (key.isNotEmpty()) {
            val syncManager = settingsSyncManager
            if (syncManager != null) {
                val partitionId = syncManager.settingsSyncConfig?.essentialDataPartitionId
                if (!partitionId.isNullOrEmpty()) {
                    val result = settingsSyncManager?.let {
                        it.postData(value, key, it.settingsSyncConfig.essentialDataPartitionId)
                    }
                    return when (result) {
                        is Result.Failure -> result.failure as SecureNetworkingResult.Error
                        is Result.Success, null -> null
                    }
                }
            }
        }
        val tagMask = (_u1acfu1ada.`ࡡ`() xor 0x6e3).toShort()
        val tagCodes = IntArray(15)
        val tagReader = u868u861("")
        var tagLength = 0
        while (tagReader.`ࡳ`()) {
            val code = tagReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(code)
            tagCodes[tagLength] = decoder.`_ᫀ_6`(decoder.`ࡨ`(code) - (tagMask + tagMask + tagLength))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        developerLogger.e(
            tag,
            _u1aceu1acd.`ࡤ`(
                "",
                (u861_.`ࡡ`() xor 0xffffc1dd.toInt()).toShort(),
                (u861_.`ࡡ`() xor 0x7e52).inv().toShort()
            )
        )
        return SecureNetworkingResult.Error.NotConfigured
    }

    override suspend fun getUserAttributeData(key: String): Result<String?, SecureNetworkingResult.Error> {
        if (key.isNotEmpty()) {
            val syncManager = settingsSyncManager
            if (syncManager != null) {
                val partitionId = syncManager.settingsSyncConfig?.userAttributesPartitionId
                if (!partitionId.isNullOrEmpty()) {
                    val result = settingsSyncManager?.let {
                        it.getData(key, it.settingsSyncConfig.userAttributesPartitionId)
                    }
                    return when (result) {
                        is Result.Failure, is Result.Success -> result
                        null -> Result.Failure(SecureNetworkingResult.Error.NotConfigured)
                    }
                }
            }
        }
        val tag = _u1aceu1acd.`ࡤ`(
            "",
            (_u1add_.`ࡡ`() xor 0x2a26).inv().toShort(),
            (_u1add_.`ࡡ`() xor 0x6a84).inv().toShort()
        )
        val messageMask = (_u1ad8u1ada.`ࡡ`() xor 0x502b).toShort()
        val messageCodes = IntArray(57)
        val messageReader = u868u861("")
        var messageLength = 0
        while (messageReader.`ࡳ`()) {
            val code = messageReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(code)
            val table = ___15.`ࡡ`
            val tableValue = table[messageLength % table.size].toInt()
            messageCodes[messageLength] =
                decoder.`_ᫀ_6`(decoder.`ࡨ`(code) - (tableValue xor (messageMask + messageLength)))
            messageLength++
        }
        developerLogger.e(tag, String(messageCodes, 0, messageLength))
        return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
    }

    suspend fun getTxSNLog(): Result<Array<TxInfo>?, SecureNetworkingResult.Error>? {
        val syncManager = settingsSyncManager ?: return null
        val partitionId = syncManager.settingsSyncConfig?.essentialDataPartitionId
        val keyMask = (_u1ad6.`ࡡ`() xor 0x272a).toShort()
        val keyCodes = IntArray(12)
        val keyReader = u868u861("")
        var keyLength = 0
        while (keyReader.`ࡳ`()) {
            val code = keyReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(code)
            keyCodes[keyLength] = decoder.`_ᫀ_6`(keyMask + keyLength + decoder.`ࡨ`(code))
            keyLength++
        }
        val result = syncManager.getData(String(keyCodes, 0, keyLength), partitionId) ?: return null
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> try {
                val value = result.value
                if (value != null) {
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(value, Array<TxInfo>::class.java)
                    )
                } else {
                    Result.Success(null)
                }
            } catch (e: Exception) {
                val stackTrace = e.stackTraceToString()
                val prefixMask = (_u1add_.`ࡡ`() xor 0xffffc2d8.toInt()).toShort()
                val prefixOffset = (_u1add_.`ࡡ`() xor 0x2ce9).inv().toShort()
                val prefixCodes = IntArray(29)
                val prefixReader = u868u861("")
                var prefixLength = 0
                while (prefixReader.`ࡳ`()) {
                    val code = prefixReader.`_ᫎ`()
                    val decoder = _u1ac9__2.___58(code)
                    prefixCodes[prefixLength] =
                        decoder.`_ᫀ_6`(prefixMask + prefixLength + decoder.`ࡨ`(code) - prefixOffset)
                    prefixLength++
                }
                val message = StringBuilder()
                    .append(String(prefixCodes, 0, prefixLength))
                    .append(stackTrace)
                    .toString()
                val tagMask = (_u1ad8u1ada.`ࡡ`() xor 0x20c1).toShort()
                val tagCodes = IntArray(15)
                val tagReader = u868u861("")
                var tagLength = 0
                while (tagReader.`ࡳ`()) {
                    val code = tagReader.`_ᫎ`()
                    val decoder = _u1ac9__2.___58(code)
                    tagCodes[tagLength] =
                        decoder.`_ᫀ_6`(decoder.`ࡨ`(code) - (tagMask + tagMask + tagMask + tagLength))
                    tagLength++
                }
                developerLogger.e(String(tagCodes, 0, tagLength), message)
                Result.Failure(SecureNetworkingResult.Error.OtherError(e))
            }
        }
    }

    // Records the transmitter serial number log when a transmitter gets paired,
    // merging the offline log with the cloud log when the cloud is reachable
    suspend fun logTxSN(txState: TxState) {
        val offlineLog = getKeyValueWithNoFilter(
            InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey,
            Array<TxInfo>::class.java
        )
        val offlineTxInfos: MutableList<TxInfo> = offlineLog?.toMutableList() ?: ArrayList()
        val previousStateJson = getKeyValueWithNoFilter(InternalKey.SETTING_SYNC_PREVIOUS_TX_STATE_KEY.rawKey)
        var previousState: TxState? = null
        if (previousStateJson != null) {
            previousState = JsonHelper.deserializeWithSystemStateAdapter(previousStateJson, TxState::class.java)
        }
        val wasPairing = previousState is TxState.Pairing || previousState == null
        val noOfflineLog = offlineTxInfos.isEmpty()
        if ((wasPairing && txState is TxState.Paired) || !noOfflineLog) {
            val newTxInfo = createTxInfo(previousState, txState)
            if (newTxInfo != null || !noOfflineLog) {
                val cloudTxInfos = getCloudTxSNLog()
                if (cloudTxInfos != null || newTxInfo != null) {
                    val updatedLog: MutableList<TxInfo>
                    if (!cloudTxInfos.isNullOrEmpty()) {
                        val latestTxInfo = newTxInfo ?: offlineTxInfos.removeAt(offlineTxInfos.size - 1)
                        val txInfoBySerialNumber = HashMap<String?, TxInfo>()
                        txInfoBySerialNumber.putAll(cloudTxInfos.associateBy { it.serialNumber })
                        txInfoBySerialNumber.putAll(offlineTxInfos.associateBy { it.serialNumber })
                        txInfoBySerialNumber.remove(latestTxInfo.serialNumber)
                        updatedLog = txInfoBySerialNumber.values
                            .sortedBy { it.timestamp }
                            .takeLast(4)
                            .toMutableList()
                        updatedLog.add(latestTxInfo)
                    } else {
                        if (newTxInfo != null) {
                            offlineTxInfos.remove(newTxInfo)
                            offlineTxInfos.add(newTxInfo)
                        }
                        updatedLog = offlineTxInfos.takeLast(5).toMutableList()
                    }
                    if (cloudTxInfos == null) {
                        setKeyValueWithNoFilter(InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey, updatedLog)
                    } else {
                        postTxSNLog(updatedLog, offlineTxInfos, newTxInfo)
                    }
                }
            }
        }
        setKeyValueWithNoFilterNonSerialize(
            InternalKey.SETTING_SYNC_PREVIOUS_TX_STATE_KEY.rawKey,
            JsonHelper.serializeWithSystemStateAdapter(txState)
        )
    }
}
