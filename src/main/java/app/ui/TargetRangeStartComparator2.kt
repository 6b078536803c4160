package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

// Orders target ranges by their start time
class TargetRangeStartComparator2<T> : Comparator<TargetRange> {
	override fun compare(a: TargetRange, b: TargetRange): Int {
		return compareValues(a.startTime, b.startTime)
	}
}
