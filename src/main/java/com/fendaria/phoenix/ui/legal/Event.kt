/*
 * Gson-mapped record pairing an event type string with its Response payload.
 */
package com.fendaria.phoenix.ui.legal

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("")
    val eventType: String,
    @SerializedName("")
    val response: Response
)
