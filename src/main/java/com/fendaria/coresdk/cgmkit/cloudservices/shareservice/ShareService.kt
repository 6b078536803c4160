/*
 * Shares the user's glucose readings and alerts with a share server and manages the followers who
 * receive them, plus a string-to-Date parser. At construction the share status is read
 * synchronously from the auth manager. Two coroutines are then launched: one collects
 * authentication status and one runs the state observer that drives uploads. Follower and
 * monitoring calls go through UDPServerManager, and their results are normalised by
 * shareServerResult or shareServerValue. Glucose uploads are filtered against the transmitter ID,
 * EGV transmitter time and upload time held in the settings store, and those markers are moved
 * forward afterwards. Alerts are posted at once when the service is Ready, otherwise stored and
 * later sent in batches by processAlertEvents.
 */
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
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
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
import kotlinx.coroutines.flow.filterNotNull
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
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
    internal val runtimeInformation: RuntimeInformation,
    internal val UDPServerManager: UDPServerManager,
    private val eventLogger: IEventLogger,
    private val shareAlertEventRepo: IShareAlertEventRepository,
    private val developerLogger: IDeveloperLogger,
    private var sourceStream: SourceStream
) : IShareService {
    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. The product is computed in
         * Int and fits, then widened to Long.
         */
        const val TWENTY_FOUR_HOURS: Long = 24 * 60 * 60 * 1000

        @Deprecated("")
        const val INVALID_TRANSMITTER = ""
        @Deprecated("")
        const val DATA_SHARE_CONSENT = ""

        const val TAG = ""
    
    }
    /**
     * Only processAlertEvents takes this lock, so two runs of its read, post and delete sequence
     * never overlap.
     */
    private val mutex = Mutex()
    /**
     * Resolved once at construction. This store holds the transmitter ID, the EGV transmitter time
     * and the glucose and alert upload times that the upload logic compares against.
     */
    private val settingsService =
        InjectedValues.get(IInternalKeysSettingsService::class) as IInternalKeysSettingsService
    internal var shouldSendRuntimeInformation = true
    /**
     * Null means monitoring state is not yet known. isMonitoringActiveFlow filters null out, so
     * collectors see only confirmed values.
     */
    private val isMonitoringActiveChannel = MutableStateFlow<Boolean?>(null)
    /**
     * The initial status is computed on the constructing thread before the init block runs, so the
     * status flow already holds a real value when the coroutines below start.
     */
    private val shareServiceStatusChannel: MutableStateFlow<IShareService.ShareServiceStatus> = runBlocking {
        MutableStateFlow(checkDataSharePermission())
    }
    init {
        // Coroutine context names are stored encoded and decoded at runtime.
        val authContextName = run {
            val seed = StateRegisters.value()
            // This mask is the seed XOR 0x473c, cut to 16 bits.
            val mask = (seed.inv() and 0x473c or (0x473c.inv() and seed)).toShort()
            val codes = IntArray(43)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharacterSet.of(code)
                // Each code point is shifted back by three times the mask plus its position. The
                // array has room for 43 code points.
                codes[length] = codec.fromIndex(codec.toIndex(code) - (mask + mask + mask + length))
                length++
            }
            String(codes, 0, length)
        }
        // Inside this coroutine the token request completes before collection starts. This
        // coroutine and the monitor coroutine below run with no ordering between them.
        coroutineScope.launch(CoroutineContextName(authContextName)) {
            authManager.retrieveToken()
            // Each status updates the share status and, once access is granted, sends the runtime information.
            authManager.authStatusFlow.collect(AuthStatusCollector(this@ShareService))
        }
        val monitorSeed = EntropySource.value()
        // The key passed here is the seed XNOR 0x6d0b, that is the bitwise inverse of their XOR,
        // cut to 16 bits.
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
        get() = isMonitoringActiveChannel.asStateFlow().filterNotNull()

    /**
     * Whether to start monitoring (upload glucose values).
     * @return [Boolean].
     */
    override fun isMonitoringActive(): Boolean? = isMonitoringActiveChannel.value

    /**
     * With no stored transmitter ID, an empty string is sent. The flag becomes true only on
     * success, and a failure leaves the previous value.
     */
    override suspend fun startMonitoring(): Result<String, SecureNetworkingResult.Error> =
        shareServerResult(UDPServerManager.startMonitoring(fetchTxId().orEmpty())).also {
            if (it is Result.Success) isMonitoringActiveChannel.value = true
        }

    /**
     * The flag becomes false only on success. Unlike startMonitoring, a missing ID is passed on as
     * null.
     */
    override suspend fun stopMonitoring(): Result<String, SecureNetworkingResult.Error> =
        shareServerResult(UDPServerManager.stopMonitoring(fetchTxId())).also {
            if (it is Result.Success) isMonitoringActiveChannel.value = false
        }

    /**
     * Pause and resume act on one subscription and leave isMonitoringActiveChannel unchanged.
     */
    override suspend fun pauseMonitoring(subscriptionId: UUID): Result<String, SecureNetworkingResult.Error> =
        shareServerResult(UDPServerManager.pauseMonitoringFor(subscriptionId))

    override suspend fun resumeMonitoring(subscriptionId: UUID): Result<String, SecureNetworkingResult.Error> =
        shareServerResult(UDPServerManager.resumeMonitoringFor(subscriptionId))

    override suspend fun updateFollower(updateFollowerInformation: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error> =
        shareServerResult(UDPServerManager.updateFollower(updateFollowerInformation))

    /**
     * Calls that expect a body go through shareServerValue, so an answer with no body becomes an
     * OtherError failure.
     */
    override suspend fun inviteFollower(followerInvitation: FollowerInvitation): Result<SubscriptionInformation, SecureNetworkingResult.Error> =
        shareServerValue(UDPServerManager.inviteFollower(followerInvitation))

    override suspend fun deleteFollower(contactId: UUID): Result<String, SecureNetworkingResult.Error> =
        shareServerResult(UDPServerManager.deleteFollower(contactId))

    override suspend fun getFollower(contactName: String): Result<FollowerContactInformation, SecureNetworkingResult.Error> =
        shareServerValue(UDPServerManager.getFollowerByContact(contactName))

    override suspend fun getFollowersAndState(): Result<List<FollowerInformation>, SecureNetworkingResult.Error> =
        shareServerValue(UDPServerManager.getFollowersAndStates())

    override suspend fun updateFollowerPermission(contactId: UUID, permission: Int): Result<String, SecureNetworkingResult.Error> {
        // A failure is logged with this prefix followed by the error description, and then
        // returned unchanged to the caller.
        val result = shareServerResult(UDPServerManager.updateFollowerPermissions(contactId, permission))
        checkResultForErrorLogs(result, "updateFollowerPermission failed: ")
        return result
    }

    override suspend fun updateRuntimeInfo(): Result<String, SecureNetworkingResult.Error> {
        val result = shareServerResult(UDPServerManager.updateRuntimeInformation(runtimeInformation))
        checkResultForErrorLogs(result, "updateRuntimeInfo failed: ")
        return result
    }

    /**
     * Posts one alert event to the share server; when it can't be posted (no data share, or the post fails)
     * it is kept in the alert store for [processAlertEvents].
     * @return whether the event was posted.
     */
    override suspend fun postAlertEvent(alertEvent: ShareAlertEventRecord, alertType: CloudAlertType): Boolean {
        developerLogger.d(TAG, "postAlertEvent ${alertType.name}")
        // When the status is not Ready, the && short-circuits, no network call is made and the
        // event goes straight to the store.
        val isPosted = shareServiceStatus == IShareService.ShareServiceStatus.Ready && postAlertRecords(listOf(alertEvent))
        if (!isPosted) {
            shareAlertEventRepo.saveShareAlertRecord(alertEvent)
        }
        return isPosted
    }

    /** Posts the stored alert events since the last alert upload, 20 to a post, deleting those posted. */
    override suspend fun processAlertEvents() {
        // Checked before taking the lock, so nothing is read or deleted when sharing is
        // unavailable.
        if (shareServiceStatus != IShareService.ShareServiceStatus.Ready) return
        mutex.withLock {
            // The stored alert upload time defaults to 0 when never set, so all stored records are
            // then fetched.
            val lastUpload = settingsService.getKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_ALERT_POST_EVENT_UPLOAD_TIME_KEY.rawKey,
                Long::class.java
            ) ?: 0L
            val alertEvents = shareAlertEventRepo.getShareAlertRecords(lastUpload).orEmpty()
            // For example, 45 records go out as batches of 20, 20 and 5. If the second batch
            // fails, the first is already deleted, the remaining 25 stay stored, and the return
            // leaves withLock, which still releases the mutex.
            for (batch in alertEvents.chunked(20)) {
                if (!postAlertRecords(batch)) return
                shareAlertEventRepo.deleteAlertList(batch)
            }
            // Reached only when every batch posted, and only when there was at least one record,
            // so the upload time moves to now only after a full drain.
            if (alertEvents.isNotEmpty()) {
                setAlertUploadTime(timeProvider.getCurrentTime().epochTime)
            }
        }
    }

    private suspend fun postAlertRecords(records: List<ShareAlertEventRecord>): Boolean {
        // All records go into one Alert event, stamped with the current time in local ISO 8601
        // form.
        val postEvents = PostEvents(
            Date(timeProvider.getCurrentTime().epochTime).toIso8601LocalFormat(),
            listOf(RealtimeEvent(PostEventType.Alert.value, records))
        )
        // Events are logged before the post is sent, so they appear in the log even when the post
        // fails.
        postLogCodes(postEvents)
        val result = shareServerResult(UDPServerManager.postEvents(postEvents))
        checkResultForErrorLogs(result, "postAlertEvents failed: ")
        return result is Result.Success
    }

    /** Posts the current reading, when it is one the share server has not had yet. */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun postGlucoseEvents(sensorReading: SensorReading) {
        // The single reading still passes through the certainty, nominal and isUploadNeeded
        // filters of the list overload.
        uploadGlucoseRealtimeRecords(listOf(sensorReading))
    }

    /** Starts the observation of the transmitter state that drives the glucose and alert uploads. */
    private suspend fun monitorShareService() {
        // Called only from the coroutine launched in init, and suspends for as long as observe
        // does.
        LocalStateObserver(this).observe()
    }

    internal suspend fun <T> collectState(flow: Flow<T>, collector: FlowCollector<T>) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(collector)
    }

    @VisibleForTesting
    internal fun updateTxId(txId: String?) {
        // Null or empty deletes the stored ID; see setTxId.
        setTxId(txId)
    }

    /** Asks the share server whether this device's monitoring is on; null when unknown. */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun fetchIsMonitoringActive(): Boolean? {
        // With no stored ID, the cached flag is returned and no request is made.
        val deviceSerialNumber = fetchTxId() ?: return isMonitoringActiveChannel.value
        val isActive = UDPServerManager.isMonitoringActive(deviceSerialNumber).resultValue
        // When the server gives no value, the cached flag is kept and null is returned.
        if (isActive != null) {
            isMonitoringActiveChannel.value = isActive
        }
        return isActive
    }

    /**
     * Reads back the Long written by setEgvTxTime. Values written from a UInt lie in 0 to
     * 4,294,967,295, so toUInt returns them exactly.
     */
    @VisibleForTesting
    internal suspend fun fetchEgvTime(): UInt? =
        settingsService.getKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey,
            Long::class.java
        )?.toUInt()

    @VisibleForTesting
    internal fun updateEgvTime(egvTime: UInt?) {
        setEgvTxTime(egvTime)
    }

    @VisibleForTesting
    internal suspend fun fetchTxId(): String? =
        settingsService.getKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_TX_ID_KEY.rawKey,
            String::class.java
        )

    /** Registers the transmitter's serial number with the share server once; true when it is registered. */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun registerDeviceSerialNumberIfRequired(txId: String): Boolean {
        // An ID already stored skips the request, so registration happens once per transmitter.
        if (fetchTxId() == txId) return true
        val result = shareServerResult(UDPServerManager.register(txId))
        checkResultForErrorLogs(result, "register failed: ")
        if (result is Result.Success) {
            // The ID is stored only on success, so a failed registration is retried on the next
            // call.
            setTxId(txId)
        }
        return result is Result.Success
    }

    /**
     * Get the last glucose upload time.
     */
    internal suspend fun getGlucoseUploadTime(): Long =
        settingsService.getKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_GLUCOSE_POST_EVENT_UPLOAD_TIME_KEY.rawKey,
            Long::class.java
        ) ?: 0L

    /**
     * Set the last glucose upload time.
     */
    internal fun setGlucoseUploadTime(value: Long) {
        settingsService.setKeyValueWithNoFilter(InternalKey.SHARE_SERVICE_GLUCOSE_POST_EVENT_UPLOAD_TIME_KEY.rawKey, value)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun saveGlucoseUploadData(egvTxTime: UInt? = null, timestamp: Long? = null) {
        // Each value is written only when given, so a missing txTime never clears a saved one.
        egvTxTime?.let { setEgvTxTime(it) }
        timestamp?.let { setGlucoseUploadTime(it) }
    }

    /** A call the server answered without a readable body still succeeded: its text is then empty. */
    private fun shareServerResult(result: Result<String?, SecureNetworkingResult.Error>): Result<String, SecureNetworkingResult.Error> =
        when (result) {
            is Result.Success -> Result.Success(result.value.orEmpty())
            is Result.Failure -> result
        }

    /** An answer whose body can't be read is an error where a value is wanted. */
    private fun <T> shareServerValue(result: Result<T?, SecureNetworkingResult.Error>): Result<T, SecureNetworkingResult.Error> =
        when (result) {
            is Result.Success -> result.value?.let { Result.Success(it) } ?: Result.Failure(SecureNetworkingResult.Error.OtherError())
            is Result.Failure -> result
        }


    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun checkDataSharePermissionAndUpdateStatus() {
        shareServiceStatusChannel.value = checkDataSharePermission()
    }

    /**
     * Resolved from InjectedValues on each access rather than cached.
     */
    internal val systemService: ICgmSystemService
        get() = InjectedValues.get(ICgmSystemService::class)

    private fun checkDataSharePermission(): IShareService.ShareServiceStatus =
        when {
            // Order matters: granted access wins first. Consent is checked only when it is
            // explicitly false, so a null consent falls through. For example, logged in with null
            // consent and no access gives NotReady.
            authManager.isServerAccessGranted -> IShareService.ShareServiceStatus.Ready
            authManager.isDataSharedPermitted == false -> IShareService.ShareServiceStatus.DataConsentNotGranted
            !authManager.isLoggedIn -> IShareService.ShareServiceStatus.LoginRequired
            else -> IShareService.ShareServiceStatus.NotReady
        }

    /**
     * Null is stored as 0, which makes the next processAlertEvents read every stored record.
     */
    private fun setAlertUploadTime(newTime: Long?) {
        settingsService.setKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_ALERT_POST_EVENT_UPLOAD_TIME_KEY.rawKey,
            newTime ?: 0L
        )
    }

    private fun setEgvTxTime(newTime: UInt?) {
        // Deleting the key makes fetchEgvTime return null, so isUploadNeeded falls back to the
        // glucose upload time.
        if (newTime == null) {
            settingsService.deleteKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey
            )
        } else {
            // Stored as a Long, which fetchEgvTime reads back.
            settingsService.setKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey,
                newTime.toLong()
            )
        }
    }

    private fun setTxId(newTxId: String?) {
        // An empty ID is treated like null and removes the key.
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
        // Example: now = 100,000,000 ms and startTime = 0. The gap exceeds 86,400,000, so the
        // query starts at 13,600,000. With startTime = 50,000,000, the gap is under a day and
        // startTime is used as is.
        val currentTime = timeProvider.getCurrentTime().epochTime
        val unit = TimeUnit.DAYS
        // Never look back more than one day.
        val queryStart =
            if (currentTime - startTime > unit.toMillis(1L)) currentTime - unit.toMillis(1L) else startTime
        val sensorReadings = systemService.getSensorReadings(queryStart, currentTime)
        // A failed query is dropped without logging or retry.
        if (sensorReadings is Result.Success) {
            uploadGlucoseRealtimeRecords(sensorReadings.value)
        }
    }

    private suspend fun isUploadNeeded(reading: SensorReading, readingTime: Long): Boolean {
        val txId = fetchTxId()
        // A reading from a transmitter other than the stored one is uploaded before any time
        // check. With no stored ID, this check is skipped.
        if (txId != null && txId != reading.txId) {
            return true
        }

        val egvTime = fetchEgvTime()
        if (egvTime != null) {
            // Example: a stored EGV time of 300 rejects a reading at 300 and accepts one at 301.
            return egvTime < reading.egvTxTime
        }

        // Used only when no EGV time is stored. The caller passes the current time here, so this
        // compares the last upload time with now.
        return getGlucoseUploadTime() < readingTime
    }

    internal fun checkResultForErrorLogs(
        result: Result<String?, out SecureNetworkingResult.Error>,
        message: String
    ) {
        // Only failures are logged, with the message followed by the error description.
        if (result is Result.Failure) {
            val text = message + result.reason.description
            val tagSeed = u861_.`ࡡ`()
            // Equals the low 16 bits of the seed XNOR 0x2f43, because 0xffffd0bc is the inverse of
            // 0x2f43, sign-extended back to Int.
            val tagKey = ((tagSeed.inv() or 0x2f43) and (tagSeed or 0xffffd0bc.toInt())).toShort().toInt()
            val offsetSeed = u861_.`ࡡ`()
            // Equals the seed XOR 0x4063, cut to 16 bits and sign-extended.
            val tagOffset = ((offsetSeed.inv() and 0x4063.inv()) or (0x4063 and offsetSeed)).toShort().toInt()
            // The loop writes one entry per code point, so the source text must yield at most 12
            // code points or the write runs past the array.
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

    val currentShareServiceStatus: IShareService.ShareServiceStatus
        get() = shareServiceStatusChannel.value

    suspend fun checkAndEmitShareServiceStatus() {
        shareServiceStatusChannel.emit(checkDataSharePermission())
    }

    internal fun postLogCodes(realtimeEvents: PostEvents) {
        // The prefix and tag are rebuilt for every event. The event type is logged once, then each
        // record is logged on its own line.
        for (event in realtimeEvents.events) {
            val eventType = event.eventType
            // The prefix key is the seed XOR 0x1a07, cut to 16 bits. Each code point is shifted
            // back by this key plus its position, into a 17-entry array.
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
                // Here the shift is position × step XOR base, so it changes with every character,
                // into a 12-entry array.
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
        // This return guarantees the list is non-empty, which the maxBy below relies on.
        if (sensorReadings.isEmpty()) return

        val selectedSensorReadingsToUpload = mutableListOf<SensorReading>()
        sensorReadings.forEach { sensorReading ->
            if (!sensorReading.sensorReadingTimestamp.isCertain || !sensorReading.isNominal) return@forEach

            // The current time is read per reading and passed as the reading time to
            // isUploadNeeded.
            val uploadTimestamp = timeProvider.getCurrentTime().epochTime
            if (isUploadNeeded(sensorReading, uploadTimestamp)) {
                selectedSensorReadingsToUpload.add(sensorReading)
            }
        }

        val glucoseRealtimeRecords = selectedSensorReadingsToUpload.map { sensorReading ->
            GlucoseRealtimeRecord(sensorReading, timeProvider, sourceStream)
        }

        // One timestamp serves as both the post's sequence time and the upload time saved on
        // success.
        val currentUTCTimestamp = Date(timeProvider.getCurrentTime().epochTime)

        // Taken over all given readings, including those filtered out, so the saved EGV time can
        // pass readings that were skipped.
        val maxTimestampSensorReading = sensorReadings.maxBy { it.egvTxTime }

        glucoseRealtimeRecords.takeIf { it.isNotEmpty() }
                ?.let { filteredGlucoseRealtimeRecords ->
                    val postEvents =
                            listOf(
                                    RealtimeEvent(
                                            eventType = PostEventType.Glucose.value,
                                            events = filteredGlucoseRealtimeRecords
                                    )
                            )

                    val postEventsToUpload =
                            PostEvents(
                                    currentUTCTimestamp.toIso8601LocalFormat(),
                                    postEvents
                            )

                    // On failure nothing is saved, so the same readings qualify again on the next
                    // run.
                    when (val postEventsResult = shareServerResult(UDPServerManager.postEvents(postEventsToUpload))) {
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


    /**
     * The auth manager and the time provider are resolved from InjectedValues on each access.
     */
    internal val authManager: IAuthManager
        get() = InjectedValues.get(IAuthManager::class)

    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)
}


/**
 * Parses this text into a Date in three parts: a date pattern, an optional fraction of a second of
 * 0 to 9 digits after a decimal point (the point is left out when there are no digits), and an
 * offset pattern.
 */
fun String.dateFromDisplayTimeG6(): Date {
    // Patterns are kept encoded and decoded at runtime
    val patternSeed = RandomSource2.nextInt()
    val datePattern = CryptoUtils.decode(
        "",
        (patternSeed xor 0x6c84).inv().toShort(),
        (RandomSource2.nextInt() xor 0xffff83d3.toInt()).toShort()
    )

    // The key is the seed XOR 0x2169, cut to 16 bits. Each of at most 3 code points is shifted by
    // three times the key plus its position.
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

    // Locale.US is fixed, so parsing does not depend on the device locale.
    val formatter = DateTimeFormatterBuilder()
        .appendPattern(datePattern)
        .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
        .appendPattern(offsetPattern)
        .toFormatter(Locale.US);

    try {
        // The offset read from the text fixes the instant, so the result does not depend on the
        // device time zone.
        return Date.from(OffsetDateTime.parse(this, formatter).toInstant())
    } catch (ex: Exception) {
        // The error message prefix is kept encoded as well
        val messageSeed = MersenneTwister.nextInt()
        val messageKey = (messageSeed xor 0x7cba).toShort()
        // The message prefix uses the same position × step XOR key shift as postLogCodes, into 27
        // entries.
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
        // Any parse failure is rethrown as DateTimeParseException. The message is the prefix plus
        // the input, the error index is 0, and the original exception is the cause.
        throw DateTimeParseException(String(messageCodes, 0, messageLength) + this, this, 0, ex)
    }
}
