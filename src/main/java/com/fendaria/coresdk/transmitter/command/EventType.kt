package com.fendaria.coresdk.transmitter.command

/** A client session event sent to a G6 transmitter, by the byte that names it in the command. */
enum class EventType(val byte: Byte)
