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
