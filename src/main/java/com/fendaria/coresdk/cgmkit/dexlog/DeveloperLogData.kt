package com.fendaria.coresdk.cgmkit.dexlog

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a single log entry for developer diagnostics.
 *
 * @property message The log message.
 * @property time The calculated time of the log entry.
 * @property logLevel The severity level of the log entry.
 * @property recordId The identifier of the log entry; defaults to 0.
 */
data class DeveloperLogData(
    @SerializedName("message")
    val message: String,

    @SerializedName("time")
    val time: CalculatedTime,

    @SerializedName("logLevel")
    val logLevel: LogLevel,

    @SerializedName("recordId")
    val recordId: Long = 0L
)
