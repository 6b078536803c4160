package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** The trend graph cuts the user's target ranges to the visible window and marks the bands' ends. */
@RunWith(RobolectricTestRunner::class)
class TargetRangeDisplaysTest {

    private val low = GlucoseValue(70.0, 3.9)
    private val high = GlucoseValue(180.0, 10.0)
    private val hour = 3_600_000L

    private fun at(day: Int, hourOfDay: Int): Long = Calendar.getInstance().apply {
        clear(); set(2024, Calendar.MARCH, day, hourOfDay, 0, 0)
    }.timeInMillis

    @Test
    fun aWholeDayRangeFillsTheWindow() {
        val start = at(4, 10)
        val displays = getTargetRangeDisplays(listOf(TargetRangeSetting(low, high, 0, 0, 23, 59)), start, start + 3 * hour)

        assertEquals(listOf(TargetRangeDisplay(low, high, start, start + 3 * hour, TargetRangePositionType.FILL)), displays)
    }

    @Test
    fun dayAndNightRangesSplitTheWindowAtTheChange() {
        val night = TargetRangeSetting(GlucoseValue(90.0, 5.0), GlucoseValue(200.0, 11.1), 0, 0, 11, 59)
        val day = TargetRangeSetting(low, high, 12, 0, 23, 59)
        val start = at(4, 10)

        val displays = getTargetRangeDisplays(listOf(day, night), start, start + 4 * hour)

        assertEquals(2, displays.size)
        assertEquals(TargetRangeDisplay(night.low, night.high, start, start + 2 * hour, TargetRangePositionType.START), displays[0])
        assertEquals(TargetRangeDisplay(low, high, start + 2 * hour, start + 4 * hour, TargetRangePositionType.END), displays[1])
    }

    @Test
    fun aWindowAcrossMidnightJoinsBothSegmentsOfTheSameRange() {
        val start = at(4, 22)
        val displays = getTargetRangeDisplays(listOf(TargetRangeSetting(low, high, 0, 0, 23, 59)), start, at(5, 2))

        assertEquals(listOf(TargetRangeDisplay(low, high, start, start + 4 * hour, TargetRangePositionType.FILL)), displays)
    }

    @Test
    fun aDurationEventEndsItsValueInMinutesAfterItsStart() {
        val event = UserEvent(Date(1_000_000L), "Exercise", 45.0, EventStyle(EventDisplayType.Band))

        assertEquals(Date(1_000_000L + 45 * 60_000L), event.eventEndTime())
        assertEquals(Date(1_000_000L), event.copy(value = null).eventEndTime())
    }
}
