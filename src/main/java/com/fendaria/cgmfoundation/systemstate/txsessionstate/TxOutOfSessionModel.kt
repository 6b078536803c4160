/*
 * Describes a paired transmitter outside a session by adding a sensor reading, a writable
 * out-of-session algorithm state and the reading's time to the paired model. An equality extension
 * compares part of the state, and a top-level property gives a fixed calibration permission.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = " E\u001dDD 8&9HI@GG'J@BJ")
@SdkAnnotation
interface TxOutOfSessionModel : TxPairedModel {

    @get:SerializedName("sensorReading")
    val sensorReading: BaseSensorReading

    @get:SerializedName("outOfSessionAlgorithmState")
    var outOfSessionAlgorithmState: TxAlgorithmState.OutOfSession

    /**
     * The time of the model's sensor reading.
     */
    @get:SerializedName("timestamp")
    val timestamp: CalculatedTime
}

// Equality check for TxOutOfSessionModel
fun TxOutOfSessionModel.isEqualTo(rhs: TxOutOfSessionModel): Boolean {
    // Transmitter info is compared with its own isEqualTo and the other fields with ==.
    // sensorReading and timestamp are not compared, so two models that differ only in those fields
    // count as equal.
    return transmitterInfo.isEqualTo(rhs.transmitterInfo)
        && pendingUserCommands == rhs.pendingUserCommands
        && commandResults == rhs.commandResults
        && errors == rhs.errors
        && outOfSessionAlgorithmState == rhs.outOfSessionAlgorithmState
}

const val calibrationsPermittedDefault = false

/**
 * This is a top-level property, not a member of the interface, and its getter always returns
 * calibrationsPermittedDefault, so it reads false.
 */
@get:SerializedName("areCalibrationsPermitted")
val areCalibrationsPermitted: Boolean
    get() = calibrationsPermittedDefault
