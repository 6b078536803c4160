/*
 * Sends the sharer's requests to the share server: monitoring commands, follower management, alert
 * events, glucose readings and runtime information. Most calls go through clientRequestExecutor,
 * and each passes a trailing block that runs checkDataSharePermissionAndUpdateStatus. Monitoring
 * commands go through sendCommandToServer, and the fetch helpers read profile values from
 * UDPServerManager. Stored alert events go through processAlertEvents, then getAlertEvents,
 * postAlertEvent and logAlertEvents. Glucose posts and logAlertEvents run inside asyncOperation,
 * whose saveToBuffer branch stores the request body. The glucose upload time lives in the keystore
 * under KEY_GLUCOSE_UPLOAD_TIME, which postGlucoseEvents, setGlucoseUploadTime and
 * saveGlucoseUploadData write and getGlucoseUploadTime reads.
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

// Members of another version of ShareService, moved out of ShareService.kt, which keeps this version's (the
// sharer-side calls made through UDPServerManager, alert events from IShareAlertEventRepository, glucose posts).
// These name a share client that no file of this version holds (clientRequestExecutor, ShareAPIEndpoints,
// HttpMethod, ShareServerError, ShareServerCommand, ServerProfileStatus, LocalUtilities, asyncOperation, ddLog,
// getKeystoreManager, runBlockingTemporary, KEY_GLUCOSE_UPLOAD_TIME, AuthManager.queryAlertEvents/deleteAlertEvent).
class ShareService {
    /**
     * Start monitoring. Upload to the server enabled.
     * @return [Result] object.
     */
    override suspend fun startMonitoring(): Result<String, SecureNetworkingResult.Error> {
        // The command is sent with no payload, and the result from sendCommandToServer is returned
        // unchanged. pauseMonitoring and resumeMonitoring pass the subscription id as a string
        // payload instead.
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
        // The whole UpdateFollowerInformation is serialized to JSON and sent as the command
        // payload, not just an id.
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
            // isRequestRetryable from the invitation tells the executor whether a retry is
            // allowed. requestId goes along with the JSON body, and the response is deserialized
            // into subscription information.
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
            // The contactId parameter fills the subscription id placeholder of the delete path, so
            // it must be the follower's subscription id.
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
        // contactName is substituted into the path exactly as given, with no encoding in this
        // method.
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
        // The deserializer reference is applied by executeAsyncDeserializeList to build the
        // returned list of FollowerInformation.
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
        // The body is the permission number wrapped in double quotes, a JSON string literal. For
        // example, permission 3 gives the three-character body "3" with the quotes included.
        val requestBody = "\"$permission\""

        // This is a PUT to the permission endpoint, with the subscription id substituted into the
        // path and the quoted permission as the body.
        val result = clientRequestExecutor.executeWithLog(
            ShareAPIEndpoints.UPDATE_FOLLOWER_PERMISSION_ENDPOINT.replace(
                "{subscriptionIdPlaceHolder}", subscriptionId.toString()
            ), HttpMethod.Put, requestBody, TAG = LOG_TAG, error = ShareServerError.ACCESS_DENIED
        ) {
            // The executor receives the same permission check block as the other requests.
            checkDataSharePermissionAndUpdateStatus()
        }

        // The result goes to checkResultForErrorLogs with a message prefix.
        checkResultForErrorLogs(result, "updateFollowerPermission failed: ")
        // The executor's result is returned as is, whether it succeeded or failed.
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
        // The info log is written before the availability check, so it appears even when the
        // method returns false.
        ddLog(LOG_TAG, "postAlertEvent", INFO)
        // false here is the only false result. It tells getAlertEvents to keep the record for a
        // later run.
        if (!clientRequestExecutor.isServerAvailable()) return false

        // The record and its alert type are converted into a PostEvents, which is what
        // logAlertEvents sends. The variable keeps the record's name even though it holds the
        // converted event.
        val shareAlertEventRecord = LocalUtilities.toPostEvent(alertType, alertEvent)
        // The outcome of this post is not returned, because logAlertEvents returns nothing.
        logAlertEvents(shareAlertEventRecord)
        // true means only that the server was reported available and the event was handed to
        // logAlertEvents, not that the server accepted it.
        return true
    }

    /**
     * Post the alert events to the server.
     * @param postEvent object
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun logAlertEvents(postEvent: PostEvents) {
        // The body is serialized once and reused by both branches, so a buffered copy holds the
        // same JSON as the attempted post.
        val requestBody = postEvent.toJson()

        // performTask makes the POST with the event's requestId. saveToBuffer receives a throwable
        // (processAlertEvents reads its message and stack trace) and stores the requestId,
        // endpoint and body through saveFailedPostToBuffer.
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
                    // The permission check block is handed to executeWithLog, just as in the other
                    // requests.
                    checkDataSharePermissionAndUpdateStatus()
                }
            }, saveToBuffer = {
                clientRequestExecutor.saveFailedPostToBuffer(
                    postEvent.requestId, ShareAPIEndpoints.POST_ALERT_EVENT, requestBody
                )
            }
        )
    }

    /**
     * This is the entry point for draining stored alert events into posts.
     */
    override suspend fun processAlertEvents() {
        // Unlike the post helpers, the failure branch here only logs the exception's message and
        // stack trace and buffers nothing. Records left undeleted are still stored and can be
        // picked up on the next call.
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
        // When queryAlertEvents returns null, nothing is posted or deleted, and the result is an
        // empty list.
        val alertEvents = authManager.queryAlertEvents() ?: return emptyList()

        // Batches run one after another and every record is handled on its own, so chunking keeps
        // the original order. For example, 45 events give batches of 20, 20 and 5.
        alertEvents.chunked(20).forEach { batch ->
            batch.forEach { shareAlertEventRecord ->
                val alertType = shareAlertEventRecord.type

                // The type stored on each record becomes the CloudAlertType passed to
                // postAlertEvent.
                if (postAlertEvent(shareAlertEventRecord, alertType)) {
                    // A record is deleted only after postAlertEvent returned true. If the server
                    // was unavailable, the record stays stored for a later run.
                    authManager.deleteAlertEvent(shareAlertEventRecord)
                }
            }
        }
        // The returned list is the full query result, including any records that were not deleted.
        return alertEvents
    }

    /**
     * Post EGV glucose events to server.
     * @param sensorReading object
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun postGlucoseEvents(sensorReading: SensorReading) {
        // egvTxTime is null if the reading, its data or its txTime is null. In that case no tx
        // time is saved, and the buffer entry gets a null tx time.
        val egvTxTime = sensorReading.sensorReading?.sensorReadingData?.txTime

        // performTask logs the tx time and timestamp, then posts the reading's JSON. saveToBuffer
        // stores the same JSON with egvTxTime converted by toLong. Because the UInt becomes a
        // Long, a value above Int.MAX_VALUE, such as 3000000000, stays positive.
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
                    // The block given to the executor runs three steps in order: the permission
                    // check, then isUploadNeeded with the reading and its timestamp, then the
                    // save.
                    checkDataSharePermissionAndUpdateStatus()
                    isUploadNeeded(sensorReading, sensorReading.timestamp)

                    // The tx time goes through saveEgvTxTime, and the timestamp is stored under
                    // KEY_GLUCOSE_UPLOAD_TIME, which is the value getGlucoseUploadTime later
                    // reads.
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
        // The tx id, null included, is passed straight to the executor.
        clientRequestExecutor.updateTxId(txId)
    }

    /**
     * The STARTSHARING profile value is returned as read, and it is null whenever UDPServerManager
     * has none.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun fetchIsMonitoringActive(): Boolean? =
        UDPServerManager.getOutputInfo(ServerProfileStatus.STARTSHARING)

    @VisibleForTesting
    internal suspend fun fetchEgvTime(): UInt? =
        try {
            // When getBytesOutputInfo returns null, the safe call yields null without calling
            // toUIntReversed.
            UDPServerManager.getBytesOutputInfo(ServerProfileStatus.EGVTIME)?.toUIntReversed()
        } catch (iae: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here. The message refers to Integer.SIZE,
            // which is 32 bits, and any other exception reaches the caller.
            ddLog(
                LOG_TAG,
                "EGV time shouldn't be longer than ${Integer.SIZE} bits ${iae.stackTraceToString()}",
                ERROR
            )
            // A failed conversion returns null, the same value as when no bytes are available, so
            // callers cannot tell the two cases apart.
            null
        }

    @VisibleForTesting
    internal fun updateEgvTime(egvTime: UInt?) {
        // The EGV time is forwarded unchanged, null included, to the executor.
        clientRequestExecutor.updateEgvTime(egvTime)
    }

    /**
     * The TXID profile value is returned as read, or null.
     */
    @VisibleForTesting
    internal suspend fun fetchTxId(): String? =
        UDPServerManager.getOutputInfo(ServerProfileStatus.TXID)

    override suspend fun updateRuntimeInfo(): Result<String, SecureNetworkingResult.Error> {
        // runtimeInformation is serialized when this method is called, so the post carries its
        // values at that moment.
        val requestBody = runtimeInformation.toJson()
        // This is a POST to the runtime information endpoint, with the same permission check block
        // as the follower requests.
        val result = clientRequestExecutor.executeWithLog(
            ShareAPIEndpoints.RUNTIME_INFORMATION_ENDPOINT,
            requestMethod = HttpMethod.Post,
            requestBody = requestBody,
            TAG = LOG_TAG,
            error = ShareServerError.ACCESS_DENIED
        ) {
            checkDataSharePermissionAndUpdateStatus()
        }

        // The result is passed to checkResultForErrorLogs with a message prefix.
        checkResultForErrorLogs(result, "updateRuntimeInfo failed: ")
        // The result is returned unchanged, as in updateFollowerPermission.
        return result
    }

    /**
     * The executor's Boolean is returned directly. Whether registration was needed is decided
     * there.
     */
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

    /**
     * Get the last glucose upload time.
     */
    internal suspend fun getGlucoseUploadTime(): Long =
        getKeystoreManager().get(KEY_GLUCOSE_UPLOAD_TIME)?.toLong() ?: 0

    /**
     * Set the last glucose upload time.
     */
    internal fun setGlucoseUploadTime(value: Long) {
        // getGlucoseUploadTime, which reads the same key, is suspend. Here the write goes through
        // runBlockingTemporary so that this function can stay non-suspend.
        runBlockingTemporary {
            // The time is stored as a decimal string. getGlucoseUploadTime parses it with toLong
            // and returns 0 when the key is absent, but a stored non-numeric string would make
            // toLong throw NumberFormatException.
            getKeystoreManager().set(KEY_GLUCOSE_UPLOAD_TIME, value.toString())
        }
    }

    /**
     * Both parameters default to null, and each value is saved only when it is given.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun saveGlucoseUploadData(egvTxTime: UInt? = null, timestamp: Long? = null) {
        // The keystore writes run inside runBlockingTemporary, as in setGlucoseUploadTime.
        runBlockingTemporary {
            // One keystore manager instance is fetched and used for both writes.
            val keystoreManager = getKeystoreManager()
            // saveEgvTxTime is called only when a tx time is present.
            egvTxTime?.let { keystoreManager.saveEgvTxTime(egvTxTime) }
            // The timestamp is written only when present, as a decimal string under the same key
            // that setGlucoseUploadTime uses. For example, saveGlucoseUploadData(timestamp =
            // 1000L) writes only "1000" and leaves the tx time untouched.
            timestamp?.let { keystoreManager.set(KEY_GLUCOSE_UPLOAD_TIME, timestamp.toString()) }
        }
    }

}
