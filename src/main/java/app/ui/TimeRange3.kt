/*
 * Gson model for a time range whose start and end both default to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TimeRange3 (
    @SerializedName("") val start: TimeReading? = null,
    @SerializedName("") val end: TimeReading? = null
)
