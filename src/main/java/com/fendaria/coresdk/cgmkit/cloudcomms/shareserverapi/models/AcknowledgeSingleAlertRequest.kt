package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * Parameters for the UDP Server's Acknowledge a Single Alert API
 * @param subscriptionId - The Subscription Id of the alert to acknowledge
 * @param notificationId - The Notification Id of the alert to acknowledge
 */
internal data class AcknowledgeSingleAlertRequest(
    @SerializedName("SubscriptionId")
    val subscriptionId: String,

    @SerializedName("NotificationId")
    val notificationId: String
) : UDPServerJsonRequest
