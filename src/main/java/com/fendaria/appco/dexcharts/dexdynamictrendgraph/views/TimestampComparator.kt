package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent

/**
 * This class is used to compare the timestamp of two events.
 */
@MarkerAnnotation
class TimestampComparator<T> : Comparator<T> {
    /**
     * This compares the timestamp of the two events.
     */
    override fun compare(first: T, second: T): Int {
        // Both casts throw ClassCastException when the list holds anything other than UserEvent.
        val event0 = first as UserEvent
        val event1 = second as UserEvent

        // compareValues sorts a null timestamp first.
        return compareValues(event0.timeStamp, event1.timeStamp)
    }
}
