/*
 * Gson-mapped summary of pen dose counts; every field is nullable, so keys missing from the JSON
 * leave nulls.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PenDoseSummary2(
    @SerializedName("")
    val errorDoses: Int?,

    @SerializedName("")
    val eventName: String?,

    @SerializedName("")
    val dosesInvalidPeriod: SeedProvider5?,

    @SerializedName("")
    val penName: String?,

    @SerializedName("")
    val totalDoses: Int?,

    @SerializedName("")
    val missingInfoDoses: Int?
)
