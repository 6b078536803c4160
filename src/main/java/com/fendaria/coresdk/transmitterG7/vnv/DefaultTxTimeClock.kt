/*
 * Measures whole seconds elapsed since construction or the latest reset(), reading the system wall
 * clock again on every access.
 */
package com.fendaria.coresdk.transmitterG7.vnv

class DefaultTxTimeClock : ITxTimeClock {

    private var initializationTime: UInt =
        (System.currentTimeMillis() / 1000).toUInt()

    override val timeSinceInitialization: UInt
        get() = (System.currentTimeMillis() / 1000).toUInt() - initializationTime

    override fun reset() { initializationTime = (System.currentTimeMillis() / 1000).toUInt() }

}
