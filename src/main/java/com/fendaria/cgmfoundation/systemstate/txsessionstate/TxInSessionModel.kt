/*
 * Extends TxPairedModel with session fields: calibration permission, start and warmup-end times,
 * the current sensor reading and expiration info.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(
        type = ""
)
interface TxInSessionModel : TxPairedModel {
    @get:SerializedName("areCalibrationsPermitted")
    val areCalibrationsPermitted: Boolean

    /**
     * The two times and expirationInfo are nullable while sensorReading is not, so an
     * implementation may leave those out but must always supply a reading.
     */
    @get:SerializedName("sensorStartTime")
    val sensorStartTime: CalculatedTime?

    @get:SerializedName("warmupEndTime")
    val warmupEndTime: CalculatedTime?

    @get:SerializedName("sensorReading")
    val sensorReading: BaseSensorReading

    @get:SerializedName("expirationInfo")
    val expirationInfo: IExpirationInfo?
}
