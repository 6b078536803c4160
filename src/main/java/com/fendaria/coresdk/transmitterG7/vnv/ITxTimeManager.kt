package com.fendaria.coresdk.transmitterG7.vnv

/**
 * Interface to abstract a time manager responsible for comparing the real-time that has passed since the transmitter was initialized
 * and the numeric time you'd like to represent as the transmitter's time.
 */
internal interface ITxTimeManager {

    /**
     * Returns the current tx time based on the amount of time that has elapsed
     * and the number of seconds that the tx time was accelerated forward by.
     *
     * @return the current time of the transmitter in seconds
     */
    fun getCurrentTxTime(): UInt

    /**
     * Moves the calculated tx time forward by N seconds.
     *
     * @param seconds the number of seconds to forward the transmitter's time
     */
    fun accelerateTime(seconds: UInt)

    /**
     * Resets the timer to start the transmitter's time counter at 0 seconds
     */
    fun resetTime()
}
