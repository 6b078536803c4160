/*
 * An activation outcome is either fulfilled, carrying a timestamp that Gson serialises as
 * "timestamp", or negative with no data.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.models

import com.google.gson.annotations.SerializedName
import java.util.Date

sealed class ActivationResult {

    data class Fulfilled(
            @SerializedName("timestamp")
            val timestamp : Date
    ) : ActivationResult()
    object Negative: ActivationResult()
}
