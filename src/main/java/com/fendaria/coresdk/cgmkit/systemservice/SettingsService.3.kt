package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.expirationInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.devutils.isInternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class SettingsService(
    private var platformConnectionsManager: IPlatformConnectionsManager? = null
    , var quietModesSettings: QuietModesSettings? = null
    , private val database: CgmKitRoomDatabase
    , private var userAlertsPersistence: AlertSettingsPersistence? = null
    , private var additionalAlertSettingsPersistence: AlertSettingsPersistence? = null
    , private var alertSettingsPersistence: AlertSettingsPersistence? = null
    , private var settingsSyncManager: SettingsSyncManager? = null
    , scope: CoroutineScope
    , dispatcher: CoroutineDispatcher
) : ISettingsService, IInternalKeysSettingsService {

    internal lateinit var developerLogger: IDeveloperLogger

    private val scope = scope
    private val dispatcher = dispatcher
    private var alertThresholdCache = ConcurrentHashMap<AlertTypes, Mgdl>()
    private var alertEnabledCache = ConcurrentHashMap<AlertTypes, Boolean>()
    var stringCache = ConcurrentHashMap<String, String>()
    private var keyValueCache = ConcurrentHashMap<String, String>()

    private val settingsChangedFlow = MutableSharedFlow<SettingsChangedInfo>()
    val settingsChanged: SharedFlow<SettingsChangedInfo>
        get() = settingsChangedFlow.asSharedFlow()

    val settingsChangedOperations: SharedFlow<SettingsChangedOperation>
        get() = settingsChangedOperationFlow.asSharedFlow()

    private val settingsChangedOperationFlow = MutableSharedFlow<SettingsChangedOperation>()

    private suspend fun getCloudTxSNLog(): List<TxInfo>? {
        val response = getTxSNLog()
        return when (response) {
            is Result.Success -> {
                val cloudTxSNLog = response.value ?: arrayOf()
                cloudTxSNLog.toMutableList()
            }

            is Result.Failure -> {
                when (response.reason) {
                    is SecureNetworkingResult.Error.RequestDeniedError -> {
                        if ((response.reason as SecureNetworkingResult.Error.RequestDeniedError).code == ServerErrorCode.NAMED_VALUE_READ_FAILED) {
                            mutableListOf()
                        } else {
                            null
                        }
                    }

                    else -> {
                        null
                    }
                }
            }

            null -> null
        }
    }

    override suspend fun getKeyValueIfNotInternal(key: String): String? {
        return if (!isInternalKey(key)) {
            getKeyValueWithNoFilter(key)
        } else {
            null
        }
    }

    suspend fun getKeyValueWithNoFilter(key: String) : String? {
        val cachedValue = stringCache[key]

        if (cachedValue != null) {
            return cachedValue
        }

        val value = database.getKeyValueDAOWrapper().getValueWithNoFilter(key)
        if (value != null) {
            var valueToStore = value
            try {
                val jsonValue = gson.fromJson(value, JsonElement::class.java)
                if (jsonValue != null && jsonValue.isJsonPrimitive) {
                    val asString = jsonValue.asString
                    valueToStore = asString
                }
            } catch (e: JsonSyntaxException) {
                // nothing to do, just don't convert pure strings
            }
            stringCache[key] = valueToStore
            return valueToStore
        }
        else return null
    }

    suspend fun deleteSyncableKeyValue(key: String) {
        database.getSyncableKeyValueRepository().delete(key)
        keyValueCache.remove(key)
    }

    override fun deleteKeyValueWithNoFilterIfNotInternal(key: String) {
        if (!isInternalKey(key)) {
            deleteKeyValueWithNoFilter(key)
        }
    }

    fun deleteKeyValueWithNoFilter(key: String) {
        scope.launch(dispatcher + CoroutineName("")) {
            database.getKeyValueDAOWrapper().deleteWithNoFilter(key)
            stringCache.remove(key)
        }
    }

    override suspend fun getPlatformConnection(
        connectionId: String, connectionType: String
    ): Result<String, SecureNetworkingResult.Error> {
        return platformConnectionsManager?.getPlatformConnection(connectionId, connectionType)
            ?: Result.Failure(SecureNetworkingResult.Error.NotConfigured)
    }

    override suspend fun getPlatformConnections(): Result<List<String>, SecureNetworkingResult.Error> {
        return platformConnectionsManager?.getPlatformConnections() ?: Result.Failure(
            SecureNetworkingResult.Error.NotConfigured
        )
    }

    override suspend fun getEssentialData(key: String): Result<String, SecureNetworkingResult.Error> {
        val partitionId = settingsSyncManager?.settingsSyncConfig?.essentialDataPartitionId
        return if (key.isNotEmpty() && !partitionId.isNullOrEmpty()) {
            when (val result = settingsSyncManager?.run { getData(key, settingsSyncConfig.essentialDataPartitionId) }) {
                is Result.Success -> result
                is Result.Failure -> result
                null -> Result.Failure(SecureNetworkingResult.Error.NotConfigured)
            }
        } else {
            developerLogger.e("", "")
            Result.Failure(SecureNetworkingResult.Error.NotConfigured)
        }
    }

    fun getAlertThreshold(identifier: AlertIdentifier): Mgdl {
        val type = alertTypeOf(identifier)
        val cachedThreshold = alertThresholdCache[type]
        if (cachedThreshold != null) {
            return cachedThreshold
        }
        val threshold = alertSettingsPersistence?.getAlertSetting(type)?.threshold
            ?: alertSettingsFactory().defaultThresholdLevel(identifier)
        alertThresholdCache[type] = threshold
        return threshold
    }

    suspend fun currentAlertSettings() =
        alertSettingsFactory().currentSettings(database.getUserAlertsRepository())

    private fun alertSettingsFactory(): IAlertSettingsFactory {
        return getAlertSettingsFactory()
    }

    // Builds the transmitter info for a change into the paired state; when coming from pairing,
    // the pairing start time replaces the activation time.
    fun stateChanged(fromState: TxState?, toState: TxState): TxInfo? {
        if ((fromState !is TxState.Pairing && fromState != null) || toState !is TxState.Paired) return null

        val sessionEndTime = when (val sessionState = toState.txSessionState) {
            is TxSessionState.InSession -> sessionState.inSessionState.expirationInfo?.sessionEndTime
            is TxSessionState.SignalLoss -> sessionState.model.expirationInfo?.sessionEndTime
            is TxSessionState.OutOfSession -> sessionState.model.transmitterInfo.activatedOnTime
        } ?: return null

        val transmitterInfo = toState.transmitterInfo ?: return null
        val activatedOnTime = transmitterInfo.activatedOnTime ?: return null
        val softwareNumber = transmitterInfo.softwareNumber ?: return null
        val txId = transmitterInfo.txId
        val pairingCode = transmitterInfo.pairingCode
        val pairingStartTime = (fromState as? TxState.Pairing)?.txPairingModel?.pairingStartTime

        return TxInfo(txId, pairingCode, pairingStartTime ?: activatedOnTime, sessionEndTime, softwareNumber.toInt())
    }


    companion object {
        val gson = Gson()
    }
}
