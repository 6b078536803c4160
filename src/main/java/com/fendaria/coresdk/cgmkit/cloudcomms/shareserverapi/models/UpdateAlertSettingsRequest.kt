/*
 * Gson request payload that pairs a nullable subscription id with a FollowerNotification under the
 * JSON keys SubscriptionId and AlertDef.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class UpdateAlertSettingsRequest(
    @SerializedName("SubscriptionId") val subscriptionId: String?,
    @SerializedName("AlertDef") val alertDef: FollowerNotification
) : UDPServerJsonRequest
