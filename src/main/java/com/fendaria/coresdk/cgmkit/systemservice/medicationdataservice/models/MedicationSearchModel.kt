/*
 * Holds one medication search result that Gson maps from JSON by the given keys; genericName may
 * be null when absent.
 */
package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models

import com.google.gson.annotations.SerializedName

data class MedicationSearchModel(
    @SerializedName("brandName") val brandName: String,
    @SerializedName("isCurated") val isCurated: Boolean,
    @SerializedName("genericName") val genericName: String?
)
