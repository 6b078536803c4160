/*
 * Holds the five parts of a restore response, which Gson fills from JSON by each field's
 * @SerializedName key.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

/**
 * The recommendation event and recent insulin record are declared nullable, while the other three
 * fields are not.
 */
data class BtoGetMobileRestoreResponse(
    @SerializedName("")
    val recommendationEvent: BtoRecommendationEvent?,
    @SerializedName("")
    val episodeStatus: BtoEpisodeStatus,
    @SerializedName("")
    val recentInsulinRecord: BtoRecentInsulinRecord?,
    @SerializedName("")
    val btoScheduledDoseTime: BtoScheduledDoseTime,
    @SerializedName("")
    val tpVersion: BtoServiceInfo,
)
