/*
 * Routes transmitter events from a subscriber to a G7Delegate. Construction starts two listeners.
 * One sends each TxEvent subtype to a handler, which logs the event and then passes its fields to
 * the matching delegate callback. The other only logs each G7TxRecord. The handlers are internal
 * suspend functions, so they can be called directly as well as from the listener.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.models.G7TxRecord
import com.fendaria.coresdk.transmitterG7.models.TxEvent
import com.fendaria.coresdk.transmitterG7.pubsub.ITxSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TxDelegateAdapter(
    private val delegate: G7Delegate,
    private val userCommandDelegate: G7UserCommandDelegate,
    private val eventSubscriber: ITxSubscriber,
    private val coroutineScope: CoroutineScope,
    private val developerLogger: IDeveloperLogger,
    private val hasController: () -> Boolean
) {
    companion object {
        const val TAG = ""
    }

    /**
     * Subscribe to TxEvents and G7TxRecords.
     */
    init {
        // Each listener runs in its own coroutine in coroutineScope, so construction does not wait
        // on either subscription, and cancelling the scope stops both.
        coroutineScope.launch {
            eventSubscriber.listenFor(TxEvent::class, coroutineScope) {
                // The else branch drops any TxEvent subtype without a handler, so a new subtype
                // needs its own branch here or it is silently ignored.
                when (it) {
                    is TxEvent.Connected -> handleConnected(it)
                    is TxEvent.DeviceFound -> handleDeviceFound(it)
                    is TxEvent.Disconnected -> handleDisconnected(it)
                    is TxEvent.AuthenticationError -> handleAuthenticationError(it)
                    is TxEvent.CentralStatusChange -> handleCentralStatusChange(it)
                    is TxEvent.RssiReceived -> handleRssiReceived(it)
                    is TxEvent.BondStateChange -> handleBondStateChange(it)
                    is TxEvent.CommunicationError -> handleCommunicationError(it)
                    is TxEvent.UnsupportedProduct -> handleUnsupportedProduct(it)
                    else -> {}
                }
            }
        }

        coroutineScope.launch {
            // Records are only logged here and never reach the delegate.
            eventSubscriber.listenFor(G7TxRecord::class, coroutineScope) {
                developerLogger.d(TAG, "$it")
            }
        }
    }

    /**
     * The error is reported before onConnectionCompleted so the delegate sees why the attempt
     * failed before it is told the attempt is over.
     */
    internal suspend fun handleAuthenticationError(event: TxEvent.AuthenticationError) {
        developerLogger.d(TAG, "$event")
        // Send an Authentication Error to the creator of the delegate
        delegate.onAuthenticationError(event.error, event.txSerialNumber)

        // The connection attempt ends with the authentication error
        delegate.onConnectionCompleted()
    }

    /**
     * Reports a full connection cycle: onConnect, then an UnsupportedProduct authentication error
     * carrying the product, then onConnectionCompleted. Unlike handleAuthenticationError, no
     * serial number is passed.
     */
    internal suspend fun handleUnsupportedProduct(event: TxEvent.UnsupportedProduct) {
        developerLogger.d(TAG, "$event")
        delegate.onConnect()
        delegate.onAuthenticationError(G7AuthenticationError.UnsupportedProduct(event.product))
        delegate.onConnectionCompleted()
    }

    internal suspend fun handleBondStateChange(event: TxEvent.BondStateChange) {
        developerLogger.d(TAG, "$event")
        delegate.onBondStateChange(event.state)
    }

    internal suspend fun handleCentralStatusChange(event: TxEvent.CentralStatusChange) {
        developerLogger.d(TAG, "$event")
        delegate.centralStatusChanged(event.state)
    }

    internal suspend fun handleCommunicationError(event: TxEvent.CommunicationError) {
        developerLogger.d(TAG, "$event")
        delegate.onCommunicationError(event.error)
    }

    internal suspend fun handleRssiReceived(event: TxEvent.RssiReceived) {
        developerLogger.d(TAG, "$event")
        delegate.onReadRssi(event.value)
    }

    /**
     * Connect, disconnect and device-found events are logged at info level, while the other
     * handlers log at debug.
     */
    internal suspend fun handleConnected(event: TxEvent.Connected) {
        developerLogger.i(TAG, "$event")
        delegate.onConnect()
    }

    internal suspend fun handleDisconnected(event: TxEvent.Disconnected) {
        developerLogger.i(TAG, "$event")
        delegate.onDisconnect(event.error)
    }

    internal suspend fun handleDeviceFound(event: TxEvent.DeviceFound) {
        developerLogger.i(TAG, "$event")
        // Report found device
        delegate.onFound(event.scanResult)
    }
}
