/*
 * Holds two BtoServiceInfo values that Gson fills from a JSON response.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

data class InfoResponse(
    @SerializedName("") val tsVersion: BtoServiceInfo,
    @SerializedName("") val tpVersion: BtoServiceInfo
)
