/*
 * Renders a top-aligned column holding one ThemedDisplayContent, wired with fresh converter,
 * validator and callback instances. The static helpers are empty sinks, or factories that ignore
 * their arguments, so nothing on this screen changes state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import java.util.Calendar

/**
 * Shows the glucose threshold content with fixed sample values and no-op callbacks.
 */
object GlucoseThresholdScreen {

    /**
     * Empty body: the Mgdl argument is discarded, as in each ignore helper below.
     */
    @JvmStatic
    fun ignoreMgdl(mgdl: Mgdl) {
    }

    @JvmStatic
    fun ignoreMgdlChange(mgdl: Mgdl) {
    }

    @JvmStatic
    fun ignoreCalendar(calendar: Calendar) {
    }

    @JvmStatic
    fun ignoreCalendarChange(calendar: Calendar) {
    }

    @JvmStatic
    fun ignoreToggle(enabled: Boolean) {
    }

    /**
     * All four bounds are ignored, and callers always get StubChartRange whatever the input.
     */
    @JvmStatic
    fun makeChartRange(minimum: Double, low: Double, high: Double, maximum: Double): ChartRange =
        StubChartRange

    /**
     * Likewise returns StubColorRange no matter which three values are passed.
     */
    @JvmStatic
    fun makeColorRange(urgentHigh: Double, high: Double, maximum: Double): ColorRange =
        StubColorRange

    @Composable
    fun Content(
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each callback object is constructed inline without remember, so every recomposition
            // creates new instances instead of reusing earlier ones.
            ThemedDisplayContent(
                upperUrgentGlucoseThresholdMgdl = Mgdl(70),
                upperGoodGlucoseThresholdMgdl = Mgdl(180),
                maximumGlucoseThresholdMgdl = Mgdl(400),
                convertDoubleValue = MgdlConverterLambda(),
                convertValue = MgdlConverter(),
                validateThreshold = ValidationFunction(),
                toCalendar = CalendarFunction(),
                onAlertLevelSelected = LevelFunction(),
                useMmolNoRingtone = false,
                noRingtoneStart = ClockTime(22),
                noRingtoneEnd = ClockTime(6),
                validateWarningThreshold = DoubleTripleFunction(),
                validateAlarmThreshold = DoubleQuadFunction(),
                screenCallbacks = ScreenCallbacksImpl()
            )
        }
    }
}
