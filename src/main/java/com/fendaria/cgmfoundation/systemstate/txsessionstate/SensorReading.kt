package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
interface SensorReading : BaseSensorReading {
    @get:SerializedName("algorithmState")
    val algorithmState: TxAlgorithmState
}
