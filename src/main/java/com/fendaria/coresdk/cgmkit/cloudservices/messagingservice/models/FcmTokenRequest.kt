/*
 * Holds a device ID, that device's Firebase Cloud Messaging token and a project ID as
 * Gson-serialized fields of a UDPServerJsonRequest; all three are required.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest
import com.google.gson.annotations.SerializedName

data class FcmTokenRequest(
    @SerializedName("deviceId") val deviceId: String, // required
    @SerializedName("fcmToken") val fcmToken: String, // required
    @SerializedName("") val projectId: String, // required
) : UDPServerJsonRequest
