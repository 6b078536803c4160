/*
 * Reads the current instant from the system clock on each call.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import java.time.Instant

object ApiModelOutline0 {
    fun now(): Instant {
        val extracted = Instant.now()
        return extracted
    }
}
