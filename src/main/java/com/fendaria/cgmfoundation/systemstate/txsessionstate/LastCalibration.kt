/*
 * Records the meter value and processing time of a calibration as one immutable value that can be
 * serialized.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both kotlinx.serialization and Gson annotations are used, and the Gson names match the property
 * names, so both libraries write the same keys.
 */
@Serializable
data class LastCalibration(
    @SerializedName(value = "meterValue")
    val meterValue: Mgdl,
    @SerializedName(value = "processTime")
    val processTime: CalculatedTime
)
