/*
 * Adds a Date view of the time provider's current epoch time.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import java.util.Date

internal val ITimeProvider.currentDate: Date
    get() = Date(currentTime.epochTime)
