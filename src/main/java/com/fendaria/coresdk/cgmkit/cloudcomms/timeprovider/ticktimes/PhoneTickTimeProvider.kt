package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes

/**
 * Gives the phone's wall-clock time.
 */
interface PhoneTickTimeProvider {
    val phoneTime: Long
}
