package com.fendaria.coresdk.transmitterG7.error

/** The transmitter reported that it failed, at transmitter time [txTime]. */
class TransmitterFailure(val txTime: UInt) : Exception()
