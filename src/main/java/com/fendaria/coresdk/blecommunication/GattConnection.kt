package com.fendaria.coresdk.blecommunication

import com.fendaria.coresdk.blecommunication.error.BleException

import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout

internal class GattConnection {

    private suspend fun waitForBleStreamingResponse(
        channel: Channel<ByteArray>,
        packetCount: UInt?,
        characteristicId: UUID
    ): BleResponse {
        for (dataBlock in channel) {
            try {
                streamBuffer.write(dataBlock)
            } catch (e: IOException) {
                currentStreamingState = StreamingState.StopStreaming
                channel.close()
                throw BleException("" + e.message + "")
            }

            // Stop streaming once the expected amount of data has been buffered
            if (packetCount != null && streamBuffer.size() >= packetCount.toInt()) {
                channel.close()
                currentStreamingState = StreamingState.StopStreaming
                break
            }
        }
        return BleResponse(characteristicId, streamBuffer.toByteArray(), 0)
    }

    internal suspend fun waitForBondResult(timeout: Long): Boolean = withTimeout(timeout) { bondChannel.receive() }

    internal suspend fun waitForDescriptorWriteResult(timeout: Long): Boolean =
        withTimeout(timeout) { writeDescriptorChannel.receive() }
}
