/*
 * Gson-mapped shape of a web page message: event type plus response.
 */
package com.fendaria.appco.dexlegalagreements.api

import com.google.gson.annotations.SerializedName

data class Event(
  @SerializedName("") val eventType: String,
  @SerializedName("") val response: Response
)
