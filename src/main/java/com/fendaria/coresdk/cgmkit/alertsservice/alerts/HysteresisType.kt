/*
 * A closed choice between a Permanent singleton and a Timed case holding suspend seconds for Gson.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.google.gson.annotations.SerializedName

sealed class HysteresisType {
    object Permanent : HysteresisType()
    data class Timed(
        @SerializedName("suspendTimeInSeconds")
        val suspendTimeInSeconds: Int
    ) : HysteresisType()
}
