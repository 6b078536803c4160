/*
 * Pairs a system warning with a CalculatedTime; Gson reads and writes the two fields under the
 * names warning and timestamp.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
data class CgmSystemWarningModel(
    @SerializedName("warning") val warning: CgmSystemWarning,
    @SerializedName("timestamp") val timestamp: CalculatedTime
)
