/*
 * Sets how an alert repeats: Interval pairs a ReAlertTimes count with a gap in seconds that
 * defaults to 300, five minutes; None carries no settings.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.google.gson.annotations.SerializedName

import java.time.Duration

sealed class ReAlertType {
    data class Interval(
        @SerializedName("numberOfReAlerts") val numberOfReAlerts: ReAlertTimes,
        @SerializedName("reAlertIntervalSeconds") val reAlertIntervalSeconds: Int = Duration.ofMinutes(5).seconds.toInt()
    ) : ReAlertType()

    object None : ReAlertType()
}
