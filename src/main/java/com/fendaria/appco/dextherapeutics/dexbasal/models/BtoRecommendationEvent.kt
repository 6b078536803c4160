/*
 * Pairs an event id with its BtoDoseRecommendation; Gson annotations name each field's JSON key.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class BtoRecommendationEvent(
        @SerializedName("|x")
        val id: String,

        @SerializedName("")
        val btoDoseRecommendation: BtoDoseRecommendation)
