/*
 * Runs the post-discovery connection sequence: it reads RSSI, authenticates over the BLE link and,
 * on success, queries the transmitter. Each failure kind decides whether to reconnect, reports the
 * error to the delegate and, for most kinds, disconnects. All shared state lives on the
 * controller: the disconnect timeout, the shouldReconnect flag, the cached current device and the
 * communication job. The timeout is long while authentication runs and is switched to short
 * afterward. The finally block signals connection completion and clears the job whatever the
 * outcome.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitter.auth.BadOpCode
import com.fendaria.coresdk.transmitter.auth.BondError
import com.fendaria.coresdk.transmitter.auth.CommunicationError
import com.fendaria.coresdk.transmitter.auth.ConfigurationError
import com.fendaria.coresdk.transmitter.auth.DeviceSlotTakenError
import com.fendaria.coresdk.transmitter.auth.G6AuthError
import com.fendaria.coresdk.transmitter.auth.G6AuthSuccess
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.auth.HashMismatch
import com.fendaria.coresdk.transmitter.auth.InvalidRecordSize
import com.fendaria.coresdk.transmitter.auth.PakeFailed
import com.fendaria.coresdk.transmitter.auth.TransmitterLostKey
import com.fendaria.coresdk.transmitter.auth.UnexpectedError

import kotlinx.coroutines.CoroutineScope

internal class G6TxControllerOnServicesDiscovered(
    private val controller: G6TxController,
    private val communication: IBleCommunication
) {

    /**
     * The scope argument is not used; the work runs in the caller's coroutine, and the function
     * returns only after authentication and any query finish.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        try {
            controller.readRssi(communication)
            // Set before authenticate so the handshake gets the longer disconnect window.
            controller.disconnectTimeoutMillis = controller.longDisconnectTimeoutMillis
            when (val gresultAuth = controller.authentication.authenticate(communication)) {
                is G6AuthSuccess -> {
                    controller.shouldReconnect = true
                    // The short timeout applies while performQuery runs and again once it returns.
                    controller.disconnectTimeoutMillis = controller.shortDisconnectTimeoutMillis
                    controller.developerLogger.v("", "${controller.g6TxControllerCacheDelegate.currentDevice?.name}")
                    controller.performQuery(communication)
                    controller.disconnectTimeoutMillis = controller.shortDisconnectTimeoutMillis
                }
                is CommunicationError -> {
                    // Reconnect only when a bond exists, so an unbonded device is not retried
                    // after a link failure.
                    controller.shouldReconnect = controller.authentication.isBonded
                    controller.delegate.onAuthenticationError(G6AuthenticationError.fromG6AuthResult(gresultAuth))
                    // currentDevice must be non-null here; the forced unwrap throws otherwise, and
                    // that exception is not one of the caught types.
                    controller.bleManager.disconnect(controller.g6TxControllerCacheDelegate.currentDevice!!)
                }
                is HashMismatch -> {
                    controller.developerLogger.e("", "")
                    controller.delegate.onAuthenticationError(G6AuthenticationError.fromG6AuthResult(gresultAuth))
                    controller.bleManager.disconnect(controller.g6TxControllerCacheDelegate.currentDevice!!)
                    // Forget the device when the pairing is gone after the mismatch
                    if (!controller.isDeviceBonded(controller.g6TxControllerCacheDelegate.currentDevice)) {
                        controller.shouldReconnect = false
                        // Clearing the cached device prevents later reconnects from targeting the
                        // unbonded transmitter.
                        controller.g6TxControllerCacheDelegate.currentDevice = null
                    }
                }
                is TransmitterLostKey -> {
                    controller.developerLogger.i("", "")
                    // Unlike the other failures, the link is kept open with the short timeout
                    // rather than disconnected.
                    controller.shouldReconnect = true
                    controller.disconnectTimeoutMillis = controller.shortDisconnectTimeoutMillis
                    controller.delegate.onAuthenticationError(G6AuthenticationError.fromG6AuthResult(gresultAuth))
                }
                is DeviceSlotTakenError -> {
                    controller.developerLogger.i("", "")
                    controller.delegate.onAuthenticationError(G6AuthenticationError.fromG6AuthResult(gresultAuth))
                    // Neither a disconnect nor a timeout change happens here, so the long
                    // authentication timeout stays in effect.
                    controller.shouldReconnect = true
                }
                is G6AuthError,
                is BondError,
                is InvalidRecordSize,
                is BadOpCode -> {
                    // Same handling as a communication error: reconnect depends on the bond, then
                    // report and disconnect.
                    controller.shouldReconnect = controller.authentication.isBonded
                    controller.delegate.onAuthenticationError(G6AuthenticationError.fromG6AuthResult(gresultAuth))
                    controller.bleManager.disconnect(controller.g6TxControllerCacheDelegate.currentDevice!!)
                }
                is ConfigurationError,
                is PakeFailed,
                is UnexpectedError -> {
                    // No action for these results
                }
            }
        } catch (e: BleException) {
            CommunicationError(e.message)
            // Both exception types are reported to the delegate as the generic Communication
            // error, dropping the message.
            controller.delegate.onAuthenticationError(G6AuthenticationError.Communication)
        } catch (e: IllegalStateException) {
            CommunicationError(e.message)
            controller.delegate.onAuthenticationError(G6AuthenticationError.Communication)
        } finally {
            controller.delegate.onConnectionCompleted()
            // Clearing the job after completion lets the controller start a new communication job
            // later.
            controller.communicationJob = null
        }
    }
}
