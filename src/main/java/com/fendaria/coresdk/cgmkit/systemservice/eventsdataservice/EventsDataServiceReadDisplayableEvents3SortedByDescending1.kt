/*
 * Orders displayable events newest first, because o2's epoch display time is compared before o1's.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

class EventsDataServiceReadDisplayableEvents3SortedByDescending1<T> : Comparator<DisplayableEvent> {
    override fun compare(o1: DisplayableEvent, o2: DisplayableEvent): Int = kotlin.comparisons.compareValues(o2.displayTimestamp.epochTime, o1.displayTimestamp.epochTime)
}
