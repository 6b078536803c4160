package com.fendaria.coresdk.g7txkit.extensions

import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Converts a Date object to a new Date object truncated to whole seconds.
 * @return A new Date object with the same instant as the original Date object, but with
 *         the sub-second (millisecond) portion of the timestamp set to zero.
 */
fun Date.truncateToSeconds(): Date = Date(toInstant().truncatedTo(ChronoUnit.SECONDS).toEpochMilli())
