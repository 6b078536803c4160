/*
 * Extension properties give a StreamingResponse's stream data byte count and CRC-16, each yielding
 * 0 when the data is null.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.transmitter.util.Crc16
import java.nio.ByteBuffer
import java.nio.ByteOrder

val StreamingResponse.streamDataSize : Int
    get() = streamData.value?.size ?: 0

val StreamingResponse.streamDataCrc : Int
    get() {
        return streamData.value?.let {
            // The CRC covers every byte of the array, read through a little-endian buffer.
            val buffer = ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN)
            Crc16.calculate(buffer, it.size)
        } ?: 0
    }
