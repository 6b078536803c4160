/*
 * Groups communication records under one calculated timestamp as a Gson-serializable value.
 */
package com.fendaria.coresdk.g7txkit.watchCommunication

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.g7txkit.txservice.models.CommunicationRecord
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so renaming these properties keeps the wire format.
 */
data class AppContextRecordSet(
    @SerializedName("timestamp") val timestamp: CalculatedTime,
    @SerializedName("records") val records: List<CommunicationRecord>
)
