package com.fendaria.coresdk.cgmkit.dexlog

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * Data class to hold configuration settings for the DeveloperLogger. This class encapsulates all the necessary parameters:
 * - The frequency of purging records in the database
 * - The duration after which records are considered old
 * - The log level for which logs should be stored in the database.
 */
data class DeveloperLoggerConfig(
    @SerializedName("purgeFrequencyMillis") val purgeFrequencyMillis: Long = TimeUnit.MINUTES.toMillis(5),
    @SerializedName("purgeRecordsOlderThanMillis") val purgeRecordsOlderThanMillis: Long = TimeUnit.DAYS.toMillis(30),
    @SerializedName("logLevel") val logLevel: LogLevel = LogLevel.INFO
) {
    /**
     * Checks that both purgeFrequencyMillis and purgeRecordsOlderThanMillis are at least one second. Throws an exception otherwise.
     */
    init {
        if (purgeFrequencyMillis < TimeUnit.SECONDS.toMillis(1)) {
            throw IllegalStateException("" + purgeFrequencyMillis)
        }
        if (purgeRecordsOlderThanMillis < TimeUnit.SECONDS.toMillis(1)) {
            throw IllegalStateException("" + purgeRecordsOlderThanMillis)
        }
    }
}
