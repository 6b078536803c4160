/*
 * Keeps settings in step between a phone and a paired Wear OS watch over IWatchCommunication. On
 * the phone, construction launches coroutines that push the unit-of-measure flag, the auth keys
 * and a batch of settings envelopes, and starts SettingsChangeObserver and AuthStatusObserver with
 * this service. On the watch, onDataChanged decodes the incoming JSON bytes by path and writes
 * them into the settings service and the Room-backed repositories. Every send wraps its data in a
 * GenericWatchPayload stamped with the time provider's current time.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SettingsEnvelope
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.watchcommunication.models.GenericWatchPayload
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset

/**
 * When capabilityClientConfig is null, every send passes a null capability to sendPayload. Every
 * coroutine this class starts runs in the given scope.
 */
class SettingsSyncingService(
    internal val watchCommunication: IWatchCommunication,
    private val scope: CoroutineScope,
    internal val developerLogger: IDeveloperLogger,
    internal val capabilityClientConfig: WearableCapabilityConfig?,
    private val persistence: CgmKitRoomDatabase
) {

    companion object {
        const val TAG = ""
    }

    /**
     * These three getters look the service up in InjectedValues on each read instead of holding it
     * in a field.
     */
    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    internal val settingsService: IInternalKeysSettingsService
        get() = InjectedValues.get(IInternalKeysSettingsService::class)

    internal val authManager: IAuthManager
        get() = InjectedValues.get(IAuthManager::class)

    internal val tag: String = ""

    /**
     * Runs only on the phone. The four launches are independent, so the UOM message and the full
     * settings batch may reach the watch in either order.
     */
    init {
        if (!WearableHelper.isWearOS()) {
            scope.launch {
                readAndSendUOMToCounterpart()
            }
            scope.launch {
                readAndSendAllKeyValuesToCounterpart()
            }
            scope.launch {
                SettingsChangeObserver(this@SettingsSyncingService).collectSettingsChanges()
            }
            scope.launch {
                AuthStatusObserver(this@SettingsSyncingService).collectAuthStatus()
            }
        }
    }

    /**
     * The capability is picked by side: on the watch it is the phone's capability string, on the
     * phone the watch's. A non-null result from sendPayload is only logged; nothing here retries
     * or throws.
     */
    internal suspend fun sendUOMToCounterpart(value: Boolean) {
        developerLogger.d(tag, "" + value)
        val now = timeProvider.getCurrentTime()
        val payload = GenericWatchPayload(value, now)
        val watchWearOSCapability =
            if (WearableHelper.isWearOS()) {
                capabilityClientConfig?.capabilityStringFromPhone
            } else {
                capabilityClientConfig?.capabilityStringFromWatch
            }

        val result = watchCommunication.sendPayload(
            "",
            payload,
            path = "",
            capability = watchWearOSCapability
        )
        if (result != null) {
            developerLogger.d(tag, "" + result.message)
        }
    }

    /**
     * Uses the same capability choice as sendUOMToCounterpart and sends the whole list as one
     * payload, so one call yields one message.
     */
    private suspend fun sendKeyValueToCounterpart(keyValue: List<KeyValue>) {
        // the values may carry auth tokens, so only the keys are logged
        developerLogger.d(tag, "" + keyValue.map { it.key })
        val payload = GenericWatchPayload(keyValue, timeProvider.getCurrentTime())
        val watchWearOSCapability =
            if (WearableHelper.isWearOS()) {
                capabilityClientConfig?.capabilityStringFromPhone
            } else {
                capabilityClientConfig?.capabilityStringFromWatch
            }
        val result = watchCommunication.sendPayload(
            "",
            payload,
            path = "",
            capability = watchWearOSCapability
        )
        if (result != null) {
            developerLogger.d(tag, "" + result.message)
        }
    }

    /**
     * Phone-only entry point for a single envelope; on the watch the call does nothing.
     */
    internal fun sendSettingsEnvelope(envelope: SettingsEnvelope) {
        if (!WearableHelper.isWearOS()) {
            sendSettingsEnvelopeToCounterpart(listOf(envelope))
        }
    }

    /**
     * The send runs in a new coroutine, so the caller neither waits for it nor sees its outcome.
     */
    private fun sendSettingsEnvelopeToCounterpart(envelopes: List<SettingsEnvelope>) {
        scope.launch(CoroutineContextName("")) {
            SendSettingsEnvelopeToCounterpartBlock(this@SettingsSyncingService, envelopes).run()
        }
    }

    /**
     * Only an Authenticated status sends anything. Each key is read separately and added only when
     * a value exists, so absent keys are left out, not sent as null. For example, with only the
     * account ID and access token stored, the message carries two entries.
     */
    internal suspend fun sendAuthKeysToWearOS(authStatus: AuthStatus) {
        if (authStatus is AuthStatus.Authenticated) {
            val keyValues = mutableListOf<KeyValue>()
            (settingsService.getKeyValueWithNoFilter(InternalKey.ACCOUNT_ID_KEY.rawKey, String::class.java))?.let { accountId ->
                keyValues.add(KeyValue(InternalKey.ACCOUNT_ID_KEY.rawKey, accountId))
            }
            settingsService.getKeyValueWithNoFilter(InternalKey.ACCESS_TOKEN_KEY.rawKey, String::class.java)?.let {
                keyValues.add(KeyValue(InternalKey.ACCESS_TOKEN_KEY.rawKey, it))
            }
            settingsService.getKeyValueWithNoFilter(InternalKey.IS_DATA_SHARE_PERMITTED_KEY.rawKey)?.let {
                keyValues.add(KeyValue(InternalKey.IS_DATA_SHARE_PERMITTED_KEY.rawKey, it))
            }
            settingsService.getKeyValueWithNoFilter(InternalKey.ID_TOKEN_KEY.rawKey, String::class.java)?.let {
                keyValues.add(KeyValue(InternalKey.ID_TOKEN_KEY.rawKey, it))
            }
            settingsService.getKeyValueWithNoFilter(InternalKey.IS_CONSENT_REQUIRED_KEY.rawKey)?.let {
                keyValues.add(KeyValue(InternalKey.IS_CONSENT_REQUIRED_KEY.rawKey, it))
            }
            settingsService.getKeyValueWithNoFilter(InternalKey.REFRESH_TOKEN_KEY.rawKey, String::class.java)?.let {
                keyValues.add(KeyValue(InternalKey.REFRESH_TOKEN_KEY.rawKey, it))
            }
            settingsService.getKeyValueWithNoFilter(InternalKey.ACCESS_TOKEN_EXPIRATION_KEY.rawKey)?.let {
                keyValues.add(KeyValue(InternalKey.ACCESS_TOKEN_EXPIRATION_KEY.rawKey, it))
            }
            // With no stored auth values, no message is sent at all.
            if (keyValues.isNotEmpty()) {
                sendKeyValueToCounterpart(keyValues)
            }
        }
    }

    private suspend fun handleSyncableKeyValues(syncableKeyValues: Map<String, String?>?) {
        // watch
        if (WearableHelper.isWearOS()) {
            developerLogger.d(tag, "" + syncableKeyValues)
            syncableKeyValues ?: return
            // A null value deletes the key only if the settings service also implements
            // ISettingsService; otherwise that entry is skipped.
            for ((key, value) in syncableKeyValues) {
                // null is used to remove a kv so ensure that we can handle this scenario
                if (value == null) {
                    // deletes when value is null
                    (settingsService as? ISettingsService)?.deleteSyncableKeyValue(key)
                } else {
                    // The value is stored as the string it arrived as; the phone sends target
                    // range settings already serialized to JSON.
                    settingsService.setSyncableKeyValueNonSerialize(KeyValue(key, value))
                }
            }
        }
    }

    /**
     * Replaces rather than merges: both the primary and the secondary profile are deleted before
     * the received settings are written. The selected profile type then comes from the payload.
     */
    private suspend fun syncAlertSettings(alertSettingSerialized: AlertSettingsPersistence) {
        // watch
        if (!WearableHelper.isWearOS()) {
            return
        }
        developerLogger.d(tag, "" + alertSettingSerialized)
        developerLogger.d(tag, "")
        persistence.userAlertsRepository.delete(AlertProfileType.PRIMARY)
        persistence.userAlertsRepository.delete(AlertProfileType.SECONDARY)
        persistence.userAlertsRepository.setUserAlertSettings(alertSettingSerialized, true)

        persistence.userAlertsRepository.setSelectedAlertProfileType(alertSettingSerialized.alertProfileType)
    }

    /**
     * Watch-only. The received bytes are decoded to text and dispatched on the path.
     */
    internal suspend fun onDataChanged(payload: ByteArray, path: String) {
        if (!WearableHelper.isWearOS()) {
            return
        }
        val charset = Charset.forName("")
        // the payload may carry auth tokens, so only its size is logged
        developerLogger.d(tag, "" + payload.size)
        // Only JsonIOException is caught here; other exceptions from parsing, casting or storage
        // reach the caller.
        try {
            when (path) {
                "" -> {
                    // A payload that deserializes to null returns early without writing. The data
                    // is cast to Boolean, and a non-Boolean value raises ClassCastException.
                    val serializedPayload = payload.toString(charset)
                    val genericWatchPayload = JsonHelper.deserializeWithSystemStateAdapter(
                        serializedPayload,
                        GenericWatchPayload::class.java
                    )
                    developerLogger.d(tag, "" + genericWatchPayload)
                    if (genericWatchPayload == null) {
                        return
                    }
                    settingsService.setKeyValueWithNoFilter("", genericWatchPayload.data as Boolean)
                }
                "" -> {
                    // The TypeToken keeps the full generic type, so Gson builds KeyValue elements
                    // instead of its default maps.
                    val type = object : TypeToken<GenericWatchPayload<List<KeyValue>>>() {}.type
                    val serializedPayload = payload.toString(charset)
                    val genericWatchPayload = JsonHelper.deserializeWithSystemStateAdapter<GenericWatchPayload<List<KeyValue>>>(
                        serializedPayload,
                        type!!
                    )
                    // the values may carry auth tokens, so only the keys are logged
                    developerLogger.d(tag, "" + genericWatchPayload?.data?.map { it.key })
                    val keyValues = genericWatchPayload?.data
                    // Pairs are written in list order, so if a key appears twice its last value
                    // wins. Missing data only logs a warning.
                    if (keyValues != null) {
                        for (keyValue in keyValues) {
                            settingsService.setKeyValueWithNoFilter(keyValue.key, keyValue.value)
                        }
                    } else {
                        developerLogger.w(tag, "")
                    }
                }
                "" -> {
                    // Envelopes are applied in list order. In the phone's full send that order is
                    // alert settings, then syncable key values, then quiet mode settings.
                    val type = object : TypeToken<GenericWatchPayload<List<SettingsEnvelope>>>() {}.type
                    val genericWatchPayload: GenericWatchPayload<List<SettingsEnvelope>> =
                        JsonHelper.gsonWithCgmSystemStateAdapters.fromJson(payload.toString(charset), type)
                    developerLogger.d(tag, "" + genericWatchPayload)
                    for (settingsEnvelope in genericWatchPayload.data) {
                        when (settingsEnvelope) {
                            is SettingsEnvelope.AlertSettings -> {
                                // Each envelope's inner value may be null; a null one is skipped,
                                // leaving the watch's current value in place.
                                settingsEnvelope.alertSettings?.let { syncAlertSettings(it) }
                            }
                            is SettingsEnvelope.QuietModeSettings -> {
                                settingsEnvelope.quietModeSettings?.let {
                                    persistence.quietModesRepository.setQuietModesSettings(it)
                                }
                            }
                            is SettingsEnvelope.SyncableKeyValue -> {
                                settingsEnvelope.syncableKeyValue?.let { handleSyncableKeyValues(it) }
                            }
                        }
                    }
                }
            }
        } catch (e: JsonIOException) {
            developerLogger.e(tag, "")
        }
    }

    /**
     * Phone-only. The auth keys go first as their own key-value message, awaited because the call
     * suspends. The envelope batch is then assembled and sent in a separate coroutine.
     */
    internal suspend fun readAndSendAllKeyValuesToCounterpart() {

        if (!WearableHelper.isWearOS()) {
            // send auth here
            val authStatus = authManager.authStatus
            sendAuthKeysToWearOS(authStatus)

            // send alert settings
            val alertSettingsPersistence =
                persistence.userAlertsRepository.readUserAlertSettings()
            val settingsList = mutableListOf<SettingsEnvelope>()
            settingsList.add(SettingsEnvelope.AlertSettings(alertSettingsPersistence))

            // send Syncable Key Values
            val syncableKeyValues = mutableMapOf<String, String>()
            (settingsService as ISettingsService).getTargetRangeSettings()?.let {
                // Target range settings are added only when present, as JSON that the watch stores
                // verbatim.
                syncableKeyValues[""] =
                    TargetRangeSettings.jsonSerializer.toJson(it)
            }
            // Graph height is always sent, as text; a height of 300 becomes "300".
            syncableKeyValues[""] = persistence.glucoseKeyValueRepository.getGraphHeight().toString()
            settingsList.add(SettingsEnvelope.SyncableKeyValue(syncableKeyValues))

            // send Quiet Mode Settings
            val quietModeSettings = persistence.quietModesRepository.getQuietModesSettings()
            settingsList.add(SettingsEnvelope.QuietModeSettings(quietModeSettings))

            sendSettingsEnvelopeToCounterpart(settingsList)
        }
    }

    /**
     * A missing value gives false, and so does any text other than "true" in any letter case.
     */
    internal suspend fun readAndSendUOMToCounterpart() {
        if (!WearableHelper.isWearOS()) {
            val stringUOM = settingsService.getKeyValueWithNoFilter(
                ""
            )?.toBoolean() ?: false
            sendUOMToCounterpart(stringUOM)
        }
    }
}
