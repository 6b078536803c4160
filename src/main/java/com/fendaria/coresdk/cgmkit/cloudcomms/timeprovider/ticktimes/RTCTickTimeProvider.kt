package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes

/**
 * Gives a monotonic clock that does not follow changes of the phone's time.
 */
interface RTCTickTimeProvider {
    val rTCTime: Long
}
