/*
 * Holds a Long history limit for pen events, which defaults to the time provider's
 * seventy-two-hour interval.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.fendaria.cgmfoundation.timeprovider.TimeInterval

data class PenDataConfiguration(
        val maxTimeInHistoryForPenEventsInMillis : Long = TimeInterval.seventyTwoHours
)
