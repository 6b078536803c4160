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

    /**
     * The only mutable member declared here, so implementations must expose a setter.
     */
    @get:SerializedName("outOfSessionAlgorithmState")
    var outOfSessionAlgorithmState: TxAlgorithmState.OutOfSession

    /**
     * Redeclared so the getter carries its serialized name in this interface.
     */
    @get:SerializedName("timestamp")
    override val timestamp: CalculatedTime
}
