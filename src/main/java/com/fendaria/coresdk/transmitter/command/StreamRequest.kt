/*
 * Builds the CRC-wrapped bytes of a streaming request for one DataStreamType and passes the
 * caller's time window through unchanged. Both times default to UNSET_VALUE.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.Crc16

/**
 * Sentinel value of -1 for a time bound the caller did not give.
 */
const val UNSET_VALUE = -1

/**
 * @hide
 */
@ExperimentalUnsignedTypes
internal fun getDataStreamRequest(
    streamType: DataStreamType,
    startTimeSeconds: Int = UNSET_VALUE,
    endTimeSeconds: Int = UNSET_VALUE
): ByteArray {
    // The when is an expression, so each DataStreamType entry needs a branch here. Only
    // ManifestData uses the Manifest filter, and the other three use InRangeInclusive.
    return when (streamType) {
        DataStreamType.PrivateData -> Crc16.wrap(
            TxCommand
                .StreamingRequest(DataStreamType.PrivateData, DataStreamFilterType.InRangeInclusive, startTimeSeconds, endTimeSeconds)
                .data
        )
        DataStreamType.EncryptionInfo -> Crc16.wrap(
            TxCommand
                .StreamingRequest(DataStreamType.EncryptionInfo, DataStreamFilterType.InRangeInclusive, startTimeSeconds, endTimeSeconds)
                .data
        )
        DataStreamType.BackFill -> Crc16.wrap(
            TxCommand
                .StreamingRequest(DataStreamType.BackFill, DataStreamFilterType.InRangeInclusive, startTimeSeconds, endTimeSeconds)
                .data
        )
        DataStreamType.ManifestData -> Crc16.wrap(
            TxCommand
                .StreamingRequest(DataStreamType.ManifestData, DataStreamFilterType.Manifest, startTimeSeconds, endTimeSeconds)
                .data
        )
    }
}
