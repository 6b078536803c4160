/*
 * Gson-mapped response payload telling whether all agreements were accepted.
 */
package com.fendaria.appco.dexlegalagreements.api

import com.google.gson.annotations.SerializedName

data class Response(
  @SerializedName("") val areAllAccepted: Boolean
)
