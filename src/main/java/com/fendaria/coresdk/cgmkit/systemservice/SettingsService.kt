/*
 * Holds the SDK's user settings. It keeps a key-value store backed by the Room database with an
 * in-memory cache, the primary and secondary alert profiles with cached enabled flags and
 * thresholds, quiet-mode state and target ranges, and it makes cloud calls through an optional
 * settings sync manager. Reads check a ConcurrentHashMap cache before the DAO or repository and
 * cache what they find; writes update a cache and persist in coroutines launched on the injected
 * scope or on an internal IO scope. Alert lookups map an AlertIdentifier to AlertTypes, then read
 * the profile in force, then fall back to the injected IAlertSettingsFactory defaults, and the
 * caches are cleared whenever the profile in force changes. Construction starts loading profiles
 * and quiet modes and subscribes to persistence publishers; until setSyncManagers or
 * initializeNetworking supplies a sync manager, the cloud calls return NotConfigured.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import androidx.annotation.Keep
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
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
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertProfilesUpdatedInfo
import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.expirationInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.devutils.isInternalKey
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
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
import kotlinx.coroutines.SupervisorJob
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.KeyValueCollector

/**
 * Retrieves various user settings
 */

class SettingsService(
    internal val persistence: CgmKitRoomDatabase,
    internal val scope: CoroutineScope,
    internal val dispatcher: CoroutineDispatcher
) : ISettingsService, IInternalKeysSettingsService {
    /**
     * The companion's gson is the shared JsonHelper instance used to serialize alert profiles for
     * upload; TX_SN_LOG_MAX_SIZE matches the five entries the transmitter log keeps, which are
     * four older entries plus the newest.
     */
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
		const val TAG = ""
    }
    /**
     * Set through setupDeveloperLogger; reading it directly throws
     * UninitializedPropertyAccessException until then, while getDeveloperLogger falls back to an
     * injected or default logger.
     */
    lateinit var developerLogger: IDeveloperLogger
    var platformConnectionsManager: IPlatformConnectionsManager? = null
    private var enabledAlertInfo: AlertSettingsPersistence? = null
    /**
     * While null, the essential-data, user-attribute and transmitter-log methods return
     * NotConfigured, alert profile uploads are skipped and the sync of local settings does
     * nothing.
     */
    var settingsSyncManager: SettingsSyncManager? = null
    /**
     * Loaded by the init coroutine from the quiet modes repository; getCurrentQuietMode,
     * isSilenceAllEnabled and isQuietModeActiveNonSerialize all treat null as no quiet mode.
     */
    internal var cachedQuietModesSettings: QuietModesSettings? = null
    /**
     * The primary and secondary profiles that updateEnabledAlertInfo chooses between; they are
     * filled at startup and replaced by processUpdatedAlertProfiles.
     */
    private var cachedPrimaryAlertInfo: AlertSettingsPersistence? = null
    private var cachedSecondaryAlertInfo: AlertSettingsPersistence? = null
    /**
     * Enabled flag per AlertTypes, filled lazily by isAlertEnabled and emptied whenever the
     * profile in force changes.
     */
    private var alertEnabledCache = ConcurrentHashMap<AlertTypes, Boolean>()
    private var alertThresholds = ConcurrentHashMap<AlertTypes, Mgdl>()
    /**
     * Last value written per syncable key by setSyncableKeyValueNonSerialize, used only to skip
     * writes of an unchanged value; it is separate from cachedKeyValue.
     */
    internal var cachedSyncableKeyValues = ConcurrentHashMap<String, String>()
    /**
     * With replay 1 and DROP_OLDEST, emitting here never suspends and a new collector gets the
     * latest value at once. The underscored flows instead have no replay and suspend the emitter
     * once five values wait for a slow collector.
     */
    private val settingsChangedFlow =
        MutableSharedFlow<SettingsChangedInfo>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val settingsChangedOperationFlow =
        MutableSharedFlow<SettingsChangedOperation>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)


    /**
     * Resolved from InjectedValues on every access, so a provider injected later takes effect
     * immediately.
     */
    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /**
     * The profile in force, chosen by updateEnabledAlertInfo; isAlertEnabled and getAlertThreshold
     * read it and sendUpdate attaches it to each change notice. It stays null until the init
     * coroutine has finished.
     */
    @JvmField
    var alertSettingsPersistence: AlertSettingsPersistence? = null

    @JvmField
    var primaryAlertSettings: AlertSettingsPersistence? = null

    /**
     * Threshold per AlertTypes, filled lazily by getAlertThreshold; the value type allows null,
     * but getAlertThreshold stores only non-null thresholds.
     */
    @JvmField
    var alertThresholdCache: ConcurrentHashMap<AlertTypes, Mgdl?> = ConcurrentHashMap()

    /**
     * When the stored string already is an instance of clazz (for example String), it is returned
     * as it is; otherwise it is parsed as JSON without adapters. A missing key gives null,
     * malformed JSON is logged and gives null, and other exceptions reach the caller.
     */
    override suspend fun <T> getKeyValueWithNoFilter(key: String, clazz: Class<T>): T? {
        val stringValue = getKeyValueWithNoFilter(key) ?: return null
        return try {
            if (clazz.isInstance(stringValue)) {
                clazz.cast(stringValue)
            } else {
                JsonHelper.gsonWithNoAdapters.fromJson(stringValue, clazz)
            }
        } catch (e: JsonSyntaxException) {
            // Reads the lateinit field directly, so this path needs setupDeveloperLogger to have
            // run.
            val logger = developerLogger

            // Log message prefix and suffix are stored encoded and decoded per code point.
            val prefixKey = (RandomState.seed() xor 0x4954).toShort()
            val prefix = IntArray(22)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val ordinal = charset.ordinalOf(codePoint)
                prefix[prefixLength] = charset.codePointOf(ordinal - (prefixKey + prefixKey + prefixLength))
                prefixLength++
            }

            val suffixOffset = (RandomSource.seed() xor 0x6a48.inv()).toShort()
            val suffixShift = (RandomSource.seed() xor 0x7570.inv()).toShort()
            val suffix = IntArray(24)
            val suffixCursor = StringCursor("")
            var suffixLength = 0
            while (suffixCursor.hasNext()) {
                val codePoint = suffixCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val ordinal = suffixOffset + suffixLength + charset.ordinalOf(codePoint) + suffixShift
                suffix[suffixLength] = charset.codePointOf(ordinal)
                suffixLength++
            }

            // The message puts the raw stored value between the prefix and the suffix.
            val message = String(prefix, 0, prefixLength) + stringValue + String(suffix, 0, suffixLength)
            val tag = StringDecoder.decode("", (SeedTable.seed() xor 0x3eb3).toShort())
            logger.e(tag, message)
            null
        }
    }

    /**
     * Shares cachedKeyValue with getKeyValue, so a key cached by either read is returned by both
     * without a DAO query; a missing value is not cached and is queried again on the next call.
     */
    override suspend fun getKeyValueWithNoFilter(key: String): String? =
        cachedKeyValue[key] ?: persistence.keyValueDAOWrapper.getValueWithNoFilter(key)?.also {
            cachedKeyValue[key] = it
        }

	/**
	 * secondaryAlertSettings and alertSettingsPersistence2 hold the latest secondary and primary
	 * profiles from loads and updates, and a missing profile leaves the previous one in place.
	 * alertSettingsPersistence2 starts as a default AlertSettingsPersistence, so uploads always
	 * have a primary profile to check.
	 */
	private var secondaryAlertSettings: AlertSettingsPersistence? = null


	private var alertSettingsPersistence2: AlertSettingsPersistence = AlertSettingsPersistence()

	/**
	 * Cache of stored values as strings, holding JSON text for non-string and syncable values;
	 * writes put the new value here before the matching persistence write finishes.
	 */
	@JvmField
	internal var cachedKeyValue = ConcurrentHashMap<String, String>()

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
	internal fun processUpdatedAlertProfiles(
		alertProfilesUpdatedInfo: AlertProfilesUpdatedInfo,
	) {
		// Get the primary and secondary alert profiles from the received alertProfilesUpdatedInfo
		val primaryAlertProfile = alertProfilesUpdatedInfo.primaryProfile
		// A null primary or secondary profile in the update keeps the profile held before.
		if (primaryAlertProfile != null) {
			alertSettingsPersistence2 = primaryAlertProfile
		}

		val secondaryAlertProfile = alertProfilesUpdatedInfo.secondaryProfile
		if (secondaryAlertProfile != null) {
			secondaryAlertSettings = secondaryAlertProfile
		}

		// Call the function to use these alert profiles
		scope.launch(dispatcher + CoroutineName("")) {
			// The coroutine copies the profiles into the cached fields, picks the profile in force
			// and then uploads the profiles that need syncing, in that order.
			cachedPrimaryAlertInfo = alertSettingsPersistence2
			cachedSecondaryAlertInfo = secondaryAlertSettings
			updateEnabledAlertInfo()
			updateAlertSettingsInCloud(alertSettingsPersistence2, secondaryAlertSettings)
		}

		//clear cache to get latest values
		alertEnabledCache.clear()
		// This clearing runs before the launched coroutine switches alertSettingsPersistence;
		// updateEnabledAlertInfo clears both caches again after the switch, so values cached from
		// the old profile in between are dropped.
		alertThresholdCache.clear()
	}

	/**
	 * It schedules a coroutine task on a specified dispatcher to load the current alert settings.
	 */
	private fun loadAlertSettings() {
		// Runs in the background so that init does not wait on the database or the network.
		scope.launch(dispatcher + CoroutineName("SettingsService.loadAlertSettings")) {
			loadAlertSettingsPersistence()
		}
	}

	/**
	 * Load the alert settings.
	 */
	private suspend fun loadAlertSettingsPersistence() {
		// Holds the primary profile found in the database, or null; the change notice and the log
		// line carry this value, even when alertSettingsPersistence2 keeps an older profile.
		var alertSettings: AlertSettingsPersistence?
		withContext(dispatcher) {
			val profiles = persistence.userAlertsRepository.readAllUserAlertSettings()
			alertSettings = profiles.find { it.alertProfileType == AlertProfileType.PRIMARY }
			if (alertSettings != null) {
				alertSettingsPersistence2 = alertSettings!!
			}

			val secondaryAlertPersistence =
				profiles.find { it.alertProfileType == AlertProfileType.SECONDARY }

			if (secondaryAlertPersistence != null) {
				secondaryAlertSettings = secondaryAlertPersistence
			}

			// Notify observers of current alert settings
			_settingsChangedFlow.emit(
				SettingsChangedInfo(
					SettingsChangeType.AlertProfiles(AlertProfilesUpdatedInfo(profiles)),
					alertSettings
				)
			)

			val primaryAlertSettings = alertSettingsPersistence2
			val secondaryAlertSettings = secondaryAlertSettings

			// Cloud load: update alert settings to the current value
			updateAlertSettingsInCloud(primaryAlertSettings, secondaryAlertSettings)
		}

		// Logged after the database and upload work; the sync of locally stored settings then runs
		// on Dispatchers.IO.
		getDeveloperLogger().i(TAG, "Alert Settings Loaded: $alertSettings")

		withContext(Dispatchers.IO) {
			detectLocallyStoredSettingsThatAreNotSynchronizedToTheCloud()
		}
	}

	/**
	 * Maps an alert identifier to the alert type used by the persisted alert settings.
	 */
	private fun toAlertTypes(alertIdentifier: AlertIdentifier): AlertTypes {
		return toAlertType(alertIdentifier)
	}

	/**
	 * Threshold level of the given alert, cached until the alert profiles change.
	 */
	override fun alertThresholdLevel(alertIdentifier: AlertIdentifier): Mgdl {
		return getAlertThreshold(alertIdentifier)
	}

	/**
	 * Creates the transmitter info to log when the transmitter changed, or null when it did not.
	 */
	@VisibleForTesting
	internal fun createTxInfo(prevTxState: TxState?, txState: TxState): TxInfo? {
		return stateChanged(prevTxState, txState)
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
		// The injected factory builds the settings from the user alerts repository on dispatcher;
		// the cached profiles held here are not passed to it.
		return withContext(dispatcher) {
			alertSettingsFactory.currentSettings(persistence.userAlertsRepository)
		}
	}

	/**
	 * GetCurrentQuietMode provides information about the ongoing quiet mode.
	 */
	override fun getCurrentQuietMode(): QuietModesSettings? {
		// Quiet mode counts as active when either the silence-all or the vibrate setting has a
		// positive timer that has not yet run out: activated at 1000 with a timer of 600, it is
		// active at 1500 and not at 1600. The whole settings object is returned, or null.
		val settings = cachedQuietModesSettings ?: return null
		val now = timeProvider.currentTime.epochTime
		val active = listOf(settings.silenceAllModeQuietModeSettings, settings.vibrateQuietModesSettings).any {
			it.quietModeTimer > 0 && now < it.quietModeActivatedTime + it.quietModeTimer
		}
		return if (active) settings else null
	}

	/**
	 * Get a particular key value.
	 */
	override suspend fun getKeyValue(key: String): String? {
		// Return from cache
		return cachedKeyValue[key]?.let {
			it
		} ?: run {
			// If not in cache, retrieve from persistence and cache it
			val keyValue = persistence.keyValueDAOWrapper.getValue(key)
			// A missing value is not cached, so each lookup of an absent key queries the DAO
			// again.
			keyValue?.let {
				cachedKeyValue[key] = keyValue
				keyValue
			}
		}
	}

	/**
	 *  Delete a particular key value.
	 *  Deletes the key with a filter
	 */
	override fun deleteKeyValue(key: String) {
		// The cache entry is removed at once, while the stored row is deleted later by the
		// launched coroutine.
		scope.launch(dispatcher) { persistence.keyValueDAOWrapper.delete(key) }
		cachedKeyValue.remove(key)
	}

	override fun deleteKeyValueWithNoFilter(key: String) {
		// KeyValueDeletion does the work inside the coroutine; unlike deleteKeyValue, this method
		// does not touch cachedKeyValue itself.
		scope.launch(dispatcher) { KeyValueDeletion(this@SettingsService, key).delete() }
	}

	/**
	 * Retrieves a syncable key value by key name, converted to the given type.
	 * If the JSON cached for the key parses to a value, that value is returned. Otherwise, the
	 * query is sent to the persistence and the retrieved value is cached and returned.
	 * Returns null when there is no value or the stored JSON is malformed.
	 */
	override suspend fun <T> getSyncableKeyValue(key: String, valueType: Class<T>): T? {
		// The cached string is tried first; if KeyValue.getFromJson gives null for it, the
		// repository is queried and its value is cached in the string form that GenericKeyValue
		// produces.
		try {
			val cachedJson = cachedKeyValue[key]
			if (cachedJson != null) {
				val cachedValue = KeyValue.getFromJson(cachedJson, valueType)
				if (cachedValue != null) {
					return cachedValue
				}
			}
			val repository = persistence.syncableKeyValueRepository
			val value = repository.getValue(key, valueType) ?: return null
			// Converts the value back to its stored string form so that later cached reads can
			// parse it.
			val keyValue = GenericKeyValue(key, value).toKeyValue()
			cachedKeyValue[key] = keyValue.value
			return value
		} catch (e: JsonSyntaxException) {
			// The log message is the key followed directly by the stack trace.
			getDeveloperLogger().e(TAG, "$key${e.stackTraceToString()}")
			return null
		}
	}

	/**
	 * Store syncable key value
	 * @param keyValue: KeyValue object to store into syncable key value persistence
	 */
	suspend fun storeSyncableKeyValue(keyValue: KeyValue) {
		// The cache is updated only after the insert returns, so if the insert throws, the cache
		// keeps its old value.
		withContext(dispatcher) {
			persistence.syncableKeyValueRepository.insert(keyValue)
		}

		cachedKeyValue[keyValue.key] = keyValue.value
	}

	/**
	 * delete syncable key value
	 * @param key: keyName to delete
	 */
	override suspend fun deleteSyncableKeyValue(key: String) {
		// As with storing, the cache entry is removed only after the repository delete returns.
		withContext(dispatcher) {
			persistence.syncableKeyValueRepository.delete(key)
		}

		cachedKeyValue.remove(key)
	}

	override suspend fun getEssentialData(key: String): Result<String, SecureNetworkingResult.Error> {
		// Without a sync manager the result is a Failure with NotConfigured, and no network call
		// is made.
		return settingsSyncManager?.getEssentialData(key) ?: Result.Failure(SecureNetworkingResult.Error.NotConfigured)
	}

	@Deprecated("This API will be removed as part of SDK 9.0. Please use CloudService instead.")
	override suspend fun getPlatformConnections(): Result<String?, SecureNetworkingResult.Error> {
		return platformConnectionsManager?.getPlatformConnections() ?: Result.Failure(SecureNetworkingResult.Error.NotConfigured)
	}

	@Deprecated("This API will be removed as part of SDK 9.0. Please use CloudService instead.")
	override suspend fun getPlatformConnection(
		connectionId: String,
		connectionType: String,
	): Result<String?, SecureNetworkingResult.Error> {
		return platformConnectionsManager?.getPlatformConnection(connectionId, connectionType)
			?: Result.Failure(SecureNetworkingResult.Error.NotConfigured)
	}

	@VisibleForTesting
	internal suspend fun getCloudTxSNLog(): List<TxInfo>? {
		// Null when no sync manager is set; logTxSN treats null as an unreachable cloud and keeps
		// the log offline.
		return settingsSyncManager?.getCloudTxSNLog()
	}

	internal fun getDeveloperLogger(): IDeveloperLogger {
		// the orchestrator hands its logger over after construction; the SDK's logger stands in until then
		if (::developerLogger.isInitialized) return developerLogger
		return InjectedValues.getValueOrNull(IDeveloperLogger::class) ?: DeveloperLogger
	}

	/**
	 * Broadcast settings changed to any observers.
	 */
	internal fun sendUpdate(settingsChange: SettingsChangeType) {
		// Launched without the dispatcher, so it runs on the scope's own context. The profile
		// attached is alertSettingsPersistence at the moment the coroutine runs, which can be null
		// before the init coroutine has finished.
		scope.launch(CoroutineName("")) {
			_settingsChangedFlow.emit(SettingsChangedInfo(settingsChange, alertSettingsPersistence))
		}
	}

	/**
	 * Broadcast internal key-value change to observers passing the settings changed operation.
	 * @param settingsChange: Type of settings changed [SettingsChangeType].
	 * @param operation: Operation performed (insert, update, delete) [Operation].
	 */
	internal fun sendUpdateToInternalFlow(settingsChange: SettingsChangeType, operation: Operation) {
		scope.launch(CoroutineName("")) {
			// Each call emits from its own coroutine, so when the scope runs on several threads,
			// notices from separate calls may not arrive in call order.
			_settingsChangedOperationFlow.emit(SettingsChangedOperation(settingsChange, operation))
		}
	}

	/**
	 * Returns the live map, so changes a caller makes go straight into the cache.
	 */
	internal fun getCachedKeyValue() = cachedKeyValue

	/**
	 * Posts the alert profiles changed since their last sync to the app-settings partition, under the
	 * profile's storage key; a posted profile gets its sync time stored (without a change notice).
	 */
	private suspend fun updateAlertSettingsInCloud(
		primary: AlertSettingsPersistence?,
		secondary: AlertSettingsPersistence?
	) {
		// Without a sync manager nothing is uploaded, and the profiles keep their sync state.
		val syncManager = settingsSyncManager ?: return
		for (profile in listOfNotNull(primary, secondary)) {
			// Each profile is posted on its own, so a failed post of the primary does not stop the
			// secondary.
			if (!profile.needsSync()) continue
			val result = syncManager.postData(
				gson.toJson(profile),
				profile.getSyncName(),
				syncManager.settingsSyncConfig.appSettingsSync
			)
			// Only a successful post stores the new sync time and saves the profile; after a
			// failed post, the profile keeps its stored sync state.
			if (result is Result.Success) {
				profile.updateLastSyncTime(timeProvider)
				persistence.userAlertsRepository.setUserAlertSettings(profile, false)
			}
		}
	}

	/**
	 * Uploads the syncable settings changed while the cloud was not reachable.
	 */
	private suspend fun detectLocallyStoredSettingsThatAreNotSynchronizedToTheCloud() {
		settingsSyncManager?.sync()
	}

    /**
     * Resolved from InjectedValues on each access, like timeProvider.
     */
    private val alertSettingsFactory: IAlertSettingsFactory
        get() = InjectedValues.get(IAlertSettingsFactory::class)

    private var primaryAlertSettingsPersistence: AlertSettingsPersistence? = null

    private var secondaryAlertSettingsPersistence: AlertSettingsPersistence? = null

    override fun setSyncableKeyValueNonSerialize(keyValue: KeyValue) {
        // The write is skipped when the same value was last written for the key.
        // cachedSyncableKeyValues is updated only after the insert, so two quick calls with one
        // value may both insert.
        if (cachedSyncableKeyValues[keyValue.key] != keyValue.value) {
            // Decodes the coroutine name
            val nameKey = (RandomSource.seed() xor 0xffffe573.toInt()).toShort()
            val nameSeed = RandomSource.seed()
            // The expression equals nameSeed xor 0xffffd96f, truncated to a Short.
            val nameStep = ((nameSeed.inv() or 0x2690) and (nameSeed or 0xffffd96f.toInt())).toShort()
            val codePoints = IntArray(42)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val decoded = charset.decode(codePoint)
                val offset = index * nameStep.toInt()
                codePoints[index] = charset.encode(
                    decoded - ((nameKey.toInt().inv() or offset.inv()) and (offset or nameKey.toInt()))
                )
                // (index or 1) + (index and 1) equals index + 1: index 2 gives 3 + 0 = 3, and
                // index 3 gives 3 + 1 = 4.
                index = (index or 1) + (index and 1)
            }
            val coroutineName = String(codePoints, 0, index)
            scope.launch(dispatcher + CoroutineName(coroutineName)) {
                // The change cache is set only after the insert returns.
                persistence.syncableKeyValueRepository.insert(keyValue)
                cachedSyncableKeyValues[keyValue.key] = keyValue.value
            }
        }
    }

    /**
     * The key is built before the check, so storing and clearing use the same key.
     */
    override suspend fun setTargetRangeSettings(settings: TargetRangeSettings?) {
        // Decodes the key under which the target ranges are stored
        val keySeed = (RandomSource.seed() xor 0xffffa660.toInt()).toShort()
        val codePoints = IntArray(19)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // Each code point moves down by keySeed xor index.
            codePoints[index] = charset.encode(charset.decode(codePoint) - (keySeed.toInt() xor index))
            index = (index or 1) + (index and 1)
        }
        val key = String(codePoints, 0, index)
        // Only non-empty, valid settings are stored as JSON through the change-skipping syncable
        // write; null, empty or invalid settings delete the key instead. The store is launched and
        // returns at once, while the delete is awaited.
        if (settings != null && settings.targetRanges.isNotEmpty() &&
            TargetRangeSettings.isTargetRangeSettingsValid(settings)
        ) {
            val json = TargetRangeSettings.jsonSerializer.toJson(settings)
            setSyncableKeyValueNonSerialize(KeyValue(key, json))
        } else {
            deleteSyncableKeyValue(key)
        }
    }

    /**
     * Each of the three guards (empty key, no sync manager, empty user-attributes partition id)
     * logs an error and returns NotConfigured; a null return means the post succeeded.
     */
    override suspend fun setUserAttributeData(key: String, data: String): SecureNetworkingResult.Error? {
        if (key.isEmpty()) {
            developerLogger.e(
                KeyTable.decodeTag("", (EntropySource.seed() xor 0x3c6d).toShort()),
                KeyTable.decodeMessage("", (SeedTable.seed() xor 0x455a).toShort())
            )
            return SecureNetworkingResult.Error.NotConfigured
        }
        if (settingsSyncManager == null) {
            developerLogger.e(
                KeyTable.decodeTag("", (EntropySource.seed() xor 0x3c6d).toShort()),
                KeyTable.decodeMessage("", (SeedTable.seed() xor 0x455a).toShort())
            )
            return SecureNetworkingResult.Error.NotConfigured
        }
        val userAttributesPartitionId = settingsSyncManager?.settingsSyncConfig?.userAttributesPartitionId
        if (userAttributesPartitionId.isNullOrEmpty()) {
            developerLogger.e(
                KeyTable.decodeTag("", (EntropySource.seed() xor 0x3c6d).toShort()),
                KeyTable.decodeMessage("", (SeedTable.seed() xor 0x455a).toShort())
            )
            return SecureNetworkingResult.Error.NotConfigured
        }
        // The manager is read again here; a Failure yields its error, while a Success or a null
        // result gives null.
        val result = settingsSyncManager?.let { manager ->
            manager.postData(data, key, manager.settingsSyncConfig.userAttributesPartitionId)
        }
        return when (result) {
            is Result.Failure -> result.failure as SecureNetworkingResult.Error
            is Result.Success, null -> null
        }
    }

    /**
     * Several identifiers share one AlertTypes: GracePeriodExpired, TimeLoss and SensorFailed all
     * map to Technical, and any identifier not listed maps to NotSet.
     */
    private fun toAlertType(identifier: AlertIdentifier): AlertTypes = when (identifier) {
        AlertIdentifier.BriefSensorIssue -> AlertTypes.BriefSensorIssue
        AlertIdentifier.FallingFastGlucose -> AlertTypes.FallingFast
        AlertIdentifier.GracePeriodExpired,
        AlertIdentifier.TimeLoss,
        AlertIdentifier.SensorFailed -> AlertTypes.Technical
        AlertIdentifier.HighGlucose -> AlertTypes.High
        AlertIdentifier.LowGlucose -> AlertTypes.Low
        AlertIdentifier.RisingFastGlucose -> AlertTypes.RisingFast
        AlertIdentifier.SignalLoss -> AlertTypes.SignalLoss
        AlertIdentifier.UrgentLowGlucose -> AlertTypes.UrgentLow
        AlertIdentifier.UrgentLowSoonGlucose -> AlertTypes.UrgentLowSoon
        AlertIdentifier.DexBasal -> AlertTypes.DexBasal
        else -> AlertTypes.NotSet
    }

    /**
     * Reads from the repository which profile type is current; when the secondary is current but
     * not loaded, the primary is used.
     */
    private suspend fun updateEnabledAlertInfo() {
        alertSettingsPersistence = when (persistence.userAlertsRepository.readCurrentAlertProfileType()) {
            AlertProfileType.SECONDARY -> cachedSecondaryAlertInfo ?: cachedPrimaryAlertInfo
            else -> cachedPrimaryAlertInfo
        }
        // values cached from the profile in force before are stale now
        alertEnabledCache.clear()
        alertThresholdCache.clear()
    }

    var stringCache = ConcurrentHashMap<String, String>()

    val settingsChanged: SharedFlow<SettingsChangedInfo>
        get() = settingsChangedFlow.asSharedFlow()

    val settingsChangedOperations: SharedFlow<SettingsChangedOperation>
        get() = settingsChangedOperationFlow.asSharedFlow()

    /**
     * Internal keys always read as null here, whether or not they are stored.
     */
    suspend fun getKeyValueIfNotInternal(key: String): String? {
        return if (!key.isInternalKey()) {
            getKeyValueWithNoFilter(key)
        } else {
            null
        }
    }

    /**
     * A delete of an internal key is ignored without notice.
     */
    fun deleteKeyValueWithNoFilterIfNotInternal(key: String) {
        if (!key.isInternalKey()) {
            deleteKeyValueWithNoFilter(key)
        }
    }

    /**
     * The cache is keyed by AlertTypes, so identifiers that map to one type share an entry: once a
     * threshold for GracePeriodExpired is cached under Technical, SensorFailed returns that value
     * without asking the factory. A profile without a setting for the type falls back to the
     * factory default for the identifier.
     */
    fun getAlertThreshold(identifier: AlertIdentifier): Mgdl {
        val type = toAlertType(identifier)
        val cachedThreshold = alertThresholdCache[type]
        if (cachedThreshold != null) {
            return cachedThreshold
        }
        val threshold = alertSettingsPersistence?.getAlertSetting(type)?.threshold
            ?: alertSettingsFactory().defaultThresholdLevel(identifier)
        alertThresholdCache[type] = threshold
        return threshold
    }

    private fun alertSettingsFactory(): IAlertSettingsFactory {
        return alertSettingsFactory
    }

    // Builds the transmitter info for a change into the paired state; when coming from pairing,
    // the pairing start time replaces the activation time.
    fun stateChanged(fromState: TxState?, toState: TxState): TxInfo? {
        // Only a change from no state or from Pairing into Paired yields info; Paired to Paired
        // and Pairing to Pairing both give null.
        if ((fromState !is TxState.Pairing && fromState != null) || toState !is TxState.Paired) return null

        // The session end comes from the expiration info when in session or in signal loss, and
        // from the activation time when out of session; a missing value ends the method with null.
        val sessionEndTime = when (val sessionState = toState.txSessionState) {
            is TxSessionState.InSession -> sessionState.inSessionState.expirationInfo?.sessionEndTime
            is TxSessionState.SignalLoss -> sessionState.model.expirationInfo?.sessionEndTime
            is TxSessionState.OutOfSession -> sessionState.model.transmitterInfo.activatedOnTime
        } ?: return null

        // Missing transmitter info, activation time or software number also gives null.
        val transmitterInfo = toState.transmitterInfo ?: return null
        val activatedOnTime = transmitterInfo.activatedOnTime ?: return null
        val softwareNumber = transmitterInfo.softwareNumber ?: return null
        val txId = transmitterInfo.txId
        val pairingCode = transmitterInfo.pairingCode
        val pairingStartTime = (fromState as? TxState.Pairing)?.txPairingModel?.pairingStartTime

        return TxInfo(txId, pairingCode, pairingStartTime ?: activatedOnTime, sessionEndTime, softwareNumber.toInt())
    }

    private var settingsPersistence: AlertSettingsPersistence? = null

    private var profileSettingsPersistence: AlertSettingsPersistence? = null

    /**
     * Independent of the constructor's scope, so its writes keep running when that scope is
     * cancelled; with a SupervisorJob, one failing write does not cancel the others.
     */
    private val settingsScope: CoroutineScope = CoroutineScope(SupervisorJob())

    private val settingsDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val settingsOperationFlow = MutableSharedFlow<SettingsChangedOperation>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Both this method and initializeNetworking replace the two managers together; a null
     * settingsSyncManager makes the cloud calls return NotConfigured again.
     */
    fun setSyncManagers(
        platformConnectionsManager: IPlatformConnectionsManager,
        settingsSyncManager: SettingsSyncManager?
    ) {
        this.platformConnectionsManager = platformConnectionsManager
        this.settingsSyncManager = settingsSyncManager
    }

    // Uses the cached value first, then the persisted setting, then the factory default
    override fun isAlertEnabled(alertIdentifier: AlertIdentifier): Boolean {
        // Each lookup is written back to the cache, so a flag computed once stays until a profile
        // change clears the cache; identifiers that share an AlertTypes also share the flag.
        val enabled = alertEnabledCache[toAlertType(alertIdentifier)]
            ?: alertSettingsPersistence?.getAlertSetting(toAlertType(alertIdentifier))?.isEnabled
            ?: alertSettingsFactory.defaultEnabled(alertIdentifier)
        alertEnabledCache[toAlertType(alertIdentifier)] = enabled
        return enabled
    }

    override val isUrgentLowEnabled: Boolean
        get() = isAlertEnabled(AlertIdentifier.UrgentLowGlucose)

    override val isUrgentLowSoonEnabled: Boolean
        get() = isAlertEnabled(AlertIdentifier.UrgentLowSoonGlucose)

    /**
     * Null when urgent low is disabled; otherwise the threshold from getAlertThreshold.
     */
    fun urgentLowThreshold(): Mgdl? {
        return if (isUrgentLowEnabled) alertThresholdLevel(AlertIdentifier.UrgentLowGlucose) else null
    }

    /**
     * Only the silence-all timer is checked, and the activation time is not compared with the
     * current time, unlike in isSilenceAllEnabled.
     */
    fun isQuietModeActiveNonSerialize(): Boolean {
        // The timer is only above zero while quiet mode is active
        return this.cachedQuietModesSettings?.let { it.silenceAllModeQuietModeSettings.quietModeTimer > 0 } ?: false
    }

    /**
     * Internal keys are ignored without notice; all other keys take the unfiltered path.
     */
    override fun setKeyValue(value: Any, key: String) {
        if (!key.isInternalKey()) {
            setKeyValueWithNoFilter(key, value)
        }
    }

    /**
     * The value is serialized through GenericKeyValue before the change-skipping syncable write.
     */
    override fun <T> setSyncableKeyValue(value: T, key: String) {
        setSyncableKeyValueNonSerialize(GenericKeyValue(key, value as Any).toKeyValue())
    }

    /**
     * Strings are stored as they are, and other values as the string GenericKeyValue produces;
     * nothing happens when the cache already holds that string. The cache is updated before the
     * launched write, so reads see the new value at once.
     */
    override fun setKeyValueWithNoFilter(key: String, value: Any) {
        val cachedValue = cachedKeyValue[key]
        val keyValue = if (value is String) {
            KeyValue(key, value)
        } else {
            GenericKeyValue(key, value).toKeyValue()
        }
        if (cachedValue != keyValue.value) {
            cachedKeyValue[keyValue.key] = keyValue.value
            val coroutineName = u871u1acd.`_᫙`(
                "",
                (_u1ad6.`ࡡ`() xor 0x5fbc).toShort(),
                (_u1ad6.`ࡡ`() xor 0x43c2).toShort()
            )
            settingsScope.launch(settingsDispatcher + CoroutineName(coroutineName)) {
                // Calls the one-argument overload that takes the KeyValue, not this method again.
                setKeyValueWithNoFilter(keyValue)
            }
        }
    }

    override fun setKeyValueWithNoFilterNonSerialize(key: String, value: String) {
        // Same change check and cache-first order as setKeyValueWithNoFilter, but the string goes
        // straight to insertWithNoFilter without serialization.
        if (cachedKeyValue[key] != value) {
            cachedKeyValue[key] = value
            val coroutineName = _u1ac1u1acd.`_᫃`(
                "",
                (_u1ad8u1ada.`ࡡ`() xor 0x62bb).toShort(),
                (_u1ad8u1ada.`ࡡ`() xor 0x275b).toShort()
            )
            settingsScope.launch(settingsDispatcher + CoroutineName(coroutineName)) {
                persistence.keyValueDAOWrapper.insertWithNoFilter(KeyValue(key, value))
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
            // Reads the syncable value as a JsonElement, then deserializes it with the
            // TargetRangeSettings serializer; empty or invalid settings read as null, just as a
            // missing key does.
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
            // Malformed JSON is logged with its stack trace and read as null.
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

    /**
     * A post happens only when the key is non-empty, a sync manager is set and its essential-data
     * partition id is non-empty; every other case falls through to the error log and
     * NotConfigured. A null return means success.
     */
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

    /**
     * Same guards as setEssentialData, but for the user-attributes partition; a Success carrying
     * null becomes a Failure with OtherError, and a null result gives NotConfigured.
     */
    override suspend fun getUserAttributeData(key: String): Result<String, SecureNetworkingResult.Error> {
        if (key.isNotEmpty()) {
            val syncManager = settingsSyncManager
            if (syncManager != null) {
                val partitionId = syncManager.settingsSyncConfig?.userAttributesPartitionId
                if (!partitionId.isNullOrEmpty()) {
                    val result = settingsSyncManager?.let {
                        it.getData(key, it.settingsSyncConfig.userAttributesPartitionId)
                    }
                    return when (result) {
                        is Result.Failure -> result
                        is Result.Success -> result.value?.let { Result.Success(it) }
                            ?: Result.Failure(SecureNetworkingResult.Error.OtherError())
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
            // The table is read cyclically: with a table of four entries, index 5 uses entry 1.
            val tableValue = table[messageLength % table.size].toInt()
            messageCodes[messageLength] =
                decoder.`_ᫀ_6`(decoder.`ࡨ`(code) - (tableValue xor (messageMask + messageLength)))
            messageLength++
        }
        developerLogger.e(tag, String(messageCodes, 0, messageLength))
        return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
    }

    /**
     * Reads the log under a fixed key in the essential-data partition, passing the partition id on
     * even when it is null. A null value reads as an empty array, and any exception while parsing
     * is logged and returned as OtherError carrying that exception.
     */
    override suspend fun getTxSNLog(): Result<Array<TxInfo>, SecureNetworkingResult.Error> {
        val syncManager = settingsSyncManager ?: return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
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
        val result = syncManager.getData(String(keyCodes, 0, keyLength), partitionId)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> try {
                val value = result.value
                if (value != null) {
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(value, Array<TxInfo>::class.java)
                    )
                } else {
                    Result.Success(emptyArray())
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
        // Loads the offline log, which holds entries not yet posted, and the previous TxState
        // saved by the last call.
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
        // No saved previous state counts as coming from pairing, so the first Paired state seen
        // creates an entry.
        val wasPairing = previousState is TxState.Pairing || previousState == null
        val noOfflineLog = offlineTxInfos.isEmpty()
        // Work is needed for a change from pairing to paired, or to flush an offline log left over
        // from earlier failures.
        if ((wasPairing && txState is TxState.Paired) || !noOfflineLog) {
            val newTxInfo = createTxInfo(previousState, txState)
            // When newTxInfo is null at this point, the offline log is non-empty, so the removeAt
            // below always has an entry to take.
            if (newTxInfo != null || !noOfflineLog) {
                val cloudTxInfos = getCloudTxSNLog()
                // A null cloud log with no new entry leaves nothing to record or post.
                if (cloudTxInfos != null || newTxInfo != null) {
                    val updatedLog: MutableList<TxInfo>
                    // Merge example: cloud A(t1) and B(t2), offline C(t3), new D(t4). The map
                    // holds A, B and C by serial number, D's serial is removed, the rest are
                    // sorted by pairing time and cut to the last four, then D is appended, giving
                    // A, B, C, D. Offline entries replace cloud entries with the same serial
                    // number.
                    if (!cloudTxInfos.isNullOrEmpty()) {
                        val latestTxInfo = newTxInfo ?: offlineTxInfos.removeAt(offlineTxInfos.size - 1)
                        val txInfoBySerialNumber = HashMap<String?, TxInfo>()
                        txInfoBySerialNumber.putAll(cloudTxInfos.associateBy { it.serialNumber })
                        txInfoBySerialNumber.putAll(offlineTxInfos.associateBy { it.serialNumber })
                        txInfoBySerialNumber.remove(latestTxInfo.serialNumber)
                        updatedLog = txInfoBySerialNumber.values
                            .sortedBy { it.pairingTime }
                            .takeLast(4)
                            .toMutableList()
                        updatedLog.add(latestTxInfo)
                    } else {
                        // An empty cloud log still counts as reachable: an entry equal to
                        // newTxInfo is moved to the end, and the last five entries are kept and
                        // posted.
                        if (newTxInfo != null) {
                            offlineTxInfos.remove(newTxInfo)
                            offlineTxInfos.add(newTxInfo)
                        }
                        updatedLog = offlineTxInfos.takeLast(5).toMutableList()
                    }
                    // Without a cloud log, the merged list is stored as the new offline log;
                    // otherwise it is posted, and postTxSNLog decides what stays offline.
                    if (cloudTxInfos == null) {
                        setKeyValueWithNoFilter(InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey, updatedLog)
                    } else {
                        postTxSNLog(updatedLog, offlineTxInfos, newTxInfo)
                    }
                }
            }
        }
        // Runs on every call, so the next call compares against this state.
        setKeyValueWithNoFilterNonSerialize(
            InternalKey.SETTING_SYNC_PREVIOUS_TX_STATE_KEY.rawKey,
            JsonHelper.serializeWithSystemStateAdapter(txState)
        )
    }

    private var alertSettingsBackup1: AlertSettingsPersistence? = null

    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private var cachedKeyValues = ConcurrentHashMap<String, String>()

    fun initializeNetworking(
        platformConnectionsManager: IPlatformConnectionsManager,
        settingsSyncManager: SettingsSyncManager?
    ) {
        this.platformConnectionsManager = platformConnectionsManager
        this.settingsSyncManager = settingsSyncManager
    }

    /**
     * Performs the same merge that logTxSN does inline, giving at most five entries with the
     * newest last. It mutates offlinePairedSensors by appending the new entry, or by removing its
     * last entry when there is none; in that case the list must not be empty if cloudTxInfo has
     * entries.
     */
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
            impressionsOfSensors.values.sortedBy { it.pairingTime }.takeLast(4).toMutableList()
                .apply { add(newlyAddedTxInfo) }
        }

    @VisibleForTesting
    internal suspend fun postTxSNLog(
        finalProcessedList: List<TxInfo>,
        offlinePairedSensors: MutableList<TxInfo>,
        newTxInfo: TxInfo?
    ) {
        // Posts the merged list as JSON under a fixed key in the essential-data partition; without
        // a sync manager, postResult is null and the else branch runs.
        val postResult = settingsSyncManager?.postData(
            JsonHelper.getGsonWithNoAdapters().toJson(finalProcessedList),
            RandomSource.seed().let { keySeed ->
                TxStateHelper.decode("", ((keySeed.inv() and 0x2dd1) or (0x2dd1.inv() and keySeed)).toShort())
            },
            settingsSyncManager?.settingsSyncConfig?.essentialDataPartitionId
        )

        // Clear the local offline list once the post request succeeds
        if (postResult is Result.Success) {
            // A successful post stores an empty array as the offline log, because the posted list
            // already holds the offline entries.
            setKeyValueWithNoFilter(InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey, arrayOf<TxInfo>())
        } else {
            // The description is null when postResult is null, and it is appended as text either
            // way.
            val errorDescription = (postResult as? Result.Failure)?.reason?.description
            val firstSeed = KeySource.seed()
            val secondSeed = KeySource.seed()
            (DiagnosticHelper.decode(
                "",
                ((firstSeed.inv() and 0x17cd.inv()) or (0x17cd and firstSeed)).toShort(),
                ((secondSeed.inv() and 0x24f8.inv()) or (0x24f8 and secondSeed)).toShort()
            ) + errorDescription).also { message ->
                val logSeed = RandomSource.seed()
                // Equals logSeed xor 0x22c5, since 0xffffdd3a is the bitwise complement of 0x22c5.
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
                // Only a new entry is added to the offline list; without one, the stored offline
                // log stays as it was.
                offlinePairedSensors.add(newTxInfo)
                setKeyValueWithNoFilter(InternalKey.SETTING_SYNC_OFFLINE_TX_SN_LOG_KEY.rawKey, offlinePairedSensors)
            }
        }
    }

    override val urgentLowLevel: Mgdl?
        get() = urgentLowThreshold()

    override val isSilenceAllEnabled: Boolean
        get() = cachedQuietModesSettings?.silenceAllModeQuietModeSettings?.let {
            // Active only while the silence-all timer is positive and has not run out against the
            // current time.
            it.quietModeTimer > 0 && timeProvider.currentTime.epochTime < it.quietModeActivatedTime + it.quietModeTimer
        } ?: false

    /**
     * Replaces cachedKeyValues; the read and write paths in this class use cachedKeyValue instead.
     */
    internal fun setCachedKeyValue(map: ConcurrentHashMap<String, String>) {
        cachedKeyValues = map
    }

    /**
     * Must run before any method that reads developerLogger directly.
     */
    internal fun setupDeveloperLogger(developerLogger: IDeveloperLogger) {
        this.developerLogger = developerLogger
    }

    // Started once every member above is initialized: the observers and loads run on other threads
    init {
        // Loads both profiles and the quiet modes, then picks the profile in force. Until this
        // finishes, alert lookups use factory defaults and getCurrentQuietMode returns null; the
        // cache clearing in updateEnabledAlertInfo then drops the defaults cached meanwhile.
        scope.launch(dispatcher) {
            val alertSettingsList = persistence.userAlertsRepository.readAllUserAlertSettings()
            cachedPrimaryAlertInfo =
                alertSettingsList.find { it.alertProfileType == AlertProfileType.PRIMARY }
            cachedSecondaryAlertInfo =
                alertSettingsList.find { it.alertProfileType == AlertProfileType.SECONDARY }
            cachedQuietModesSettings = persistence.quietModesRepository.getQuietModesSettings()
            updateEnabledAlertInfo()
        }
        // Registers this instance so that code resolving IInternalKeysSettingsService through
        // InjectedValues gets it, already during construction.
        InjectedValues.set(IInternalKeysSettingsService::class,this)
        registerObservers()
        scope.launch(dispatcher) {
            // Collecting and subscribing may suspend for as long as the source stays active, so
            // each runs in its own coroutine.
            persistence.syncableKeyValueRepository.getSyncableKeyValueInsertPublisher().collect(KeyValueCollector(this@SettingsService))
        }
        scope.launch(dispatcher) {
            QuietModesSubscription(this@SettingsService).subscribe()
        }
        scope.launch(dispatcher) {
            KeyValueChangeSubscription(this@SettingsService).subscribe()
        }
        // Started last; loadAlertSettings reads the profiles again for change notices and cloud
        // upload, apart from the first coroutine.
        loadAlertSettings()
    }

}

/**
 * SettingsService provides access to the settings data stored using key-value stores
 */
