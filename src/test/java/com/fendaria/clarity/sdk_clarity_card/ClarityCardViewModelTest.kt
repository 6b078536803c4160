package com.fendaria.clarity.sdk_clarity_card

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.AlertThresholds
import app.ui.DisplayMode2
import app.ui.DoseRegimen
import app.ui.LevelThresholds
import app.ui.ValueQuad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Clarity card's refresh (updateData): in glucose mode it fills the time-in-range bar and the glucose stats,
 * in insulin mode the insulin split, each asking the calculations only for its own side.
 */
@RunWith(RobolectricTestRunner::class)
class ClarityCardViewModelTest {

    private val resources = ApplicationProvider.getApplicationContext<Context>().resources
    private val calls = mutableListOf<String>()
    private val timeInRangeDays = mutableListOf<Int>()

    private val calculations = object : ISharedCalculationWrapper {
        override fun calculateSafeAverage(param1: Int, param2: Boolean): Double? = 120.0.also { calls.add("average") }
        override fun calculateTimeInRange(param1: Int, param2: Boolean, param3: ValueQuad) =
            LevelThresholds(5.0, 10.0, 70.0, 10.0, 5.0).also { calls.add("timeInRange"); timeInRangeDays.add(param1) }
        override fun calculateGMI(param1: Int, param2: Boolean): Pair<Double?, Int?> = Pair(6.5, null).also { calls.add("gmi") }
        override suspend fun calculateInsulinStats(param1: Int) =
            DoseRegimen(fastActingUnits = 30.0, longActingUnits = 70.0).also { calls.add("insulin") }
    }

    private fun <T> awaitValue(data: LiveData<T>): T {
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing posted")
    }

    @Test
    fun eachDisplayModeRefreshesOnlyItsOwnSide() {
        val glucose = ClarityCardViewModel()
        glucose.updateData(resources, AlertThresholds(), mgdl = true, sharedCalculationWrapper = calculations)
        assertTrue(awaitValue(glucose.tirPercentsAndLabels).hasData)
        awaitValue(glucose.generalGlucoseStats)
        assertEquals(setOf("timeInRange", "average", "gmi"), calls.toSet())

        calls.clear()
        val insulin = ClarityCardViewModel().apply { displayMode = DisplayMode2.INSULIN }
        insulin.updateData(resources, AlertThresholds(), mgdl = true, sharedCalculationWrapper = calculations)
        assertTrue(awaitValue(insulin.totalInsulinPercentsAndLabels).hasData)
        awaitValue(insulin.generalInsulinStats)
        assertEquals(setOf("insulin"), calls.toSet())
    }

    @Test
    fun theFirstRefreshComputesTimeInRangeForTheDayCountItShows() {
        val clarity = ClarityCardViewModel()
        clarity.updateData(resources, AlertThresholds(), mgdl = true, dayCount = 30, sharedCalculationWrapper = calculations)
        awaitValue(clarity.tirPercentsAndLabels)
        assertEquals(30, clarity.dayCount)
        assertEquals(listOf(30, 30), timeInRangeDays)
    }
}
