/*
 * Carries a subscription ID and subscriber name, which Gson maps from the JSON keys SubscriptionId
 * and SubscriberName.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.google.gson.annotations.SerializedName

data class BulkDataNotification (
    @SerializedName("SubscriptionId")
    val subscriptionID : String,
    @SerializedName("SubscriberName")
    val subscriberName : String
)
