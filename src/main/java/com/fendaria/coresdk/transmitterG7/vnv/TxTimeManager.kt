/*
 * Reports transmitter time as a settable offset plus a clock's elapsed count. accelerateTime
 * pushes the offset forward, and resetTime zeroes both the offset and the clock.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

internal class TxTimeManager(
    private val txTimeClock: ITxTimeClock = DefaultTxTimeClock(),
    private val developerLogger: IDeveloperLogger? = null
) : ITxTimeManager {

    companion object {
        const val TAG = ""
    }

    @Volatile
    private var timeOffset: UInt = 0u

    /**
     * An offset of 30 plus a clock count of 100 gives 130; UInt addition wraps modulo 2^32.
     */
    override fun getCurrentTxTime(): UInt = timeOffset + txTimeClock.timeSinceInitialization

    override fun accelerateTime(seconds: UInt) {
        developerLogger?.d(TAG, "" + seconds)
        timeOffset += seconds

        developerLogger?.d(TAG, "" + getCurrentTxTime())
    }

    override fun resetTime() {
        developerLogger?.d(TAG, "")
        timeOffset = 0u
        txTimeClock.reset()
    }
}
