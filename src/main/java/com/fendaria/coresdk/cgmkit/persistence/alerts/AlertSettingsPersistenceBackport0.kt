/*
 * Folds a Long into an Int by XORing its upper and lower halves.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

internal object AlertSettingsPersistenceBackport0 {

    fun m(x: Long) = (x xor (x ushr 32)).toInt()
}
