/*
 * Gson maps JSON onto two fields: a software revision string and an integer rtc.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FirmwareInfo(@SerializedName("") val softwareRevision: String,
                        @SerializedName("") val rtc: Int
)
