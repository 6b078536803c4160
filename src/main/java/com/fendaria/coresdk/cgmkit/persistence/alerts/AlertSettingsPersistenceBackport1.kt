/*
 * Maps true to 1231 and false to 1237, as Boolean.hashCode does.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

internal object AlertSettingsPersistenceBackport1 {

    fun m(x: Boolean) = if (x) 1231 else 1237
}
