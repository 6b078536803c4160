/*
 * Holds the date range for a JSON request to the server. SerializedName fixes the Gson keys, so
 * renaming the properties leaves the wire format unchanged.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest
import com.google.gson.annotations.SerializedName

data class EstimatedGlucoseValuesRequest(
        @SerializedName("startDate")
        val startDate: String,

        @SerializedName("endDate")
        val endDate: String
    ) : UDPServerJsonRequest
