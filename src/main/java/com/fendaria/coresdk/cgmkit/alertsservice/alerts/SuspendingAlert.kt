/*
 * Holds an alert identifier with a suspension length in minutes, mapped by Gson to fixed JSON
 * keys.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.google.gson.annotations.SerializedName

data class SuspendingAlert(
    @SerializedName("identifier")
    val identifier: AlertIdentifier,
    @SerializedName("suspendTimeMinutes")
    val suspendTimeMinutes: Int
)
