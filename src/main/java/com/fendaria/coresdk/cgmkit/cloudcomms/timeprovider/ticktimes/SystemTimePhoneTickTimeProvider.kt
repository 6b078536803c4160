/*
 * Supplies wall-clock epoch milliseconds, which shift whenever the device clock is reset.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes

class SystemTimePhoneTickTimeProvider : PhoneTickTimeProvider {
    override val phoneTime: Long
        get() = System.currentTimeMillis()
}
