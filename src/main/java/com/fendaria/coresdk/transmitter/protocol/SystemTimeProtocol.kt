package com.fendaria.coresdk.transmitter.protocol

/** The G6 code's name for the phone clock the transmitter code reads; it is the G7 package's protocol. */
typealias SystemTimeProtocol = com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
