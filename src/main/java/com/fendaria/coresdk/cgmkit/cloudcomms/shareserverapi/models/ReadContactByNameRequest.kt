/*
 * Request body whose single contactName field Gson writes under the JSON key ContactName.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class ReadContactByNameRequest(
    @SerializedName("ContactName")
    val contactName: String
) : UDPServerJsonRequest
