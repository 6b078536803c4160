package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.ITxCommand

/**
 * Abstract class for commands whose response is streamed back over [exchangeVariable].
 */
internal abstract class StreamRequest<TCmdResponse> : ITxCommand {
    var response:TCmdResponse? = null
    val commandResponse:TCmdResponse?
        get() = response
    abstract val opcode:Byte
    abstract val data:ByteArray
    abstract val exchangeVariable:Endpoint

    /**
     * Writes [data] to the control point and streams the response from [exchangeVariable].
     *
     * @param timeoutMillis The max allowed time elapsed before the stream completes or fails.
     */
    suspend fun stream(timeoutMillis: Long = DEFAULT_STREAM_TIMEOUT): StreamingResponse? =
        receiver.stream(controlPoint, data, exchangeVariable, timeoutMillis = timeoutMillis)

    companion object {
        const val DEFAULT_STREAM_MAX_BYTES = 6000
        const val DEFAULT_STREAM_TIMEOUT = 20000L
    }
}
