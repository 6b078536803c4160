/*
 * Models an optional duration condition: None, or a duration in seconds that Gson serializes as
 * fmtDurationSecs.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.google.gson.annotations.SerializedName

sealed class ForMoreThanType {
    object None : ForMoreThanType()

    data class ForMoreThan(
        @SerializedName(value = "fmtDurationSecs")
        val fmtDurationSecs: Int
    ) : ForMoreThanType()
}
