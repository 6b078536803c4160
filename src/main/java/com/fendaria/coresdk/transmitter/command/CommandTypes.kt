package com.fendaria.coresdk.transmitter.command

/** The value types of the fields of the G6 transmitter's answers. */
typealias Voltage = UShort
typealias Temperature = Byte
typealias Day = UByte
typealias StreamId = Byte
typealias StreamStatusCode = Byte
typealias Length = UInt
typealias EGVTimestamp = UInt
typealias EgvSeqNum = UInt
