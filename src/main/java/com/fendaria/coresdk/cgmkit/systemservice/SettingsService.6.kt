package com.fendaria.coresdk.cgmkit.systemservice

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertProfilesUpdatedInfo
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SettingsService provides access to the settings data stored using key-value stores
 */
class SettingsService(
	private val database: CgmKitRoomDatabase,
	private val scope: CoroutineScope,
	private val dispatcher: CoroutineDispatcher,
) : ISettingsService, IInternalKeysSettingsService {
	lateinit var alertSettingsPersistence: AlertSettingsPersistence
	private lateinit var secondaryAlertSettings: AlertSettingsPersistence
	lateinit var platformConnectionsManager: IPlatformConnectionsManager
	lateinit var settingsSyncManager: SettingsSyncManager
	private lateinit var quietModesSettings: QuietModesSettings

	private lateinit var alertSettingsPersistence2: AlertSettingsPersistence
	private var alertEnabledCache = ConcurrentHashMap<AlertTypes, Boolean>()
	private var alertThresholdCache = ConcurrentHashMap<AlertTypes, Mgdl>()
	private var cachedKeyValue = ConcurrentHashMap<String, String>()

	companion object {
		const val TAG = ""

		// use this helper variable for JSON serializing and deserializing operations.
		internal val gson: Gson = Gson()
	}

	private val timeProvider: ITimeProvider
		get() = InjectedValues.get(ITimeProvider::class)

	/**
	 * Publish settings changed.
	 */
	private val _settingsChangedFlow =
		MutableSharedFlow<SettingsChangedInfo>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.SUSPEND)

	/**
	 * @return: Published settings changed.
	 */
	override val settingsChangedPublisher: Flow<SettingsChangedInfo>
		get() = _settingsChangedFlow

	/**
	 * Publish settings changed operation internally for successful insert, update or delete to SDK.
	 */
	private val _settingsChangedOperationFlow = MutableSharedFlow<SettingsChangedOperation>(
		extraBufferCapacity = 5,
		onBufferOverflow = BufferOverflow.SUSPEND
	)

	/**
	 * @return: Published settings changed operation.
	 */
	override val internalSettingsChangedPublisher: Flow<SettingsChangedOperation>
		get() = _settingsChangedOperationFlow

	/**
	 * Processes received AlertProfilesUpdatedInfo event.
	 * This method takes the primary and secondary alert profiles from the received info
	 * and updates the corresponding properties in the class when they are present.
	 * Also updates the alert settings on the cloud.
	 *
	 * @param alertProfilesUpdatedInfo The received AlertProfilesUpdatedInfo event.
	 */
	private fun processUpdatedAlertProfiles(
		alertProfilesUpdatedInfo: AlertProfilesUpdatedInfo,
	) {
		// Get the primary and secondary alert profiles from the received alertProfilesUpdatedInfo
		val primaryAlertProfile = alertProfilesUpdatedInfo.primaryProfile
		if (primaryAlertProfile != null) {
			alertSettingsPersistence2 = primaryAlertProfile
		}

		val secondaryAlertProfile = alertProfilesUpdatedInfo.secondaryProfile
		if (secondaryAlertProfile != null) {
			secondaryAlertSettings = secondaryAlertProfile
		}

		// Call the function to use these alert profiles
		scope.launch(dispatcher + CoroutineName("")) {
			updateAlertSettingsInCloud(alertSettingsPersistence2, secondaryAlertSettings)
		}

		//clear cache to get latest values
		alertEnabledCache.clear()
		alertThresholdCache.clear()
	}


	/**
	 * It schedules a coroutine task on a specified dispatcher to load the current alert settings.
	 */
	private fun loadAlertSettings() {
		scope.launch(dispatcher + CoroutineName("SettingsService.loadAlertSettings")) {
			loadAlertSettingsPersistence()
		}
	}

	/**
	 * Load the alert settings.
	 */
	private suspend fun loadAlertSettingsPersistence() {
		var alertSettings: AlertSettingsPersistence?
		withContext(dispatcher) {
			alertSettings = database.getAlertSettingsRepository().getAlertSettings().getOrNull()
			if (alertSettings != null) {
				alertSettingsPersistence2 = alertSettings!!
			}

			val secondaryAlertPersistence =
				database.getSyncableKeyValueRepository().getAlertSettingsKeyValue()
					.getOrNull()?.toAlertSettings()

			if (secondaryAlertPersistence != null) {
				secondaryAlertSettings = secondaryAlertPersistence
			}

			// Notify observers of current alert settings
			_settingsChangedFlow.emit(
				SettingsChangedInfo(
					SettingsChangeType.INITIAL,
					alertSettings
				)
			)

			val primaryAlertSettings = alertSettingsPersistence2
			val secondaryAlertSettings = secondaryAlertSettings

			// Cloud load: update alert settings to the current value
			updateAlertSettingsInCloud(primaryAlertSettings, secondaryAlertSettings)
		}

		getDeveloperLogger().i(TAG, "Alert Settings Loaded: $alertSettings")

		withContext(Dispatchers.IO) {
			detectLocallyStoredSettingsThatAreNotSynchronizedToTheCloud()
		}
	}

	/**
	 * Maps an alert identifier to the alert type used by the persisted alert settings.
	 */
	private fun toAlertTypes(alertIdentifier: AlertIdentifier): AlertTypes {
		return AlertTypes.valueOf(alertIdentifier.name)
	}

	/**
	 * Threshold level of the given alert, cached until the alert profiles change.
	 */
	override fun alertThresholdLevel(alertIdentifier: AlertIdentifier): Mgdl {
		val alertType = toAlertTypes(alertIdentifier)
		return alertThresholdCache.getOrPut(alertType) {
			alertSettingsPersistence2.thresholdLevel(alertType)
		}
	}

	/**
	 * Creates the transmitter info to log when the transmitter changed, or null when it did not.
	 */
	@VisibleForTesting
	internal fun createTxInfo(prevTxState: TxState?, txState: TxState): TxInfo? {
		if (prevTxState?.transmitterId == txState.transmitterId) {
			return null
		}
		return TxInfo(txState.transmitterId, timeProvider.getMonotonicTimeNow())
	}

	/**
	 * Get the alert settings used to evaluate the next glucose value.
	 *
	 * If there are special app settings for indicating that pregnancy mode should be enabled,
	 * this function will return an alert settings object that reflects that. If there are special
	 * app settings for a specified secondary threshold profile, this function will convert those
	 * settings into an alert settings object with a secondary threshold profile containing the
	 * threshold values and alert thresholds for that profile.
	 */
	override suspend fun currentAlertSettings(): AlertSettings? {
		return withContext(dispatcher) {
			val isPregnancyModeEnabled =
				getSyncableKeyValue(KeyValue.IS_PREGNANCY_MODE_ENABLED_KEY, String::class.java)
					?.toBoolean() ?: alertSettingsPersistence.isPregnancyModeEnabled
			val secondaryThresholdProfileName = getSyncableKeyValue(
				KeyValue.SECONDARY_THRESHOLD_PROFILE_KEY, String::class.java
			) ?: secondaryAlertSettings.thresholdProfileName

			val primaryThresholdProfileName = getSyncableKeyValue(
				KeyValue.CURRENT_PRIMARY_THRESHOLD_PROFILE_KEY, String::class.java
			) ?: alertSettingsPersistence2.thresholdProfileName

			val secondaryPersistence = if (secondaryThresholdProfileName == Constants.NONE) {
				null
			} else {
				val isSecondaryThresholdProfilePregnancy = getSyncableKeyValue(
					KeyValue.IS_SECONDARY_THRESHOLD_PROFILE_PREGNANCY_KEY, String::class.java
				)?.toBoolean() ?: secondaryAlertSettings.isSecondaryThresholdProfilePregnancy

				when (secondaryAlertSettings.secondaryThresholdProfiles.isNullOrEmpty()) {
					true -> null
					else -> AlertSettingsPersistence(
						isPregnancyModeEnabled = isPregnancyModeEnabled,
						thresholdProfiles = secondaryAlertSettings.secondaryThresholdProfiles!!,
						thresholdProfileName = secondaryThresholdProfileName,
						isSecondaryThresholdProfilePregnancy = isSecondaryThresholdProfilePregnancy
					)
				}
			}

			val primaryPersistence = when (secondaryPersistence) {
				null -> when (isPregnancyModeEnabled) {
					true -> alertSettingsPersistence.copy(
						thresholdProfileName = Constants.PREGNANCY
					)

					else -> alertSettingsPersistence2
				}

				else -> alertSettingsPersistence2.copy(
					thresholdProfileName = primaryThresholdProfileName,
					isPregnancyModeEnabled = isPregnancyModeEnabled
				)
			}
			primaryPersistence.toAlertSettings(secondaryPersistence?.toAlertSettings())
		}
	}

	/**
	 * GetCurrentQuietMode provides information about the ongoing quiet mode.
	 */
	override fun getCurrentQuietMode(): QuietModesSettings? {
		return quietModesSettings.checkAndGetCurrentQuietModeSettings(timeProvider.getMonotonicTimeNow())
	}

	/**
	 * Get a particular key value.
	 */
	override suspend fun getKeyValue(key: String): String? {
		// Return from cache
		return cachedKeyValue[key]?.let {
			it
		} ?: run {
			// If not in cache, retrieve from database and cache it
			val keyValueJson = database.getKeyValueRepository().getValue(key)
			val keyValue = keyValueJson.getOrNull()
			keyValue?.let {
				cachedKeyValue[key] = keyValue.value
				keyValue.value
			}
		}
	}

	/**
	 *  Delete a particular key value.
	 *  Deletes the key with a filter
	 */
	override fun deleteKeyValue(key: String) {
		database.getKeyValueRepository().deleteValue(key)
		cachedKeyValue.remove(key)
	}

	override fun deleteKeyValueWithNoFilter(key: String) {
		database.getKeyValueRepository().deleteValue(key)
		cachedKeyValue.remove(key)
	}

	/**
	 * Retrieves a syncable key value by key name, converted to the given type.
	 * If the JSON cached for the key parses to a value, that value is returned. Otherwise, the
	 * query is sent to the database and the retrieved value is cached and returned.
	 * Returns null when there is no value or the stored JSON is malformed.
	 */
	override suspend fun <T> getSyncableKeyValue(key: String, valueType: Class<T>): T? {
		try {
			val cachedJson = cachedKeyValue[key]
			if (cachedJson != null) {
				val cachedValue = KeyValue.getFromJson(cachedJson, valueType)
				if (cachedValue != null) {
					return cachedValue
				}
			}
			val repository = database.getSyncableKeyValueRepository()
			val value = repository.getValue(key, valueType) ?: return null
			val keyValue = GenericKeyValue(key, value).toKeyValue()
			cachedKeyValue[key] = keyValue.value
			return value
		} catch (e: JsonSyntaxException) {
			getDeveloperLogger().e(TAG, "$key${e.stackTraceToString()}")
			return null
		}
	}

	/**
	 * Store syncable key value
	 * @param keyValue: KeyValue object to store into syncable key value database
	 */
	override suspend fun storeSyncableKeyValue(keyValue: KeyValue) {
		val operation = withContext(dispatcher) {
			database.getSyncableKeyValueRepository().storeKeyValue(keyValue)
		}

		cachedKeyValue[keyValue.key] = keyValue.value
		sendUpdateToInternalFlow(SettingsChangeType.SYNCABLE_KEY_VALUE, operation)
	}

	/**
	 * delete syncable key value
	 * @param key: keyName to delete
	 */
	override suspend fun deleteSyncableKeyValue(key: String) {
		withContext(dispatcher) {
			database.getSyncableKeyValueRepository().deleteKeyValue(key)
		}

		cachedKeyValue.remove(key)
		sendUpdate(SettingsChangeType.SYNCABLE_KEY_VALUE)
	}

	override suspend fun getEssentialData(key: String): Result<String, out SecureNetworkingResult.Error> {
		return settingsSyncManager.getEssentialData(key)
	}

	@Deprecated("This API will be removed as part of SDK 9.0. Please use CloudService instead.")
	override suspend fun getPlatformConnections(): Result<String, out SecureNetworkingResult.Error> {
		return platformConnectionsManager.getPlatformConnections()
	}

	@Deprecated("This API will be removed as part of SDK 9.0. Please use CloudService instead.")
	override suspend fun getPlatformConnection(
		connectionId: String,
		connectionType: String,
	): Result<String, out SecureNetworkingResult.Error> {
		return platformConnectionsManager.getPlatformConnection(connectionId, connectionType)
	}

	@VisibleForTesting
	internal suspend fun getCloudTxSNLog(): List<TxInfo> {
		return settingsSyncManager.getCloudTxSNLog()
	}

	internal fun getDeveloperLogger(): IDeveloperLogger {
		return InjectedValues.get(IDeveloperLogger::class)
	}

	/**
	 * Broadcast settings changed to any observers.
	 */
	private fun sendUpdate(settingsChange: SettingsChangeType) {
		scope.launch(CoroutineName("")) {
			_settingsChangedFlow.emit(SettingsChangedInfo(settingsChange, alertSettingsPersistence))
		}
	}

	/**
	 * Broadcast internal key-value change to observers passing the settings changed operation.
	 * @param settingsChange: Type of settings changed [SettingsChangeType].
	 * @param operation: Operation performed (insert, update, delete) [Operation].
	 */
	private fun sendUpdateToInternalFlow(settingsChange: SettingsChangeType, operation: Operation) {
		scope.launch(CoroutineName("")) {
			_settingsChangedOperationFlow.emit(SettingsChangedOperation(settingsChange, operation))
		}
	}

	internal fun getCachedKeyValue() = cachedKeyValue
}
