/*
 * Gson-annotated record of sensor availability, supported sensor types and supported software
 * number strings, defaulting to false and empty lists.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SensorCapabilities(
    @SerializedName("")
    val isAvailable: Boolean = false,
    @SerializedName("")
    var sensorProfilesSupported: List<SensorType> = emptyList(),
    @SerializedName("")
    val softwareNumbersSupported: List<String> = emptyList()
)
