/*
 * Gson-mapped summary of a pen's dose counts and latest valid dose time; every field is nullable,
 * so absent values stay null.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

data class PenDoseSummary(
    @SerializedName("") val penName: String?,
    @SerializedName("") val totalDoses: Int?,
    @SerializedName("") val missingInfoDoses: Int?,
    @SerializedName("") val unsuccessfulDoses: Int?,
    @SerializedName("") val latestValidDoseTime: CalculatedTime?
)
