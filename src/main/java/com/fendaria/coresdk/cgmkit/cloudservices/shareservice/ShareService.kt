package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.PostEventType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.RealtimeEvent
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.eventloggerhelper.eventLoggerUploadResultFailure
import com.fendaria.coresdk.cgmkit.eventloggerhelper.eventLoggerUploadResultSuccess
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import kotlinx.coroutines.sync.withLock
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingErrorInfo
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import kotlinx.coroutines.flow.StateFlow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.GlucoseRealtimeRecord
import kotlinx.coroutines.flow.first
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import kotlinx.coroutines.flow.FlowCollector
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.RandomSource2

/**
 * Share service backed by the cloud request executor and the UDP server manager. Status and
 * monitoring state are held in state flows, so collectors always get the latest value first.
 * Sends realtime glucose records to the share server.
 */
// Sets up the service's fields in the constructor and starts the background
// coroutines that watch authentication and share status.
class ShareService(
    private val coroutineScope: CoroutineScope,
    private val runtimeInformation: RuntimeInformation,
    private val UDPServerManager: UDPServerManager,
    private val eventLogger: IEventLogger,
    private val shareAlertEventRepo: IShareAlertEventRepository,
    private val developerLogger: IDeveloperLogger,
    private var sourceStream: SourceStream
) : IShareService {
    companion object {
        const val TWENTY_FOUR_HOURS: Long = 24 * 60 * 60 * 1000

        @Deprecated("")
        const val INVALID_TRANSMITTER = ""
        @Deprecated("")
        const val DATA_SHARE_CONSENT = ""

        const val TAG = ""
    
    }
    private val mutex = Mutex()
    private val settingsService =
        InjectedValues.get(IInternalKeysSettingsService::class) as IInternalKeysSettingsService
    internal var shouldSendRuntimeInformation = true
    private val isMonitoringActiveChannel = MutableStateFlow<Boolean?>(null)
    private val shareServiceStatusChannel: MutableStateFlow<IShareService.ShareServiceStatus> = runBlocking {
        MutableStateFlow(checkDataSharePermission())
    }
    init {
        // Coroutine context names are stored encoded and decoded at runtime.
        val authContextName = run {
            val seed = StateRegisters.value()
            val mask = (seed.inv() and 0x473c or (0x473c.inv() and seed)).toShort()
            val codes = IntArray(43)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharacterSet.of(code)
                codes[length] = codec.fromIndex(codec.toIndex(code) - (mask + mask + mask + length))
                length++
            }
            String(codes, 0, length)
        }
        coroutineScope.launch(CoroutineContextName(authContextName)) {
            authManager.retrieveToken()
            authManager.authStatusFlow.collect {
                shareServiceStatusChannel.value = checkDataSharePermission()
            }
        }
        val monitorSeed = EntropySource.value()
        val monitorContextName = KeyTable.decode(
            "",
            (monitorSeed.inv() and 0x6d0b.inv() or (0x6d0b and monitorSeed)).toShort()
        )
        coroutineScope.launch(CoroutineContextName(monitorContextName)) {
            monitorShareService()
        }
    }

    /////////////////////////////////////
    // P U B L I C   P R O P E R T I E S
    ////////////////////////////////////

    /**
     * Share service status.
     * @return [IShareService.ShareServiceStatus].
     */
    override val shareServiceStatus: IShareService.ShareServiceStatus
        get() = shareServiceStatusChannel.value

    /**
     * Share service status flow. This is flow needs to be collected, not only as a state flow.
     * @return [Flow] of [IShareService.ShareServiceStatus].
     */
    override val shareServiceStatusFlow: Flow<IShareService.ShareServiceStatus>
        get() = shareServiceStatusChannel.asStateFlow()

    /**
     * Observable version of above [isMonitoringActive] using state flow
     */
    override val isMonitoringActiveFlow: Flow<Boolean>
        get() = isMonitoringActiveChannel.asStateFlow()

    /**
     * Whether to start monitoring (upload glucose values).
     * @return [Boolean].
     */
    override fun isMonitoringActive(): Boolean? = isMonitoringActiveChannel.value

    /**
     * Start monitoring. Upload to the server enabled.
     * @return [Result] object.
     */
    override suspend fun startMonitoring(): Result<String, SecureNetworkingResult.Error> {
        return sendCommandToServer(ShareServerCommand.STARTMONITORING)
    }

    /**
     * Stop monitoring. Upload to the server stopped.
     * @return [Result] object.
     */
    override suspend fun stopMonitoring() =
        sendCommandToServer(ShareServerCommand.STOPMONITORING)

    /**
     * Pause monitoring for particular subscription Id
     * @param subscriptionId
     * @return [Result] object.
     */
    override suspend fun pauseMonitoring(subscriptionId: UUID) =
        sendCommandToServer(ShareServerCommand.PAUSEMONITORING, subscriptionId.toString())

    /**
     * Resume monitoring for particular subscription Id
     * @param subscriptionId
     * @return [Result] object.
     */
    override suspend fun resumeMonitoring(subscriptionId: UUID) =
        sendCommandToServer(ShareServerCommand.RESUMEMONITORING, subscriptionId.toString())

    /**
     * Update FollowerInformation of particular subscription Id
     * @param updateFollowerInformation
     * @return [Result] object.
     */
    override suspend fun updateFollower(updateFollowerInformation: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error> {
        return sendCommandToServer(
            ShareServerCommand.UPDATEFOLLOWER, updateFollowerInformation.toJson()
        )
    }

    /**
     * Creates a new subscription involving the sender and new follower.
     * @param followerInvitation
     * @return [Result] object.
     */
    override suspend fun inviteFollower(followerInvitation: FollowerInvitation) =
        clientRequestExecutor.executeAsyncWithRetry(
            followerInvitation.isRequestRetryable,
            ShareAPIEndpoints.CREATE_FOLLOWER_ENDPOINT,
            HttpMethod.Post, followerInvitation.toJson(), followerInvitation.requestId,
            error = ShareServerError.ACCESS_DENIED,
            deserializeResponse = { it.fromJsonToSubscriptionInformation() }
        ) {
            // Each request hands this check to the executor. It rewrites shareServiceStatus, so
            // any follower, upload or runtime call can change the published status.
            checkDataSharePermissionAndUpdateStatus()
        }

    /**
     * Deletes the followers subscription.
     * @param contactId
     * @return [Result] object.
     */
    override suspend fun deleteFollower(contactId: UUID) =
        clientRequestExecutor.executeWithLog(
            ShareAPIEndpoints.DELETE_FOLLOWER_ENDPOINT.replace("{subscriptionIdPlaceHolder}",
                contactId.toString()), requestMethod = HttpMethod.Delete, TAG = LOG_TAG,
            error = ShareServerError.ACCESS_DENIED
        ) {
            checkDataSharePermissionAndUpdateStatus()
        }

    /**
     * Returns the contact information for the followers with given contact name.
     * @param contactName
     * @return [Result] of FollowerContactInformation.
     */
    override suspend fun getFollower(contactName: String) = clientRequestExecutor.executeAsync(
        ShareAPIEndpoints.GET_FOLLOWER_ENDPOINT.replace("{contactName}", contactName),
        requestMethod = HttpMethod.Get,
        error = ShareServerError.ACCESS_DENIED,
        deserializeResponse = { it.fromJsonToFollowerContactInformation() }) {
        checkDataSharePermissionAndUpdateStatus()
    }

    /**
     * Returns a list of all followers and their current authorization state.
     */
    override suspend fun getFollowersAndState() = clientRequestExecutor.executeAsyncDeserializeList(
        ShareAPIEndpoints.GET_FOLLOWERS_AND_STATE_ENDPOINT, requestMethod = HttpMethod.Get,
        error = ShareServerError.ACCESS_DENIED,
        FollowerInformation::fromJsonToFollowerInformation
    ) {
        checkDataSharePermissionAndUpdateStatus()
    }

    /**
     * Updates the authorization status for a shared subscription with a follower.
     * @param subscriptionId
     * @param permission
     * @return [Result] object.
     */
    override suspend fun updateFollowerPermission(
        subscriptionId: UUID, permission: Int
    ): Result<String, SecureNetworkingResult.Error> {
        // The permission is sent as a quoted JSON string, not a number. For example, 2 becomes the
        // body "2" with the quotes included.
        val requestBody = "\"$permission\""

        val result = clientRequestExecutor.executeWithLog(
            ShareAPIEndpoints.UPDATE_FOLLOWER_PERMISSION_ENDPOINT.replace(
                "{subscriptionIdPlaceHolder}", subscriptionId.toString()
            ), HttpMethod.Put, requestBody, TAG = LOG_TAG, error = ShareServerError.ACCESS_DENIED
        ) {
            checkDataSharePermissionAndUpdateStatus()
        }

        // Failures are only logged here. The caller still gets the unchanged result.
        checkResultForErrorLogs(result, "updateFollowerPermission failed: ")
        return result
    }

    /**
     * Post alert event concrete implementation to queue.
     * @param alertEvent object
     * @param alertType object
     * @return [Boolean] whether or not the preconditions check out or not.
     */
    override suspend fun postAlertEvent(
        alertEvent: ShareAlertEventRecord, alertType: CloudAlertType
    ): Boolean {
        ddLog(LOG_TAG, "postAlertEvent", INFO)
        // With the server unavailable, nothing is queued and false is returned. getAlertEvents
        // then keeps the record in the store.
        if (!clientRequestExecutor.isServerAvailable()) return false

        val shareAlertEventRecord = LocalUtilities.toPostEvent(alertType, alertEvent)
        // The post runs asynchronously, so true means the event was handed off, not that the
        // server accepted it.
        logAlertEvents(shareAlertEventRecord)
        return true
    }

    /**
     * Post the alert events to the server.
     * @param postEvent object
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun logAlertEvents(postEvent: PostEvents) {
        // The body is serialized once, so the buffered retry carries exactly the JSON that was
        // attempted.
        val requestBody = postEvent.toJson()

        // A failed post goes to the executor's buffer under the event's requestId instead of being
        // dropped.
        asyncOperation(LOG_TAG, ddLogMode = ERROR,
            performTask = {
                clientRequestExecutor.executeWithLog(
                    ShareAPIEndpoints.POST_ALERT_EVENT,
                    HttpMethod.Post,
                    requestBody,
                    postEvent.requestId,
                    TAG = LOG_TAG,
                    error = ShareServerError.ACCESS_DENIED
                ) {
                    checkDataSharePermissionAndUpdateStatus()
                }
            }, saveToBuffer = {
                clientRequestExecutor.saveFailedPostToBuffer(
                    postEvent.requestId, ShareAPIEndpoints.POST_ALERT_EVENT, requestBody
                )
            }
        )
    }

    override suspend fun processAlertEvents() {
        // Failures while draining stored events are only logged, not buffered. Records that were
        // not deleted stay in the store for the next run.
        asyncOperation(LOG_TAG, ddLogMode = ERROR,
            performTask = {
                getAlertEvents()
            }, saveToBuffer = {
                ddLog(
                    LOG_TAG,
                    "processAlertEvents getCgmEvent exception: ${it.localizedMessage} ${it.stackTrace.joinToString()}",
                    ERROR
                )
            }
        )
    }

    /**
     * Posts the stored alert events in batches and deletes each one that was posted.
     * @return the stored alert events.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun getAlertEvents(): List<ShareAlertEventRecord> {
        // A null query result counts as nothing to send.
        val alertEvents = authManager.queryAlertEvents() ?: return emptyList()

        // Events are walked in batches of 20, and batches run one after another. For example, 45
        // events go as 20, 20, then 5. Order within and across batches follows the query result.
        alertEvents.chunked(20).forEach { batch ->
            batch.forEach { shareAlertEventRecord ->
                val alertType = shareAlertEventRecord.type

                // Deletion depends only on postAlertEvent's precondition, not on server
                // confirmation. Delivery failures after that are covered by the failed-post
                // buffer.
                if (postAlertEvent(shareAlertEventRecord, alertType)) {
                    authManager.deleteAlertEvent(shareAlertEventRecord)
                }
            }
        }
        // The full queried list is returned, including records that stayed in the store because
        // the server was unavailable.
        return alertEvents
    }

    /**
     * Post EGV glucose events to server.
     * @param sensorReading object
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun postGlucoseEvents(sensorReading: SensorReading) {
        // Read once, before the async work, so the debug log, the saved upload data and the
        // buffered retry all use the same value. It is null if any part of the reading is missing.
        val egvTxTime = sensorReading.sensorReading?.sensorReadingData?.txTime

        asyncOperation(LOG_TAG, ddLogMode = ERROR,
            performTask = {
                ddLog(
                    LOG_TAG,
                    "postGlucoseEvents egvTxTime:$egvTxTime " +
                            "timestamp:${sensorReading.timestamp}", DEBUG
                )
                clientRequestExecutor.executeWithLog(
                    ShareAPIEndpoints.CURRENT_SENSOR_READING,
                    requestMethod = HttpMethod.Post,
                    requestBody = sensorReading.toJson(),
                    TAG = LOG_TAG,
                    error = ShareServerError.ACCESS_DENIED
                ) {
                    checkDataSharePermissionAndUpdateStatus()
                    // Runs after the permission check. The saved upload data comes last in this
                    // callback.
                    isUploadNeeded(sensorReading, sensorReading.timestamp)

                    // A null txTime is skipped and only the timestamp is stored. See
                    // saveGlucoseUploadData.
                    saveGlucoseUploadData(egvTxTime, sensorReading.timestamp)
                }
            }, saveToBuffer = {
                clientRequestExecutor.saveFailedPostToBuffer(
                    egvTxtime = egvTxTime?.toLong(),
                    endpoint = ShareAPIEndpoints.CURRENT_SENSOR_READING,
                    requestBody = sensorReading.toJson()
                )
            }
        )
    }

    @VisibleForTesting
    internal fun updateTxId(txId: String?) {
        clientRequestExecutor.updateTxId(txId)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun fetchIsMonitoringActive(): Boolean? =
        UDPServerManager.getOutputInfo(ServerProfileStatus.STARTSHARING)

    @VisibleForTesting
    internal suspend fun fetchEgvTime(): UInt? =
        try {
            // The bytes are turned into an unsigned 32-bit value. An input that does not fit
            // throws IllegalArgumentException, which is logged, and the EGV time is then reported
            // as null.
            UDPServerManager.getBytesOutputInfo(ServerProfileStatus.EGVTIME)?.toUIntReversed()
        } catch (iae: IllegalArgumentException) {
            ddLog(
                LOG_TAG,
                "EGV time shouldn't be longer than ${Integer.SIZE} bits ${iae.stackTraceToString()}",
                ERROR
            )
            null
        }

    @VisibleForTesting
    internal fun updateEgvTime(egvTime: UInt?) {
        clientRequestExecutor.updateEgvTime(egvTime)
    }

    @VisibleForTesting
    internal suspend fun fetchTxId(): String? =
        UDPServerManager.getOutputInfo(ServerProfileStatus.TXID)

    override suspend fun updateRuntimeInfo(): Result<String, SecureNetworkingResult.Error> {
        val requestBody = runtimeInformation.toJson()
        // The runtime information is serialized when this is called, so later changes need another
        // call.
        val result = clientRequestExecutor.executeWithLog(
            ShareAPIEndpoints.RUNTIME_INFORMATION_ENDPOINT,
            requestMethod = HttpMethod.Post,
            requestBody = requestBody,
            TAG = LOG_TAG,
            error = ShareServerError.ACCESS_DENIED
        ) {
            checkDataSharePermissionAndUpdateStatus()
        }

        // Failures are logged and the result is passed back unchanged.
        checkResultForErrorLogs(result, "updateRuntimeInfo failed: ")
        return result
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun registerDeviceSerialNumberIfRequired(txId: String): Boolean =
        clientRequestExecutor.registerDeviceSerialNumberIfRequired(txId)

    /**
     * Returns an error result holding a server error with the given code and message.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun <T> createNewDeniedServerError(
        code: ServerErrorCode, message: String
    ): Result<T, SecureNetworkingResult.Error> = Result.Error(
        SecureNetworkingResult.Error(code, message)
    )

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun checkDataSharePermissionAndUpdateStatus() {
        // The last check always wins. Concurrent requests can overwrite each other's status, and
        // collectors of shareServiceStatusFlow see each write.
        shareServiceStatusChannel.value = checkDataSharePermission()
    }

    /**
     * Get the last glucose upload time.
     */
    internal suspend fun getGlucoseUploadTime(): Long =
        getKeystoreManager().get(KEY_GLUCOSE_UPLOAD_TIME)?.toLong() ?: 0

    /**
     * Set the last glucose upload time.
     */
    internal fun setGlucoseUploadTime(value: Long) {
        runBlockingTemporary {
            // Stored as a decimal string under the same key that saveGlucoseUploadData writes.
            // getGlucoseUploadTime parses it back and returns 0 when unset.
            getKeystoreManager().set(KEY_GLUCOSE_UPLOAD_TIME, value.toString())
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun saveGlucoseUploadData(egvTxTime: UInt? = null, timestamp: Long? = null) {
        runBlockingTemporary {
            val keystoreManager = getKeystoreManager()
            // Each value is written only when non-null, so a missing txTime never clears a
            // previously saved one.
            egvTxTime?.let { keystoreManager.saveEgvTxTime(egvTxTime) }
            // Same key as setGlucoseUploadTime. Whichever writes last determines what
            // getGlucoseUploadTime returns.
            timestamp?.let { keystoreManager.set(KEY_GLUCOSE_UPLOAD_TIME, timestamp.toString()) }
        }
    }

    internal val systemService: ICgmSystemService
        get() = InjectedValues.get(ICgmSystemService::class)

    private fun checkDataSharePermission(): IShareService.ShareServiceStatus =
        when {
            authManager.isServerAccessGranted -> IShareService.ShareServiceStatus.Ready
            authManager.isDataSharedPermitted == false -> IShareService.ShareServiceStatus.DataConsentNotGranted
            !authManager.isLoggedIn -> IShareService.ShareServiceStatus.LoginRequired
            else -> IShareService.ShareServiceStatus.NotReady
        }

    private fun setAlertUploadTime(newTime: Long?) {
        settingsService.setKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_ALERT_POST_EVENT_UPLOAD_TIME_KEY.rawKey,
            newTime ?: 0L
        )
    }

    private fun setEgvTxTime(newTime: UInt?) {
        if (newTime == null) {
            settingsService.deleteKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey
            )
        } else {
            settingsService.setKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey,
                newTime
            )
        }
    }

    private fun setTxId(newTxId: String?) {
        if (newTxId.isNullOrEmpty()) {
            settingsService.deleteKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_TX_ID_KEY.rawKey
            )
        } else {
            settingsService.setKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_TX_ID_KEY.rawKey,
                newTxId
            )
        }
    }

    internal suspend fun uploadGlucoseRealtimeRecords(startTime: Long) {
        val currentTime = timeProvider.getCurrentTime().epochTime
        val unit = TimeUnit.DAYS
        // Never look back more than one day.
        val queryStart =
            if (currentTime - startTime > unit.toMillis(1L)) currentTime - unit.toMillis(1L) else startTime
        val sensorReadings = systemService.getSensorReadings(queryStart, currentTime)
        if (sensorReadings is Result.Success) {
            uploadGlucoseRealtimeRecords(sensorReadings.value)
        }
    }

    private suspend fun isUploadNeeded(reading: SensorReading, readingTime: Long): Boolean {
        val txId = fetchTxId()
        if (txId != null && txId != reading.txId) {
            return true
        }

        val egvTime = fetchEgvTime()
        if (egvTime != null) {
            return egvTime < reading.egvTxTime
        }

        return getGlucoseUploadTime() < readingTime
    }

    private fun checkResultForErrorLogs(
        result: Result<String, out SecureNetworkingResult.Error>,
        message: String
    ) {
        if (result is Result.Failure) {
            val text = message + result.reason.description
            val tagSeed = u861_.`ࡡ`()
            val tagKey = ((tagSeed.inv() or 0x2f43) and (tagSeed or 0xffffd0bc.toInt())).toShort().toInt()
            val offsetSeed = u861_.`ࡡ`()
            val tagOffset = ((offsetSeed.inv() and 0x4063.inv()) or (0x4063 and offsetSeed)).toShort().toInt()
            val tagCodePoints = IntArray(12)
            val tagReader = u868u861("")
            var tagLength = 0
            while (tagReader.`ࡳ`()) {
                val encoded = tagReader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(encoded)
                tagCodePoints[tagLength] =
                    decoder.`_ᫀ_6`((tagKey + tagLength) + decoder.`ࡨ`(encoded) + tagOffset)
                tagLength++
            }
            developerLogger.d(String(tagCodePoints, 0, tagLength), text)
        }
    }

    override val currentShareServiceStatus: IShareService.ShareServiceStatus
        get() = shareServiceStatusChannel.value

    suspend fun checkAndEmitShareServiceStatus() {
        shareServiceStatusChannel.emit(checkDataSharePermission())
    }

    fun postLogCodes(realtimeEvents: PostEvents) {
        for (event in realtimeEvents.events) {
            val eventType = event.eventType
            val prefixKey = (_u1ad8u1ada.`ࡡ`() xor 0x1a07).toShort().toInt()
            val prefixChars = IntArray(17)
            val prefixCursor = u868u861("")
            var prefixLength = 0
            while (prefixCursor.`ࡳ`()) {
                val codePoint = prefixCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                prefixChars[prefixLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (prefixKey + prefixLength))
                prefixLength++
            }
            val prefix = String(prefixChars, 0, prefixLength)
            val message = prefix + eventType
            val tagBase = (_u1acfu1ada.`ࡡ`() xor 0x3fe7).toShort().toInt()
            val tagStep = (_u1acfu1ada.`ࡡ`() xor 0x972).toShort().toInt()
            val tagChars = IntArray(12)
            val tagCursor = u868u861("")
            var tagLength = 0
            while (tagCursor.`ࡳ`()) {
                val codePoint = tagCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                tagChars[tagLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - ((tagLength * tagStep) xor tagBase))
                tagLength++
            }
            val tag = String(tagChars, 0, tagLength)
            developerLogger.v(tag, message)
            for (record in event.events) {
                developerLogger.v(tag, prefix + record)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun uploadGlucoseRealtimeRecords(sensorReadings: List<SensorReading>) {
        if (sensorReadings.isEmpty()) return

        val selectedSensorReadingsToUpload = mutableListOf<SensorReading>()
        sensorReadings.forEach { sensorReading ->
            if (!sensorReading.sensorReadingTimestamp.isCertain || !sensorReading.isNominal()) return@forEach

            val uploadTimestamp = timeProvider.getCurrentTime().epochTime
            if (isUploadNeeded(sensorReading, uploadTimestamp)) {
                selectedSensorReadingsToUpload.add(sensorReading)
            }
        }

        val glucoseRealtimeRecords = selectedSensorReadingsToUpload.map { sensorReading ->
            GlucoseRealtimeRecord(sensorReading, timeProvider, sourceStream)
        }

        val currentUTCTimestamp = Date(timeProvider.getCurrentTime().epochTime)

        val maxTimestampSensorReading = sensorReadings.maxBy { it.egvTxTime }

        glucoseRealtimeRecords.takeIf { it.isNotEmpty() }
                ?.let { filteredGlucoseRealtimeRecords ->
                    val postEvents =
                            listOf(
                                    RealtimeEvent(
                                            eventType = PostEventType.Glucose.value,
                                            eventData = filteredGlucoseRealtimeRecords
                                    )
                            )

                    val postEventsToUpload =
                            PostEvents(
                                    currentUTCTimestamp.toIso8601LocalFormat(),
                                    postEvents
                            )

                    when (val postEventsResult = UDPServerManager.postEvents(postEventsToUpload)) {
                        is Result.Success -> {
                            saveGlucoseUploadData(
                                    maxTimestampSensorReading.egvTxTime,
                                    currentUTCTimestamp.time
                            )
                            eventLogger.eventLoggerUploadResultSuccess(
                                    postEventsToUpload.sequenceTimestamp,
                                    postEventsToUpload.events.size
                            )
                        }
                        is Result.Failure -> {
                            eventLogger.eventLoggerUploadResultFailure(
                                    postEventsToUpload.sequenceTimestamp,
                                    postEventsToUpload.events.size,
                                    postEventsResult
                            )
                            val failureString = (postEventsResult.reason as SecureNetworkingResult.Error).description
                            developerLogger.d(TAG, "" + failureString)
                        }
                    }
                }
                ?: saveGlucoseUploadData(
                        maxTimestampSensorReading.egvTxTime,
                        currentUTCTimestamp.time
                )
    }


    internal val authManager: IAuthManager
        get() = InjectedValues.get(IAuthManager::class)

    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)
}


fun String.dateFromDisplayTimeG6(): Date {
    // Patterns are kept encoded and decoded at runtime
    val patternSeed = RandomSource2.nextInt()
    val datePattern = CryptoUtils.decode(
        "",
        (patternSeed xor 0x6c84).inv().toShort(),
        (RandomSource2.nextInt() xor 0xffff83d3.toInt()).toShort()
    )

    val offsetKey = (IntSourceC.nextInt() xor 0x2169).toShort()
    val offsetCodes = IntArray(3)
    val offsetCursor = CharCursor("")
    var offsetLength = 0
    while (offsetCursor.hasNext()) {
        val unit = offsetCursor.next()
        val charset = CharacterSet.of(unit)
        offsetCodes[offsetLength] =
            charset.fromCode(offsetKey + offsetKey + offsetKey + offsetLength + charset.toCode(unit))
        offsetLength++
    }
    val offsetPattern = String(offsetCodes, 0, offsetLength)

    val formatter = DateTimeFormatterBuilder()
        .appendPattern(datePattern)
        .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
        .appendPattern(offsetPattern)
        .toFormatter(Locale.US);

    try {
        return Date.from(OffsetDateTime.parse(this, formatter).toInstant())
    } catch (ex: Exception) {
        // The error message prefix is kept encoded as well
        val messageSeed = MersenneTwister.nextInt()
        val messageKey = (messageSeed xor 0x7cba).toShort()
        val messageStep = (MersenneTwister.nextInt() xor 0x19b9).toShort()
        val messageCodes = IntArray(27)
        val messageCursor = CharCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val unit = messageCursor.next()
            val charset = CharacterSet.of(unit)
            messageCodes[messageLength] =
                charset.fromCode(charset.toCode(unit) - ((messageLength * messageStep) xor messageKey.toInt()))
            messageLength++
        }
        throw DateTimeParseException(String(messageCodes, 0, messageLength) + this, this, 0, ex)
    }
}
