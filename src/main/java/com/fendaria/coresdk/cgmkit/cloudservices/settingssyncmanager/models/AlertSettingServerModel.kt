/*
 * Holds one alert's settings as exchanged with the server, with Gson mapping each snake_case JSON
 * key onto a Kotlin property.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

/**
 * The level, rate, delay and snooze fields are nullable, so a missing key or JSON null gives null;
 * both lengths are seconds as Double, allowing fractional values.
 */
data class AlertSettingServerModel(
    @SerializedName("alert_identifier")
    val alertIdentifier: String,

    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("sound")
    val sound: String,

    @SerializedName("sound_intensity")
    val soundIntensity: Int,

    @SerializedName("sound_preference")
    val soundPreference: Int,

    @SerializedName("level")
    val level: Int?,

    @SerializedName("rate")
    val rate: Int?,

    @SerializedName("delay_enabled")
    val delayEnabled: Boolean?,

    @SerializedName("delay_length_seconds")
    val delayLengthSeconds: Double?,

    @SerializedName("snooze_enabled")
    val snoozeEnabled: Boolean?,

    @SerializedName("snooze_length_seconds")
    val snoozeLengthSeconds: Double?
)
