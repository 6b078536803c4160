/*
 * Holds a certainty flag and fractional timestamp, converting both into a CalculatedTime.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

data class TimeReading(
    @SerializedName("", alternate = [])
    val isCertain: Boolean,
    @SerializedName("", alternate = [])
    val timestamp: Double
) {
    fun toCalculatedTime(): CalculatedTime {

        // Scales by 1000, then truncates: 1.5 gives 1500, 0.0019 gives 1.
        return CalculatedTime((timestamp * 1000).toLong(), isCertain)
    }
}
