/*
 * Lists the transmitter error conditions as a sealed class, so a when over TxError can cover every
 * case without an else branch. Five cases are singleton objects with no data; TransmitterLostBond
 * and UnsupportedProduct carry a value.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation

@SdkAnnotation
@FendariaSerializable(
        type = ""
)
sealed class TxError {

    @SdkAnnotation
    @FendariaSerializable(
            type = ""
    )
    object WrongPairingCode: TxError()

    @SdkAnnotation
    @FendariaSerializable(
            type = ""
    )
    /**
     * deviceName is nullable, so consumers must handle a lost bond that has no known name.
     */
    data class TransmitterLostBond(val deviceName: String?): TxError()

    @SdkAnnotation
    @FendariaSerializable(
            type = ""
    )
    object TransmitterNotFound: TxError()

    @SdkAnnotation
    @FendariaSerializable(
            type = ""
    )
    data class UnsupportedProduct(val txProduct: TxProduct): TxError()

    @SdkAnnotation
    @FendariaSerializable(
            type = ""
    )
    object DisplayTypeRestricted: TxError()

    @SdkAnnotation
    @FendariaSerializable(
            type = ""
    )
    object LowBattery: TxError()

    @SdkAnnotation
    @FendariaSerializable(
            type = ""
    )
    object TooManyDevicesConnected: TxError()
}
