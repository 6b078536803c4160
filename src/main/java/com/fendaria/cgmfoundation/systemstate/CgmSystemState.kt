/*
 * Represents a system state as either a blocked or an operational case, each a data class wrapping
 * one state value that Gson reads and writes under a fixed JSON key.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
sealed class CgmSystemState {
    /**
     * Each case's JSON key comes from its SerializedName annotation.
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class Blocked(
        @SerializedName("blockedState")
        val blockedState: BlockedState
    ) : CgmSystemState()

    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class Operational(
        @SerializedName("operationalState")
        val operationalState: OperationalState
    ) : CgmSystemState()
}
