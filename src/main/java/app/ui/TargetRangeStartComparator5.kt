/*
 * Orders target ranges by start time. Every element must be a TargetRange, or the cast throws.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import java.util.Comparator

class TargetRangeStartComparator5<T> : Comparator<T> {

    /**
     * compareValues ranks a null start time before any non-null one.
     */
    override fun compare(range1: T, range2: T) = compareValues((range1 as TargetRange).startTime, (range2 as TargetRange).startTime)

}
