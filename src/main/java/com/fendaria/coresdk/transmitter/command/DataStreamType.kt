package com.fendaria.coresdk.transmitter.command

/** The kinds of data a G6 transmitter streams, by the byte that selects them in a stream request. */
enum class DataStreamType(val byte: Byte) {
    BackFill(0),
    PrivateData(1),
    ManifestData(2),
    EncryptionInfo(3),
}
