package com.fendaria.coresdk.cgmkit.cloudservices.followService

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.IFollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowSubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.LastSyncTimestamps
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionLastSyncTimestamps
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.toFollowerSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.toSharer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.toSharerInvitation
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerNotificationSettings
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerInvitation
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerSnapshot
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFollowRepository
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The follower side of Share: keeps the sharers the user follows, their alert settings and their glucose
 * readings in [followRepository], talking to the share server through the follow manager that
 * [setFollowManager] hands in, and publishes [sharerSnapshotsFlow]. While a follow manager is set, the data is
 * refreshed every [FollowServiceConfiguration.egvRefreshInterval].
 */
class FollowService(
    private val scope: CoroutineScope,
    private val followRepository: IFollowRepository,
    private val runtimeInfo: RuntimeInformation,
    private val config: FollowServiceConfiguration,
) : IFollowService {

    companion object {
        /** How far back readings are fetched when a sharer has none synced yet, and snapshots look. */
        private val READINGS_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(24)
    }

    private val settingsService: IInternalKeysSettingsService
        get() = InjectedValues.get(IInternalKeysSettingsService::class)

    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    @Volatile
    private var followManager: IFollowManager? = null

    private var refreshJob: Job? = null

    private val sharerSnapshots = MutableStateFlow<List<SharerSnapshot>>(emptyList())

    override val sharerSnapshotsFlow: StateFlow<List<SharerSnapshot>> = sharerSnapshots.asStateFlow()

    init {
        scope.launch { publishSnapshots() }
    }

    /**
     * Hands in the share server client (null when networking is gone) and restarts the periodic refresh.
     */
    internal fun setFollowManager(followManager: IFollowManager?) {
        this.followManager = followManager
        // The urgent low state of the followed readings is worked out against this threshold.
        settingsService.setKeyValueWithNoFilter(
            InternalKey.FOLLOW_URGENT_LOW_THRESHOLD.rawKey,
            config.urgentLowThreshold.valueInMgdl.toInt()
        )
        refreshJob?.cancel()
        refreshJob = followManager?.let {
            scope.launch {
                while (isActive) {
                    refreshData()
                    delay(config.egvRefreshInterval)
                }
            }
        }
    }

    override fun setUrgentLowAppDenyList(urgentLowAppDenyList: List<String>?) {
        if (urgentLowAppDenyList == null) {
            settingsService.deleteKeyValueWithNoFilter(InternalKey.FOLLOW_URGENT_LOW_APP_DENY_LIST.rawKey)
        } else {
            settingsService.setKeyValueWithNoFilter(
                InternalKey.FOLLOW_URGENT_LOW_APP_DENY_LIST.rawKey,
                urgentLowAppDenyList.toTypedArray()
            )
        }
    }

    override suspend fun initializeUser(languageCode: String, countryCode: String): FollowServiceError? =
        withManager { it.initializeUser(languageCode, countryCode, runtimeInfo) }

    override suspend fun updateLanguageCode(languageCode: String): FollowServiceError? =
        withManager { it.updateLanguageCode(languageCode) }

    /**
     * Reads the subscriptions (sharers and their alert settings) and the glucose readings since each
     * sharer's last synced one, stores them and publishes the snapshots.
     */
    override suspend fun refreshData(): FollowServiceError? {
        val manager = followManager ?: return notConfigured()
        when (val subscriptions = manager.listExpandedSubscriptions()) {
            is Result.Failure -> return FollowServiceError.NetworkingError(subscriptions.reason)
            is Result.Success -> storeSubscriptions(subscriptions.value, removeOthers = true)?.let { return it }
            null -> Unit
        }

        val sharers = followRepository.fetchAllSharers()
        if (sharers.isNotEmpty()) {
            val now = timeProvider.currentTime.epochTime
            val lastSyncTimestamps = sharers.map { sharer ->
                val lastSync = followRepository
                    .fetchLatestSyncedSensorReading(sharer.sharerId, now - READINGS_WINDOW_MILLIS, now)
                    ?.syncTime ?: (now - READINGS_WINDOW_MILLIS)
                SubscriptionLastSyncTimestamps(sharer.sharerId, LastSyncTimestamps(Date(lastSync).toIso8601LocalFormat()))
            }
            when (val events = manager.readSubscriptionEvents(lastSyncTimestamps)) {
                is Result.Failure -> return FollowServiceError.NetworkingError(events.reason)
                is Result.Success -> {
                    val currentTime = timeProvider.currentTime
                    val readings = events.value.orEmpty().flatMap { response ->
                        response.events.glucose.orEmpty().mapNotNull { record ->
                            try {
                                CloudCgmReadingEntity(response.subscriptionId, record, currentTime)
                            } catch (e: IllegalStateException) {
                                // A reading whose timestamp can't be read is skipped.
                                null
                            }
                        }
                    }
                    if (readings.isNotEmpty()) {
                        followRepository.insertSensorReadings(readings)
                    }
                }
                null -> Unit
            }
        }
        publishSnapshots()
        return null
    }

    override suspend fun acknowledgeAllAlerts(): FollowServiceError? =
        withManager { it.acknowledgeAllAlerts() }

    override suspend fun acknowledgeAlert(sharerId: String, notificationId: String): FollowServiceError? =
        withManager { it.acknowledgeAlert(sharerId, notificationId) }

    override suspend fun autoImportSubscriptions(): Result<List<Sharer>, FollowServiceError>? {
        val manager = followManager ?: return Result.Failure(notConfigured())
        return importedSharers(manager.autoImportSubscriptions())
    }

    override suspend fun manuallyImportSubscriptions(
        emailAddress: String,
        verificationCode: String
    ): Result<List<Sharer>, FollowServiceError>? {
        val manager = followManager ?: return Result.Failure(notConfigured())
        return importedSharers(manager.manuallyImportSubscriptions(emailAddress, verificationCode))
    }

    override suspend fun requestEmailVerificationCode(emailAddress: String): FollowServiceError? =
        withManager { it.requestEmailVerificationCode(emailAddress) }

    override suspend fun getInvitationInfo(invitationId: String): Result<SharerInvitation, FollowServiceError>? {
        val manager = followManager ?: return Result.Failure(notConfigured())
        return when (val info = manager.readInvitationInfo(invitationId)) {
            is Result.Success -> Result.Success(info.value.toSharerInvitation(invitationId))
            is Result.Failure -> Result.Failure(FollowServiceError.NetworkingError(info.reason))
            null -> null
        }
    }

    /** Accepting adds a sharer on the server: the data is refreshed to bring it in. */
    override suspend fun acceptInvitation(
        invitationId: String,
        displayName: String?,
        relationship: FollowerRelationship?
    ): FollowServiceError? {
        val manager = followManager ?: return notConfigured()
        val result = manager.acceptInvitation(invitationId, displayName, relationship)
        if (result is Result.Failure) {
            return FollowServiceError.NetworkingError(result.reason)
        }
        return refreshData()
    }

    override suspend fun removeSharer(sharerId: String): FollowServiceError? {
        withManager { it.cancelSubscription(sharerId) }?.let { return it }
        followRepository.deleteSharer(sharerId)
        publishSnapshots()
        return null
    }

    override suspend fun updateSharerName(sharerId: String, name: String): FollowServiceError? {
        withManager { it.updateDisplayName(sharerId, name) }?.let { return it }
        followRepository.fetchSharer(sharerId)?.let {
            it.name = name
            followRepository.updateSharer(it)
        }
        publishSnapshots()
        return null
    }

    override suspend fun updateRelationship(sharerId: String, relationship: FollowerRelationship): FollowServiceError? {
        withManager { it.updateRelationship(sharerId, relationship) }?.let { return it }
        followRepository.fetchSharer(sharerId)?.let {
            it.relationship = relationship
            followRepository.updateSharer(it)
        }
        publishSnapshots()
        return null
    }

    /**
     * Sends one alert's new settings to the server for the sharer that owns the alert, then stores them.
     */
    override suspend fun updateNotificationSettings(settings: FollowerNotificationSettings): FollowServiceError? {
        val manager = followManager ?: return notConfigured()
        val storedSettings = followRepository.fetchSharerSettingsByNotificationId(settings.notificationId)
            ?: return FollowServiceError.MissingDataError(Error(settings.notificationId))
        val (minValue, maxValue) = settings.egvThresholdToMinMaxValue(storedSettings)
            ?: return FollowServiceError.MissingDataError(Error(settings.notificationId))
        settings.minValue = minValue
        settings.maxValue = maxValue
        manager.updateAlertSettings(storedSettings.sharerId, settings.toFollowAlertSetting())?.let { return it }

        followRepository.fetchSharerSettings(storedSettings.sharerId)?.let { followerSettings ->
            when (settings.notificationType) {
                FollowerNotificationType.HIGH -> followerSettings.highNotification = settings
                FollowerNotificationType.LOW -> followerSettings.lowNotification = settings
                FollowerNotificationType.URGENTLOW -> followerSettings.urgentLowNotification = settings
                FollowerNotificationType.NODATA -> followerSettings.noDataNotification = settings
            }
            followRepository.insertSharerSettings(followerSettings)?.let { return it }
        }
        publishSnapshots()
        return null
    }

    private suspend fun withManager(call: suspend (IFollowManager) -> FollowServiceError?): FollowServiceError? {
        val manager = followManager ?: return notConfigured()
        return call(manager)
    }

    private fun notConfigured(): FollowServiceError =
        FollowServiceError.NetworkingError(SecureNetworkingResult.Error.NotConfigured)

    private suspend fun importedSharers(
        result: Result<Array<FollowSubscriptionInformation>?, SecureNetworkingResult.Error>?
    ): Result<List<Sharer>, FollowServiceError>? = when (result) {
        is Result.Failure -> Result.Failure(FollowServiceError.NetworkingError(result.reason))
        is Result.Success -> {
            val subscriptions = result.value ?: emptyArray()
            storeSubscriptions(subscriptions, removeOthers = false)?.let { Result.Failure(it) }
                ?: Result.Success(subscriptions.map { it.toSharer() }).also { publishSnapshots() }
        }
        null -> null
    }

    /** Stores the sharers and their alert settings; with [removeOthers], sharers no longer subscribed go. */
    private suspend fun storeSubscriptions(
        subscriptions: Array<FollowSubscriptionInformation>,
        removeOthers: Boolean
    ): FollowServiceError? {
        val sharers = subscriptions.map { it.toSharer() }
        if (removeOthers) {
            val subscribedIds = sharers.map { it.sharerId }.toSet()
            val goneIds = followRepository.fetchAllSharers().map { it.sharerId }.filterNot { it in subscribedIds }
            if (goneIds.isNotEmpty()) {
                followRepository.deleteSharers(goneIds)
            }
        }
        if (sharers.isEmpty()) {
            return null
        }
        followRepository.upsertSharers(sharers)
        return followRepository.insertSharerSettings(
            subscriptions.map { it.alertSettings.toFollowerSettings(it.subscriptionId) }
        )
    }

    private suspend fun publishSnapshots() {
        val sharers = followRepository.fetchAllSharers()
        val startTime = timeProvider.currentTime.epochTime - READINGS_WINDOW_MILLIS
        sharerSnapshots.value = followRepository.fetchSnapshot(sharers, startTime)?.filterNotNull().orEmpty()
    }
}
