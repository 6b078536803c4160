package com.fendaria.coresdk.transmitter.command

/** How a stream request's time range is applied, by the byte that selects it. */
enum class DataStreamFilterType(val byte: Byte) {
    InRangeInclusive(0),
    Manifest(1),
}
