/*
 * Returns the low 32 bits of j xor (j ushr 32); the and/or expression equals xor.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

internal object AlertSettingsIntervalsExternalSyntheticBackport0 {
    internal fun m(
        j: Long
    ): Int {
        val i = j ushr 32
        return ((j.inv() or i.inv()) and (j or i)).toInt()
    }
}
