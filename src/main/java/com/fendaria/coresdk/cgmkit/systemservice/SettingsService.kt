package com.fendaria.coresdk.cgmkit.systemservice

import androidx.annotation.Keep
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Retrieves various user settings
 */
internal class SettingsService(
    private val persistence: CgmKitRoomDatabase,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : ISettingsService, IInternalKeysSettingsService {

    companion object {

        internal val gson: Gson = JsonHelper.commonGson

        @Keep
        const val TX_SN_LOG_KEY = ""
        const val TX_SN_LOG_MAX_SIZE = 5

        @Keep
        const val TARGET_RANGE_KEY = ""

        const val SYNC_KEY = ""

        @Keep
        const val CLARITY_TARGET_RANGE_SETTINGS = ""
    }

    lateinit var developerLogger: IDeveloperLogger

    var platformConnectionsManager: IPlatformConnectionsManager? = null

    private var enabledAlertInfo: AlertSettingsPersistence? = null

    var settingsSyncManager: SettingsSyncManager? = null

    private var cachedQuietModesSettings: QuietModesSettings? = null

    private var cachedPrimaryAlertInfo: AlertSettingsPersistence? = null

    private var cachedSecondaryAlertInfo: AlertSettingsPersistence? = null

    private var alertEnabledCache = ConcurrentHashMap<AlertTypes, Boolean>()

    private var alertThresholds = ConcurrentHashMap<AlertTypes, Mgdl>()

    private var keyValueCache = ConcurrentHashMap<String, String>()

    private var syncableKeyValues = ConcurrentHashMap<String, String>()

    private val settingsChangedFlow =
        MutableSharedFlow<SettingsChangedInfo>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val settingsChangedOperationFlow =
        MutableSharedFlow<SettingsChangedOperation>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        scope.launch(dispatcher) {
            val alertSettingsList = persistence.userAlertsRepository.readAllUserAlertSettings()
            cachedPrimaryAlertInfo =
                alertSettingsList.find { it.alertProfileType == AlertProfileType.PRIMARY }
            cachedSecondaryAlertInfo =
                alertSettingsList.find { it.alertProfileType == AlertProfileType.SECONDARY }
            cachedQuietModesSettings = persistence.quietModesRepository.getQuietModesSettings()
            updateEnabledAlertInfo()
        }
        scope.launch(dispatcher) {
            for (alertProfileType in persistence.userAlertsRepository.alertSettingsChangeChannel.openSubscription()) {
                when (alertProfileType) {
                    AlertProfileType.PRIMARY -> {
                        val (
                            _,
                            _,
                            highSnooze,
                            highValue,
                            _,
                            fallSnooze,
                            fallPrediction,
                            rateOfChangeUp,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            lowSnooze,
                            lowValue,
                            _,
                            rateOfChangeDown,
                            _,
                            riseSnooze,
                            risePrediction
                        ) = persistence.userAlertsRepository.readUserAlertSettings(alertProfileType)

                        alertEnabledCache[AlertTypes.RiseSnooze] = riseSnooze
                        alertEnabledCache[AlertTypes.LowSnooze] = lowSnooze
                        alertEnabledCache[AlertTypes.HighSnooze] = highSnooze
                        alertEnabledCache[AlertTypes.FallSnooze] = fallSnooze
                        alertEnabledCache[AlertTypes.RiseRatePrediction] = riseSnooze && risePrediction
                        alertEnabledCache[AlertTypes.FallRatePrediction] = fallSnooze && fallPrediction
                        alertEnabledCache[AlertTypes.LowRateOfChange] = lowSnooze && rateOfChangeDown
                        alertEnabledCache[AlertTypes.HighRateOfChange] = highSnooze && rateOfChangeUp

                        alertThresholds[AlertTypes.HighValue] = Mgdl(highValue)
                        alertThresholds[AlertTypes.LowValue] = Mgdl(lowValue)
                    }
                    AlertProfileType.SECONDARY -> {
                        val (
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _,
                            _
                        ) = persistence.userAlertsRepository.readUserAlertSettings(alertProfileType)
                    }
                    AlertProfileType.UNKNOWN -> { }
                }
            }
        }
        scope.launch(dispatcher) {
            persistence.syncableKeyValueRepository.syncableKeyValueInsertPublisher.collect {
                if (it.key.contains(SYNC_KEY)) {
                    syncableKeyValues[it.key] = it.value
                } else {
                    keyValueCache[it.key] = it.value
                }
            }
        }
        scope.launch(dispatcher) {
            for (data in persistence.quietModesRepository.quietModesChanges.openSubscription()) {
                cachedQuietModesSettings = data
                updateQuietModesPressed()
            }
        }
        scope.launch(dispatcher) {
            for (key in persistence.syncableKeyValueRepository.deviceKeyValuesUpdateChannel.openSubscription()) {
                syncableKeyValues[key.key] = key.value
            }
        }
        InjectedValues.set(IInternalKeysSettingsService::class,this)
    }

}
