package com.fendaria.coresdk.transmitter.command

/** The stream status byte of a data stream header; anything but [Success] means no stream follows. */
enum class DataStreamStatusCode(val value: Byte) {
    Success(0),
}
