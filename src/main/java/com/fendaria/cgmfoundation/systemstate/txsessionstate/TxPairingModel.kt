/*
 * Describes a transmitter pairing session as read-only, serializable properties, plus two
 * extension helpers. isEqualTo compares all five properties one by one, so models of different
 * classes with the same values count as equal whatever their own equals does. hasError looks up
 * one error in the list.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
interface TxPairingModel {
    @get:SerializedName("txId")
    val txId: String?

    @get:SerializedName("pairingCode")
    val pairingCode: String?

    @get:SerializedName("pairingStartTime")
    val pairingStartTime: CalculatedTime

    /**
     * Records the number of transmitters found when looking for a transmitter.
     */
    @get:SerializedName("foundTransmitterCount")
    val foundTransmitterCount: Int

    /**
     * Null and empty lists differ under isEqualTo, while hasError returns false for both.
     */
    @get:SerializedName("errors")
    val errors: List<TxError>?
}

/**
 * Transmitter pairing compared per properties
 *
 */
internal fun TxPairingModel.isEqualTo(rhs: TxPairingModel): Boolean =
        txId == rhs.txId &&
        pairingCode == rhs.pairingCode &&
        pairingStartTime == rhs.pairingStartTime &&
        foundTransmitterCount == rhs.foundTransmitterCount &&
        errors == rhs.errors

/**
 * Determines if contains an tx error
 */
internal fun TxPairingModel.hasError(error: TxError): Boolean = errors?.contains(error) ?: false
