package com.fendaria.cgmfoundation.systemstate.alertsmap

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The time at which the alert becomes active.
 */
sealed class AlertTime {
    /**
     * Activate the alert as soon as possible.
     */
    object Now : AlertTime()

    /**
     * Activate the alert later.
     *
     * @param timestamp the time at which the alert becomes active
     */
    data class Future(
        @SerializedName("timestamp")
        val timestamp: Date
    ) : AlertTime()

}
