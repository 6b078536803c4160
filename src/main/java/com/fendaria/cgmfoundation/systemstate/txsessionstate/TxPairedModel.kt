/*
 * Defines the read-only state of a paired transmitter and two extension helpers on it. isEqualTo
 * compares transmitterInfo with its own isEqualTo and the three lists with ==, so a null list only
 * matches null and never matches an empty list. hasError returns false when errors is null.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
interface TxPairedModel {
    @get:SerializedName(value = "transmitterInfo")
    val transmitterInfo: TransmitterInfo

    @get:SerializedName(value = "pendingUserCommands")
    val pendingUserCommands: List<PendingUserCommand>?

    @get:SerializedName(value = "commandResults")
    val commandResults: List<UserCommandResult>?

    @get:SerializedName(value = "errors")
    val errors: List<TxError>?
}

/**
 * Transmitter pairing compared per properties
 *
 */
internal fun TxPairedModel.isEqualTo(rhs: TxPairedModel): Boolean = transmitterInfo.isEqualTo(rhs.transmitterInfo) &&
        pendingUserCommands == rhs.pendingUserCommands &&
        commandResults == rhs.commandResults &&
        errors == rhs.errors

/**
 * Determines if contains an tx error
 */
internal fun TxPairedModel.hasError(error: TxError): Boolean = errors?.contains(error) ?: false
