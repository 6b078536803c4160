/*
 * Holds a mutable, Gson-serializable snapshot of out-of-session transmitter state: algorithm
 * state, sensor reading, timestamp, transmitter info and optional command and error lists. The
 * sensor reading argument is wrapped once in a BaseSensorReadingHelper during construction, and
 * the sensorReading property returns that wrapper. The secondary constructor turns any
 * TxOutOfSessionModel into this class through the primary constructor.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
class TxOutOfSessionModelHelper(

    @SerializedName(value = "outOfSessionAlgorithmState")
    override var outOfSessionAlgorithmState: TxAlgorithmState.OutOfSession,

    sensorReading: BaseSensorReading,

    @SerializedName(value = "timeStamp")
    override var timestamp: CalculatedTime,

    @SerializedName(value = "transmitterInfo")
    override var transmitterInfo: TransmitterInfo,

    @SerializedName(value = "pendingUserCommands")
    override var pendingUserCommands: List<PendingUserCommand>? = null,

    @SerializedName(value = "commandResults")
    override var commandResults: List<UserCommandResult>? = null,

    @SerializedName(value = "errors")
    override var errors: List<TxError>? = null

) : TxOutOfSessionModel {

    /**
     * Built once from the sensorReading constructor argument, which is kept nowhere else.
     */
    @SerializedName(value = "baseSensorReadingHelper")
    val baseSensorReadingHelper = BaseSensorReadingHelper(sensorReading)

    // The sensor reading is exposed through its helper wrapper
    @get:SerializedName(value = "sensorReading")
    override val sensorReading: BaseSensorReading
        get() = baseSensorReadingHelper

    /**
     * The lists are passed by reference, so this object and model share them.
     */
    constructor(model: TxOutOfSessionModel) : this(
        model.outOfSessionAlgorithmState,
        model.sensorReading,
        model.timestamp,
        model.transmitterInfo,
        model.pendingUserCommands,
        model.commandResults,
        model.errors
    )
}
