/*
 * Compares two nominal in-session models field by field and returns false at the first difference.
 */
@file:JvmName("TxInSessionNominalModelKt")

package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * warmupEndTime and expirationInfo are not compared, so two models that differ only in those
 * fields count as equal.
 */
fun TxInSessionNominalModel.isEqualTo(rhs: TxInSessionNominalModel): Boolean

{
    if (!transmitterInfo.isEqualTo(rhs.transmitterInfo)) {
        return false
    }

    // List equality checks the elements in order, and a null list equals only another null.
    if (pendingUserCommands != rhs.pendingUserCommands) {
        return false
    }

    if (commandResults != rhs.commandResults) {
        return false
    }

    if (errors != rhs.errors) {
        return false
    }

    if (sensorStartTime != rhs.sensorStartTime) {
        return false
    }

    if (areCalibrationsPermitted != rhs.areCalibrationsPermitted) {
        return false
    }

    if (!sensorReading.isEqualTo(rhs.sensorReading)) {
        return false
    }

    return true
}
