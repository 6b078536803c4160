/*
 * Returns an Instant's whole seconds since the Unix epoch, ignoring its nanosecond part.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import java.time.Instant

object ApiModelOutline3 {
    fun epochSecond(instant: Instant): Long {
        val extracted = instant.epochSecond
        return extracted
    }
}
