package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

// Orders target ranges by start time, latest first.
internal class TargetRangeStartComparator4<T> : Comparator<TargetRange> {
    override fun compare(a: TargetRange, b: TargetRange): Int {
        val a_ = b.startTime
        val b_ = a.startTime
        return compareValues(a_, b_)
    }
}
