/*
 * Holds last-sync timestamps for each data category as strings, which Gson maps to and from
 * capitalized JSON keys such as "Glucose".
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * Glucose has no default value, while the other four timestamps default to null when left out of a
 * constructor call.
 */
data class LastSyncTimestamps(
    @SerializedName("Glucose")
    val glucose: String,

    @SerializedName("Meter")
    val meter: String? = null,

    @SerializedName("Alert")
    val alert: String? = null,

    @SerializedName("UserEvent")
    val userEvent: String? = null,

    @SerializedName("Message")
    val message: String? = null
)
