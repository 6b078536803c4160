/*
 * Gson request body that sends a subscription ID under the capitalized JSON key "SubscriptionId",
 * typed as a UDPServerJsonRequest.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class ResumeMonitoringForFollowerRequest (
  @SerializedName("SubscriptionId")
  val subscriptionId: String): UDPServerJsonRequest
