package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.google.gson.annotations.SerializedName

// Equality check for TxOutOfSessionModel
fun TxOutOfSessionModel.isEqualTo(rhs: TxOutOfSessionModel): Boolean {
    return transmitterInfo.isEqualTo(rhs.transmitterInfo)
        && pendingUserCommands == rhs.pendingUserCommands
        && commandResults == rhs.commandResults
        && errors == rhs.errors
        && outOfSessionAlgorithmState == rhs.outOfSessionAlgorithmState
}

const val calibrationsPermittedDefault = false

@get:SerializedName("areCalibrationsPermitted")
val areCalibrationsPermitted: Boolean
    get() = calibrationsPermittedDefault
