/*
 * Compares two in-session models by their fields.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * Uses isEqualTo for transmitterInfo and sensorReading and == for the rest; warmupEndTime and
 * expirationInfo are never compared, so models differing only there count as equal.
 */
fun TxInSessionModel.isEqualTo(rhs: TxInSessionModel): Boolean {

    return transmitterInfo.isEqualTo(rhs.transmitterInfo) &&
        pendingUserCommands == rhs.pendingUserCommands &&
        commandResults == rhs.commandResults &&
        errors == rhs.errors &&
        sensorStartTime == rhs.sensorStartTime &&
        areCalibrationsPermitted == rhs.areCalibrationsPermitted &&
        sensorReading.isEqualTo(rhs.sensorReading)
}
