package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

/** Maps the target ranges of a day to the times of day they apply to. */
object TargetRangeUtil {

    /** A target range with the first and last minute of the day it covers (the last may fall after midnight). */
    data class RangeWindow(
        val low: Mgdl,
        val high: Mgdl,
        val startHour: Int,
        val startMinute: Int,
        val endHour: Int,
        val endMinute: Int,
    )

    /**
     * Each range runs from its start time up to the minute before the next range starts; the last one runs on to
     * the first. [onRange] is called with each range's index and the range.
     */
    fun mapRanges(ranges: List<TargetRange>, onRange: (Int, TargetRange) -> Unit): List<RangeWindow> {
        val sorted = ranges.sortedBy { it.startTime }
        return sorted.mapIndexed { index, range ->
            onRange(index, range)
            val next = sorted[(index + 1) % sorted.size].startTime
            val end = ((next.hours * 60u + next.minutes).toInt() + 1439) % 1440
            RangeWindow(range.min, range.max, range.startTime.hours.toInt(), range.startTime.minutes.toInt(), end / 60, end % 60)
        }
    }
}
