/*
 * Declares the contract for observing event update status and for reading, creating, saving and
 * deleting displayable events, either in bulk by type over a time window or one at a time by type
 * and id.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import kotlinx.coroutines.flow.Flow

public interface IEventsDataService: Injectable {
    public fun getUpdatedEventsStatus(): Flow<EventDataUpdateStatus>

    /**
     * Bounds the read by a history length in milliseconds instead of explicit from and to times.
     */
    public suspend fun readDisplayableEvents(ofTypes: List<DisplayableEventType>, maxDataHistoryInMillis: Long): List<DisplayableEvent>

    public suspend fun readDisplayableEvents(ofTypes: List<DisplayableEventType>, fromTime: CalculatedTime, toTime: CalculatedTime): List<DisplayableEvent>

    @Throws
    public suspend fun deleteDisplayableEvent(event: DisplayableEvent)

    @Throws
    public suspend fun deleteDisplayableEvent(ofType: DisplayableEventType, withId: String)

    @Throws
    public suspend fun saveDisplayableEvent(event: DisplayableEvent)

    /**
     * Unlike the read and write members it does not suspend, and its result is nullable, so
     * callers must check for null.
     */
    public fun createDisplayableEvent(ofType: DisplayableEventType): DisplayableEvent?

    @Throws
    public suspend fun readDisplayableEvent(ofType: DisplayableEventType, withId: String): DisplayableEvent?
}
