/*
 * Renders a glucose range screen by passing fixed values and callbacks into ThemedDisplayContent
 * inside a top-aligned Column. Each lambda handed over forwards to one of this object's static
 * methods. Whatever ThemedDisplayContent calls back therefore ends in chartRange, stabilityRange
 * or one of the empty check methods.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import java.util.Calendar

@QuickSearch
object GlucoseRangeScreen {
    // The callbacks below ignore their arguments
    @JvmStatic
    fun validateGlucose(glucose: Mgdl) {
    }

    @JvmStatic
    fun validateCalendar(time: Calendar) {
    }

    @JvmStatic
    fun requireGlucose(mgdl: Mgdl) {
    }

    @JvmStatic
    fun checkCalendarDate(calendar: Calendar) {
    }

    @JvmStatic
    fun validateFlag(flag: Boolean) {
    }

    @QuickSearch
    @Composable
    fun GlucoseRangeContent() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The three Mgdl values go in as 70, 180 and 400, and the two ClockTime values as 22
            // then 6. Their role is fixed only by ThemedDisplayContent's parameter order, so
            // reordering them changes what it receives.
            ThemedDisplayContent(
                Mgdl(70),
                Mgdl(180),
                Mgdl(400),
                { currentLow, currentHigh, min, max -> chartRange(currentLow, currentHigh, min, max) },
                { min, max, streak -> stabilityRange(min, max, streak) },
                { mgdl -> requireGlucose(mgdl) },
                { flag -> validateFlag(flag) },
                { glucose -> validateGlucose(glucose) },
                true,
                ClockTime(22),
                ClockTime(6),
                { time -> validateCalendar(time) },
                { calendar -> checkCalendarDate(calendar) },
                ScreenEventHandler()
            )
        }
    }

    /**
     * Returns DefaultChartRange for any four bounds, so the chart range never depends on the
     * current or limit values.
     */
    @JvmStatic
    fun chartRange(
        currentLow: Double,
        currentHigh: Double,
        min: Double,
        max: Double
    ): ChartRange = DefaultChartRange

    /**
     * Returns Idle for any min, max and streak.
     */
    @JvmStatic
    fun stabilityRange(
        min: Double,
        max: Double,
        streak: Double,
    ): StabilityHolder = Idle

}
