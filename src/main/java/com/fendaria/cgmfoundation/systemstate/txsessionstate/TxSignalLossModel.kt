package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
interface TxSignalLossModel : TxPairedModel {
    @get:SerializedName("sensorStartTime")
    val sensorStartTime: CalculatedTime?

    @get:SerializedName("warmupEndTime")
    val warmupEndTime: CalculatedTime?

    @get:SerializedName("inSessionAlgorithmState")
    val inSessionAlgorithmState: TxAlgorithmState.InSession

    @get:SerializedName("sensorReading")
    val sensorReading: BaseSensorReading

    @get:SerializedName("expirationInfo")
    val expirationInfo: IExpirationInfo?
}

/**
 * A convenience property to indicate whether new calibrations are permitted by the current system
 * state.
 */
val TxSignalLossModel.areCalibrationsPermitted: Boolean
    get() = false

/**
 * Compares two TxSignalLossModels.
 *
 * @receiver The first TxSignalLossModel to compare.
 * @param rhs The second TxSignalLossModel to compare.
 * @return True if the inputs are equivalent.
 */
infix fun TxSignalLossModel.isEqualTo(rhs: TxSignalLossModel): Boolean =
    transmitterInfo.isEqualTo(rhs.transmitterInfo) &&
            pendingUserCommands == rhs.pendingUserCommands &&
            commandResults == rhs.commandResults &&
            errors == rhs.errors &&
            sensorStartTime == rhs.sensorStartTime &&
            sensorReading.isEqualTo(rhs.sensorReading)
