/*
 * Carries one insulin dose recommendation as a Gson-mapped value, pairing the dose with its plan,
 * model, explanation, episode state and timing; only tsVersion may be null.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoDoseRecommendation(
    @SerializedName("") val planId: String,
    @SerializedName("") val insulinType: BtoInsulinType,
    @SerializedName("") val insulinDose: Int,
    @SerializedName("") val insulinDoseUnit: BtoInsulinUnit,
    @SerializedName("") val createdAt: String,
    @SerializedName("") val resultSource: BtoResultSource,
    @SerializedName("") val modelId: String,
    @SerializedName("") val explanation: String,
    @SerializedName("") val algorithmEpisodeState: BtoAlgorithmEpisodeState,
    @SerializedName("") val expectedDoseDateTime: String,
    @SerializedName("") val tsVersion: BtoServiceInfo?,
)
