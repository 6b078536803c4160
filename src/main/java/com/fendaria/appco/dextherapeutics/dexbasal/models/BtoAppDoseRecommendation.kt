/*
 * Groups an optional recommendation event, a required episode status and optional service info
 * into one Gson-mapped value.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoAppDoseRecommendation constructor(
    @SerializedName("") val btoDoseRecommendationEvent: BtoRecommendationEvent?,
    @SerializedName("") val btoEpisodeStatus: BtoEpisodeStatus,
    @SerializedName("") val tpVersion: BtoServiceInfo?
)
