/*
 * Gson model that pairs an event type string with a list of IRealtimeRecord entries, read from the
 * JSON keys "eventType" and "events".
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IRealtimeRecord
import com.google.gson.annotations.SerializedName

data class RealtimeEvent (
  @SerializedName("eventType")
  val eventType: String,

  @SerializedName("events")
  val events: List<IRealtimeRecord>)
