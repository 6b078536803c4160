package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent

/**
 * This class is used to compare the type of two events.
 */
@MarkerAnnotation
class EventTypeComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // The cast throws ClassCastException if either element is not a UserEvent.
        val event0 = first as UserEvent
        val event1 = second as UserEvent

        // compareValues orders null before any non-null value.
        return compareValues(event0.eventType, event1.eventType)
    }
}
