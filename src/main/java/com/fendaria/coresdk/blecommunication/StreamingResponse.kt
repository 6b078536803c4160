package com.fendaria.coresdk.blecommunication

import com.google.gson.annotations.SerializedName

/**
 * Keeps the streamed data apart from the response to the request
 * that started the stream.
 */
data class StreamingResponse(
    @SerializedName("responseData")
    val responseData: BleResponse,
    @SerializedName("streamData")
    val streamData: BleResponse
)
