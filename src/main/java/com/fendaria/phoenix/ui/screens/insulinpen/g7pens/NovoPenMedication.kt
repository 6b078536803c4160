/*
 * Holds one Novo pen medication's short name, long name and type as strings, mapped to JSON fields
 * through Gson annotations.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import com.google.gson.annotations.SerializedName
import app.ui.Preserve

@Preserve
data class NovoPenMedication(
    @SerializedName("") @field:Preserve val medicationName: String,
    @SerializedName("") @field:Preserve val medicationNameLong: String,
    @SerializedName("") @field:Preserve val medicationType: String
)
