package com.fendaria.coresdk.transmitter.command

import kotlin.ExperimentalUnsignedTypes

/**
 * The transmitter's answer to [TxCommand.ClientSessionEvent]: the opcode and status of
 * [CommandResponse]; no field of the rest of it is read.
 */
@ExperimentalUnsignedTypes
class ClientSessionEventResponse(responseData: ByteArray) : CommandResponse(responseData, responseData.size) {
    init {
        check(TxOpcode.SessionEvent)
    }
}
