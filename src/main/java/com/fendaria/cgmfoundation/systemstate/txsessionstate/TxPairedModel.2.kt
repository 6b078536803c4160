package com.fendaria.cgmfoundation.systemstate.txsessionstate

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
