package com.fendaria.coresdk.transmitterG7.vnv

/**
 * Interface to abstract a clock measuring time since
 * the transmitter was initialized.
 */
internal interface ITxTimeClock {
    val timeSinceInitialization: UInt

    fun reset()
}
