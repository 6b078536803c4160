package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.models.TxEvent

/**
 * A handler that passes transmitter events to the matching handler of the
 * [TxDelegateAdapter].
 */
internal class TxEventHandler(private val adapter: TxDelegateAdapter) {

    /**
     * Triggers the adapter handler associated with the event.
     * @param event A transmitter event.
     */
    suspend operator fun invoke(event: TxEvent) = when (event) {
        is TxEvent.AuthenticationError -> adapter.handleAuthenticationError(event)
        is TxEvent.BondStateChange -> adapter.handleBondStateChange(event)
        is TxEvent.CentralStatusChange -> adapter.handleCentralStatusChange(event)
        is TxEvent.CommunicationError -> adapter.handleCommunicationError(event)
        is TxEvent.Connected -> adapter.handleConnected(event)
        is TxEvent.DeviceFound -> adapter.handleDeviceFound(event)
        is TxEvent.Disconnected -> adapter.handleDisconnected(event)
        is TxEvent.RssiReceived -> adapter.handleRssiReceived(event)
        is TxEvent.UnsupportedProduct -> adapter.handleUnsupportedProduct(event)
    }
}
