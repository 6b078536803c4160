/*
 * Same fold as j xor (j ushr 32); sign-extending i only touches bits dropped by toInt.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

internal object AlertSettingsIntervalsExternalSyntheticBackport1 {
    internal fun m(
        j: Long
    ): Int {
        val i = (j ushr 32).toInt()
        return (j.inv() and i.toLong() or (i.inv() and j.toInt()).toLong()).toInt()
    }
}
