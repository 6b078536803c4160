/*
 * Extension helpers that turn a CalculatedTime's epoch milliseconds into a Date and read any
 * object's runtime simple class name.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import java.time.Instant
import java.time.ZoneId
import java.util.Date

internal fun CalculatedTime.toDate(): Date {
    val epochMilli = epochTime

    val instant = Instant.ofEpochMilli(epochMilli)

    // The zone round-trip gives back the same instant.
    return Date.from(instant.atZone(ZoneId.systemDefault()).toInstant())
}

internal fun Any.simpleClassName(): String = this.javaClass.simpleName
