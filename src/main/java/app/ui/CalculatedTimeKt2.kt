/*
 * Converts a CalculatedTime's epochTime, read as epoch milliseconds, into a java.util.Date via the
 * system default zone.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import java.time.Instant
import java.time.ZoneId
import java.util.Date

fun CalculatedTime.toDate(): Date =
    Date.from(
        Instant.ofEpochMilli(epochTime)
            .atZone(ZoneId.systemDefault()).toInstant(),
    )
