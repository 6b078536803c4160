/*
 * Pairs an AlertTime with a re-alert count, which Gson serializes under "time" and "reAlertCount".
 */
package com.fendaria.cgmfoundation.systemstate.alertsmap

import com.google.gson.annotations.SerializedName

data class AlertEntry(
    @SerializedName("time")
    val time: AlertTime,

    @SerializedName("reAlertCount")
    val reAlertCount: Int
)
