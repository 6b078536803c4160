/*
 * Holds one pen's display summary, its dose counts and latest valid dose time, with Gson
 * annotations mapping each field; unsuccessfulDoses also reads alternate names.
 */
package com.fendaria.appco.dextherapeutics.dexpens.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

data class PenEventDisplayData(
  @SerializedName("") val penName: String?,
  @SerializedName("") val totalDoses: Int?,
  @SerializedName("") val missingInfoDoses: Int?,
  @SerializedName(value = "", alternate = ["", ""]) val unsuccessfulDoses: Int?,
  @SerializedName("") val latestValidDoseTime: CalculatedTime?
)
