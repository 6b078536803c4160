/*
 * Models the closed set of events a G7 transmitter link can report, each case carrying only its
 * own payload: an error, scan result, bond or adapter state, product or signal strength.
 */
package com.fendaria.coresdk.transmitterG7.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.ScanResult
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CommunicationError

/**
 * Sealed, so a when over these cases can be exhaustive without an else branch.
 */
sealed class TxEvent {
    object Connected : TxEvent()

    data class Disconnected(val error: G7CommunicationError) : TxEvent()

    /**
     * The serial number is optional and defaults to null, as in UnsupportedProduct.
     */
    data class AuthenticationError(
        val error: G7AuthenticationError,
        val txSerialNumber: String? = null
    ) : TxEvent()

    data class DeviceFound(val scanResult: ScanResult) : TxEvent()

    data class CommunicationError(val error: G7CommunicationError) : TxEvent()

    data class BondStateChange(val state: BleBondState) : TxEvent()

    data class UnsupportedProduct(
        val product: TxProduct,
        val txSerialNumber: String? = null
    ) : TxEvent()

    data class CentralStatusChange(val state: BleAdapterState) : TxEvent()

    data class RssiReceived(val value: Int) : TxEvent()
}
