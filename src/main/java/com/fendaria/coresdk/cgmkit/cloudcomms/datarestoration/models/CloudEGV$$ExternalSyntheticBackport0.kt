/*
 * Maps true to 1231 and false to 1237, the same values java.lang.Boolean.hashCode returns.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

object `CloudEGV$$ExternalSyntheticBackport0` {
    @JvmStatic
    fun m(boolean: Boolean): Int {
        return when(boolean) {
            true -> 1231
            else -> 1237
        }
    }
}
