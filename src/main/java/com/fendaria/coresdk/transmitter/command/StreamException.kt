package com.fendaria.coresdk.transmitter.command

/** A data stream from the transmitter could not be read: which part of it failed is [error]. */
class StreamException(val error: StreamError) : Exception(error.name) {

    enum class StreamError {
        Header,
        Crc,
        BackfillResponse,
        ManifestResponse,
        EncryptionInfoResponse,
        PrivateDataResponse,
    }
}
