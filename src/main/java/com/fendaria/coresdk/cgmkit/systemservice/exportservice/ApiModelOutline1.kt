/*
 * Converts an Instant to whole seconds since the Unix epoch, dropping nanoseconds.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import java.time.Instant

object ApiModelOutline1 {
    fun epochSecond(instant: Instant): Long {
        val extracted = instant.epochSecond
        return extracted
    }
}
