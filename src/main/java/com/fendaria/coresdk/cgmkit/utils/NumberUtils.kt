/*
 * Converts counts of whole seconds to milliseconds; toLong first drops any fraction, so 2.9 gives
 * 2000.
 */
package com.fendaria.coresdk.cgmkit.utils

import java.util.concurrent.TimeUnit

fun UInt.toMillis(): Long {
    return this.toLong().toMillis()
}

fun Number.toMillis(): Long {
    val seconds = this.toLong()
    return TimeUnit.SECONDS.toMillis(seconds)
}
