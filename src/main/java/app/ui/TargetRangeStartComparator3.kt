/*
 * Orders TargetRange items by ascending start time; any other element type fails the cast.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

import java.util.Comparator

import kotlin.comparisons.compareValues

class TargetRangeStartComparator3<T> : Comparator<T> {
    override fun compare(a: T?, b: T?) =
        compareValues(
            (a as TargetRange).startTime,
            (b as TargetRange).startTime,
        )
}
