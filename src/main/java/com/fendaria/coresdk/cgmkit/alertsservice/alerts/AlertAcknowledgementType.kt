/*
 * Models how an alert is acknowledged: either one permanent case, or a timed case whose minute
 * count Gson writes under the name acknowledgementDurationMinutes.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.google.gson.annotations.SerializedName

sealed class AlertAcknowledgementType {
    object PermanentAcknowledgement : AlertAcknowledgementType()
    data class TimedAcknowledgement(
        @SerializedName("acknowledgementDurationMinutes")
        val acknowledgementDurationMinutes: Int
    ) : AlertAcknowledgementType()
}
