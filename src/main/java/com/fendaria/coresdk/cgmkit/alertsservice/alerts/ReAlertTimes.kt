/*
 * Gives how many times an alert repeats: either a fixed count or without limit.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.google.gson.annotations.SerializedName

sealed class ReAlertTimes {
    data class Fixed(@SerializedName("numberOfReAlerts") val numberOfReAlerts: Int) :
        ReAlertTimes()

    object Infinite : ReAlertTimes()
}
