/*
 * Supplies a fresh instant from the system clock each time it is called.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import java.time.Instant

object ApiModelOutline2 {
    fun now(): Instant {
        val extracted = Instant.now()
        return extracted
    }
}
