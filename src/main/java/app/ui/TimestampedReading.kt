/*
 * Serializable reading with a certainty flag and a timestamp in seconds, convertible to a
 * calculated time.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

/**
 * For example, 1.2345 seconds becomes 1234 ms, because toLong truncates the fraction.
 */
@Keep
data class TimestampedReading(
    @SerializedName("") @Keep val isCertain: Boolean,
    @SerializedName("") @Keep val timestamp: Double,
) {
    // The timestamp is in seconds; CalculatedTime takes milliseconds.
    fun toCalculatedTime(): CalculatedTime = CalculatedTime(
        (timestamp * 1000).toLong(),
        isCertain
    )
}
