/*
 * Holds country, app, language, action and tag strings for Gson serialization, with the action
 * defaulting to a string computed from SeedHolder's key when the class is built.
 */
package com.fendaria.phoenix.ui.legal

import com.google.gson.annotations.SerializedName
import app.ui.SeedHolder
import app.ui.Unscrambler

/**
 * Defaults are evaluated on each construction that omits them, and the third Unscrambler argument,
 * (seed or 0x2084) and (seed.inv() or 0x2084.inv()), equals seed xor 0x2084, truncated to Short.
 */
data class AcceptanceBody(
    @SerializedName("")
    val countryCode: String,
    @SerializedName("")
    val appNumber: String,
    @SerializedName("")
    val appVersion: String,
    @SerializedName("")
    val languageCode: String,
    @SerializedName("")
    // The default action is decoded at runtime from an obfuscated constant
    val action: String = Unscrambler.unscramble(
        "",
        (SeedHolder.seedKey() xor 0x72A1).toShort(),
        (SeedHolder.seedKey().let { seed -> (seed or 0x2084) and (seed.inv() or 0x2084.inv()) }).toShort()
    ),
    @SerializedName(value = "gux", alternate = [])
    val tag: String = ""
)
