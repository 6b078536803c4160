/*
 * Turns target-range settings into time-stamped boxes for a chart window. The window's clock times
 * become minutes of the day, split in two when the window crosses midnight, and each setting is
 * clipped to each piece. The boxes are then sorted by start and passed to
 * mergeTargetRangeDisplays, which joins overlapping boxes with equal bands and labels the first
 * and last.
 */
@file:JvmName("TargetRangeSettingKt")

package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import java.util.Calendar
import kotlin.math.max

fun getTargetRangeDisplays(
    targetRanges: List<TargetRangeSetting>,
    start: Long,
    end: Long
): List<TargetRangeDisplay> {
    // 1. Normalize time to be within 0-1440 minutes range
    val startCalendar = Calendar.getInstance().apply { timeInMillis = start }
    val startHour = startCalendar[Calendar.HOUR_OF_DAY]
    val startMin = startCalendar[Calendar.MINUTE]
    val startTimeInMin = (startHour * 60) + startMin
    val endCalendar = Calendar.getInstance().apply { timeInMillis = end }
    val endHour = endCalendar[Calendar.HOUR_OF_DAY]
    val endMin = endCalendar[Calendar.MINUTE]
    val endTimeInMin = (endHour * 60) + endMin

    // One segment is used when the end clock time is not before the start. Equal clock times stay
    // one segment only if end does not exceed start, so a span of exactly 24 hours splits.
    val sameDay = startTimeInMin <= endTimeInMin && (end <= start || endTimeInMin != startTimeInMin)
    val localStartTimes = if (sameDay) {
        listOf(
            Pair(Pair(startTimeInMin, endTimeInMin), 0)
        )
    } else {
        // The second segment's offset is the minutes left until midnight: a start of 22:30 gives
        // 1440 - 1350 = 90.
        listOf(
            Pair(Pair(startTimeInMin, 1440), 0),
            Pair(Pair(0, endTimeInMin), 1440 - startTimeInMin)
        )
    }

    val rectList: MutableList<TargetRangeDisplay> = ArrayList()
    localStartTimes.forEach { segment ->
        // 2. Get potential ranges from target ranges that intersect with this normalized segment
        val normalizedStart = segment.first.first
        val normalizedEnd = segment.first.second
        val dayOffsetMs = segment.second * 60000

        targetRanges.forEach { setting ->
            val startInMin = setting.startTimeMinutes()
            val endInMin = setting.endTimeMinutes()
            if (startInMin > normalizedEnd || endInMin < normalizedStart) return@forEach // Don't add, total outside range

            val leftFill = if (startInMin > normalizedStart) startInMin - normalizedStart else 0
            // rightFill is zero or negative and trims the box back to the setting's end. For
            // segment 0-600 and a setting ending at 481, it is -119, so endDate is start + 481
            // minutes.
            val rightFill = if (endInMin < normalizedEnd) endInMin - normalizedEnd else 0

            rectList.add(
                TargetRangeDisplay(
                    low = setting.low,
                    high = setting.high,
                    startDate = start + dayOffsetMs + (leftFill * 60000),
                    endDate = start + dayOffsetMs + ((normalizedEnd - normalizedStart + rightFill) * 60000),
                    positionType = TargetRangePositionType.ISLAND
                )
            )
        }
    }

    if (rectList.size > 1) {
        // Sort by start time to combine overlapping segments
        rectList.sortWith(compareBy { it.startDate })
    }

    return mergeTargetRangeDisplays(rectList)
}

// combines neighboring boxes that are the same values
fun mergeTargetRangeDisplays(displays: List<TargetRangeDisplay>): List<TargetRangeDisplay> {
    // Returning early here guarantees at least one element for the first()/last() labeling below.
    if (displays.isEmpty()) return emptyList()

    // Combine segments that are the same
    val segmentList: MutableList<TargetRangeDisplay> = ArrayList()
    var lastSegment = displays[0]

    for (i in 1 until displays.size) {
        val newSegment = displays[i]
        // Only neighbors with equal low and high values merge, and each box is compared only with
        // the running merged box.
        if (lastSegment.low == newSegment.low && lastSegment.high == newSegment.high) {
            // Combine if the ranges intersect, otherwise push the final result
            val endDate = lastSegment.endDate
            val startDateNew = newSegment.startDate
            // Boxes that merely touch, where an end equals the next start, are also joined.
            if (endDate >= startDateNew) {
                lastSegment = TargetRangeDisplay(
                    low = lastSegment.low,
                    high = lastSegment.high,
                    startDate = lastSegment.startDate,
                    endDate = max(lastSegment.endDate, newSegment.endDate),
                    positionType = TargetRangePositionType.ISLAND
                )
                continue
            }
        }
        segmentList.add(lastSegment)
        lastSegment = newSegment
    }

    segmentList.add(lastSegment)

    // A lone box becomes FILL. Otherwise the first becomes START and the last END, and middle
    // boxes keep their type, which is ISLAND for boxes built above.
    if (segmentList.size <= 1) {
        segmentList.first().positionType = TargetRangePositionType.FILL
    } else {
        segmentList.first().positionType = TargetRangePositionType.START
        segmentList.last().positionType = TargetRangePositionType.END
    }

    return segmentList
}
