/*
 * Gson request body that sends one email address under "emailAddress", typed as a
 * UDPServerJsonRequest.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class RequestEmailVerificationCodeRequest (
  @SerializedName("emailAddress")
  val emailAddress: String): UDPServerJsonRequest
