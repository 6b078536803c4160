/*
 * Supplies milliseconds since boot, including deep sleep, unaffected by changes to the wall clock.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes

import android.os.SystemClock

class SystemClockRTCTickTimeProvider : RTCTickTimeProvider {
    override val rTCTime: Long
        get() = SystemClock.elapsedRealtime()
}
