package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import java.util.Date

/**
 * Converts this [CalculatedTime] to a [Date] holding its epoch time.
 */
fun CalculatedTime.toDate(): Date {
    // Date takes milliseconds since the epoch; epochTime is passed unscaled.
    return Date(this.epochTime)
}
