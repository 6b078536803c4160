/*
 * Bridges a phone and a Wear OS watch by relaying raw strings through two replaying flows and by
 * sending typed payloads to the other device through the injected wearable helper. Both sending
 * methods first check, in order, the feature switch, Google Play services availability, and
 * whether a node with the given capability is reachable, and stop at the first check that fails.
 * Outcomes come back as a nullable Error rather than thrown exceptions, with null meaning success.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import android.content.Context
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logCommunicationMessageSent
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.AvailabilityException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.tasks.await

class WatchCommunication(
    private val wearableHelper: IWearableHelper,
    private val eventLogger: IEventLogger,
    private val developerLogger: IDeveloperLogger
) : IWatchCommunication {

    /**
     * Starts false, so sendPayload and setApplicationContext return an Error until
     * updateWearOSFeatureSwitch(true) has been called.
     */
    private var wearOSFeatureSwitch: Boolean = false

    // /////////////////////////////////////////////////////////////////////////////////////////////
    /** Pass through phone flow.  */

    private val phoneToWatchFlow = MutableSharedFlow<String?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and a new collector gets only the latest
     * value; a null emission replaces that value and is then dropped by filterNotNull, so late
     * collectors see nothing until the next non-null string.
     */
    override val phoneToWatchPassThrough: Flow<String> get() = phoneToWatchFlow.filterNotNull()

    override suspend fun emitPhoneData(payload: String?) {
        phoneToWatchFlow.emit(payload)
    }
    // /////////////////////////////////////////////////////////////////////////////////////////////
    /** Pass through watch flow.  */

    private val watchToPhoneFlow = MutableSharedFlow<String?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Same replay and null rules as phoneToWatchPassThrough, for data going from the watch to the
     * phone.
     */
    override val watchToPhonePassThrough: Flow<String> get() = watchToPhoneFlow.filterNotNull()

    override suspend fun emitWatchData(payload: String?) {
        watchToPhoneFlow.emit(payload)
    }

    companion object {
        // /////////////////////////////////////////////////////////////////////////////////////////
        /** Wear OS communication paths. */
        const val SYSTEM_STATE_PATH = ""
        const val KEY_VALUE_PATH = ""
        const val REQUEST_DATA_PATH = ""
        const val MESSAGE_PATH = ""
        const val UOM_PATH = ""
        const val SETTINGS_PATH = ""

        const val TAG = ""
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Check Communications Available:
     *   This method checks if Google Services are available and if Wearable API is available.
     *
     * @param context Application Context
     * @return true if both Google and Wearable API services are available and false otherwise
     */
    override suspend fun isCommunicationOpen(context: Context): Boolean {
        return try {
            // await suspends until the availability task completes; an AvailabilityException
            // becomes false, while any other exception propagates to the caller.
            GoogleApiAvailability.getInstance().checkApiAvailability(wearableHelper.getNodeClient(context)).await()
            true
        } catch (e: AvailabilityException) {
            developerLogger.e(TAG, "")
            false
        }
    }

    override suspend fun isPaired(context: Context): Boolean {
        // On a Wear OS device the device counts as paired; on a phone, at least one connected node
        // is required, so a null or empty list gives false.
        if (WearableHelper.isWearOS()) return true else return !wearableHelper.getNodeClient(context).connectedNodes.await().isNullOrEmpty()
    }

    override suspend fun isWatchAppInstalled(context: Context, capability: String?): Boolean {
        // Same Wear OS shortcut as isPaired; on a phone, a null capability goes straight to
        // getCapableNodes, and a null or empty result gives false.
        if (WearableHelper.isWearOS()) return true else return !wearableHelper.getCapableNodes(context, capability).isNullOrEmpty()
    }

    internal fun updateWearOSFeatureSwitch(isWearOSSupported: Boolean) {
        wearOSFeatureSwitch = isWearOSSupported
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////
    /** Wear OS communication flow.  */
    override suspend fun <T : Any> sendPayload(
        type: String,
        payload: T,
        path: String,
        context: Context,
        capability: String?
    ): Error? {
        return try {
            // These returns leave the function directly with their Error; only exceptions reach
            // the catch below.
            if (!wearOSFeatureSwitch) {
                developerLogger.e(TAG, "")
                return Error("")
            }

            if (!isCommunicationOpen(context)) {
                developerLogger.e(TAG, "")
                return Error("")
            }
            if (!isWatchAppInstalled(context, capability)) {
                developerLogger.e(TAG, "")
                return Error("")
            }
            val payloadJson =
                if (path in listOf(WearableMessagePath.PhoneToWatch.path, WearableMessagePath.WatchToPhone.path)) {
                    payload.toString()
                } else {
                    val json = JsonHelper.serializeWithSystemStateAdapter(payload)
                    developerLogger.d(TAG, "$json")
                    json
                }
            // Get message bytes:
            val messageBytes: ByteArray = payloadJson.toByteArray(Charsets.UTF_8)
            developerLogger.i(TAG, "$messageBytes${messageBytes.size}")
            val dataPutRequest = wearableHelper.createDataRequest(type, path, messageBytes)
            // A null response from putDataItem is treated as a failed send.
            val putDataResponse = wearableHelper.putDataItem(dataPutRequest, context, capability)
            // Label depends on whether this side runs on Wear OS
            val deviceLabel = if (WearableHelper.isWearOS()) "" else ""
            if (putDataResponse != null) {
                eventLogger.logCommunicationMessageSent(type)
                developerLogger.d(TAG, "$deviceLabel")
                null
            } else {
                developerLogger.e(TAG, "$deviceLabel")
                Error("$deviceLabel")
            }
        } catch (e: Exception) {
            developerLogger.e(TAG, "${e.message}")
            Error("${e.message}")
        }
    }

    override suspend fun <T : Any> setApplicationContext(
        type: String,
        payload: T,
        context: Context,
        capability: String?
    ): Error? {
        return try {
            if (!wearOSFeatureSwitch) {
                developerLogger.e(TAG, "")
                return Error("")
            }
            if (!isCommunicationOpen()) {
                developerLogger.e(TAG, "")
                return Error("")
            }
            if (!isWatchAppInstalled(context, capability)) {
                developerLogger.e(TAG, "")
                return Error("")
            }
            // Unlike sendPayload, this always serializes to JSON, with no pass-through case.
            val payloadJson = JsonHelper.serializeWithSystemStateAdapter(payload)
            developerLogger.d(TAG, "$payloadJson")
            // Get message bytes:
            val messageBytes: ByteArray = payloadJson.toByteArray(Charsets.UTF_8)
            developerLogger.i(TAG, "${messageBytes.size}")
            val result = wearableHelper.sendApplicationContext(context, type, "", messageBytes, capability)
            // The event is logged before result is returned, whatever result holds, so it is
            // recorded even when sendApplicationContext reports an Error.
            eventLogger.logCommunicationMessageSent(type)
            result
        } catch (e: Exception) {
            developerLogger.e(TAG, "${e.message}")
            Error("${e.message}")
        }
    }
}
