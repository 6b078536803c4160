/*
 * Gson request body that sends one contact id under the JSON key ContactId.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class DeleteFollowerRequest(
    @SerializedName("ContactId")
    val contactId: String
) : UDPServerJsonRequest
