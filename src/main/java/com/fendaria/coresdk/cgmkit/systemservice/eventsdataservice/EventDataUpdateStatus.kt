/*
 * Wraps a single CalculatedTime as the timestamp of an event-data update.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

data class EventDataUpdateStatus(
    val timestamp: CalculatedTime,
)
