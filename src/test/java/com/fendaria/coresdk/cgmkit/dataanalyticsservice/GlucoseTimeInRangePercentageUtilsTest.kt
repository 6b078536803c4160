package com.fendaria.coresdk.cgmkit.dataanalyticsservice

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The time-in-range report shows whole percentages that add up to 100: the largest fractions are rounded up. */
@RunWith(RobolectricTestRunner::class)
class GlucoseTimeInRangePercentageUtilsTest {

    @Test
    fun roundedPercentagesAddUpToAHundred() {
        val rounded = GlucoseTimeInRangePercentageUtils.roundPercentages(
            GlucoseTimeInRange(
                veryLowPercentage = 10.4,
                lowPercentage = 20.3,
                inRangePercentage = 40.2,
                highPercentage = 20.6,
                veryHighPercentage = 8.5
            )
        )

        assertEquals(GlucoseTimeInRange(10.0, 20.0, 40.0, 21.0, 9.0), rounded)
        assertEquals(
            100.0,
            rounded.veryLowPercentage + rounded.lowPercentage + rounded.inRangePercentage +
                rounded.highPercentage + rounded.veryHighPercentage,
            0.0
        )
    }

    @Test
    fun aPercentageOfNoReadingsIsZero() {
        assertEquals(0.0, GlucoseTimeInRangePercentageUtils.makePercentage(3, 0), 0.0)
        assertEquals(25.0, GlucoseTimeInRangePercentageUtils.makePercentage(1, 4), 0.0)
    }
}
