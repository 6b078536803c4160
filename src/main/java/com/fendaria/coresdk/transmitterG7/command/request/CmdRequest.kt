package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.transmitterG7.command.ITxCommand
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser

/**
 * Base of the commands written to a G7 transmitter's control point: [data] starts with [opcode],
 * and the answer, once parsed by [execute], stands in [response].
 */
abstract class CmdRequest<TCmdResponse> : ITxCommand {
    var response: TCmdResponse? = null
    val commandResponse: TCmdResponse?
        get() = response
    abstract val opcode: Byte
    abstract val data: ByteArray

    /** Writes [data] to the control point and hands back the answer for parsing. */
    @OptIn(ExperimentalUnsignedTypes::class)
    suspend fun write(): ResponseParser =
        ResponseParser(receiver.write(controlPoint, data, controlPoint, controlPoint.timeoutMillis)?.value)
}
