/*
 * Wraps a GetMessageProperties object under the JSON key "properties" for Gson serialization.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.google.gson.annotations.SerializedName

data class GetMessageRequest(
    @SerializedName("properties")
    val properties: GetMessageProperties,
)
