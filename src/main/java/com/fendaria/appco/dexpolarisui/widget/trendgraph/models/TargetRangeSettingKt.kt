/*
 * Turns time-of-day target ranges into timestamped display bands for a graph window given in epoch
 * milliseconds. getTargetRangeDisplays reduces the window to minute-of-day slots, clips each range
 * to each slot, converts the clipped minutes back to absolute times, sorts them and passes them to
 * mergeTargetRangeDisplays, which joins adjacent bands with equal limits and marks the outer ones,
 * relying on startDate order.
 */
@file:JvmName("TargetRangeSettingKt")

package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation
import java.util.Calendar

fun getTargetRangeDisplays(
    targetRanges: List<TargetRangeSetting>,
    startTime: Long,
    endTime: Long
): List<TargetRangeDisplay> {
    // Calendar uses the default time zone, so minute-of-day values follow local time, and dates
    // and seconds are dropped.
    val calendar = Calendar.getInstance()

    calendar.timeInMillis = startTime
    val startHour = calendar.get(Calendar.HOUR_OF_DAY)
    val startMinute = calendar.get(Calendar.MINUTE)
    val drawStartTime = startHour * 60 + startMinute

    calendar.timeInMillis = endTime
    val endHour = calendar.get(Calendar.HOUR_OF_DAY)
    val endMinute = calendar.get(Calendar.MINUTE)
    val drawEndTime = endHour * 60 + endMinute

    // Each entry is a (slot start, slot end) minute-of-day range and the minute offset at which it is drawn;
    // a window crossing midnight is split into two slots.
    val timeSlots = if (drawStartTime > drawEndTime || (endTime > startTime && drawEndTime == drawStartTime)) {
        // Example: 22:00 to 02:00 gives 1320 and 120, so slots are 1320..1440 at offset 0 and
        // 0..120 at offset 120; differing times on the same minute count as a full wrap, while
        // identical times give one empty slot.
        listOf((drawStartTime to 24 * 60) to 0, (0 to drawEndTime) to 24 * 60 - drawStartTime)
    } else {
        listOf((drawStartTime to drawEndTime) to 0)
    }

    return timeSlots.let { timeOffsets ->
            val displayTargetRanges = timeOffsets
                .fold(mutableListOf<TargetRangeDisplay>()) { rangeList, (timeSlot, drawStartOffset) ->

                    val slotStartTime = timeSlot.first
                    val slotEndTime = timeSlot.second

                    targetRanges.forEach { targetRange ->
                        val targetRangeStartTime = targetRange.startTimeMinutes()
                        val targetRangeEndTime = targetRange.endTimeMinutes()

                        // Strict comparisons mean a range that only touches a slot edge still
                        // yields a band, possibly of zero length.
                        if (targetRangeStartTime > slotEndTime || targetRangeEndTime < slotStartTime) {
                            return@forEach // Going to next target range
                        }

                        // Minutes from the window start to the clipped band start; the offset
                        // places second-slot bands after the first slot.
                        val startColumnsFromBottom = if (targetRangeStartTime > slotStartTime) {
                            targetRangeStartTime - slotStartTime
                        } else {
                            0
                        }.plus(drawStartOffset)

                        val endColumnsFromTop = if (targetRangeEndTime < slotEndTime) {
                            slotEndTime - targetRangeEndTime
                        } else {
                            0
                        }

                        val targetRangeStartDate =
                            startTime + startColumnsFromBottom * 60 * 1000
                        // Minutes from the window start to the clipped band end; in the example, a
                        // 00:00-06:00 range (0 to 361) gives a start of 0+120 and an end of
                        // 120-0+120-0 = 240, that is 00:00 to 02:00.
                        val targetRangeEndDate = slotEndTime - slotStartTime + drawStartOffset - endColumnsFromTop

                        val targetRangeDisplay = TargetRangeDisplay(
                            targetRange.low,
                            targetRange.high,
                            targetRangeStartDate,
                            startTime + targetRangeEndDate * 60 * 1000,
                            TargetRangePositionType.ISLAND
                        )

                        rangeList.add(targetRangeDisplay)
                    }

                    rangeList
                }

            displayTargetRanges
        }
        .let { displayTargetRanges ->
            if (displayTargetRanges.size > 1) {
                displayTargetRanges.sortBy { it.startDate }
            }
            displayTargetRanges
        }
        .let { sortedDisplayTargetRanges -> mergeTargetRangeDisplays(sortedDisplayTargetRanges) }
}

fun mergeTargetRangeDisplays(displays: List<TargetRangeDisplay>): List<TargetRangeDisplay> {
    if (displays.isEmpty()) {
        return emptyList()
    }

    val result = ArrayList<TargetRangeDisplay>()

    var mergedRange = displays[0]

    for (i in 1 until displays.size) {
        val nextRange = displays[i]
        val lowsEqual = mergedRange.low == nextRange.low
        val highsEqual = mergedRange.high == nextRange.high
        // Touching counts as colliding, so the two halves of a range split at midnight, which meet
        // at the same millisecond, join into one band.
        val colliding = mergedRange.endDate >= nextRange.startDate

        if (lowsEqual && highsEqual && colliding) {
            val mergedEndDate = maxOf(mergedRange.endDate, nextRange.endDate)
            mergedRange = TargetRangeDisplay(
                mergedRange.low,
                mergedRange.high,
                mergedRange.startDate,
                mergedEndDate,
                TargetRangePositionType.ISLAND
            )
        } else {
            result.add(mergedRange)
            mergedRange = nextRange
        }
    }

    // Add the last merged range
    result.add(mergedRange)

    // Middle bands keep ISLAND; unmerged bands are the caller's own objects, so items of the input
    // list can be changed here.
    if (result.size <= 1) {
        result.first().positionType = TargetRangePositionType.FILL
    } else {
        result.first().positionType = TargetRangePositionType.START
        result.last().positionType = TargetRangePositionType.END
    }

    return result
}
