package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultTrendGraphSettings
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trend graph's y axis labels the user's thresholds, each once, in place of nearby fixed lines. */
@RunWith(RobolectricTestRunner::class)
class DefaultYAxisMarkerFactoryTest {

    private fun markers(configure: TrendGraphSettingsState.() -> Unit): List<Double> {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val state = TrendGraphUIState(defaultTrendGraphSettings().apply(configure), emptyList(), emptyList(), Date(1_700_000_000_000L), coroutineScope = scope)
        return DefaultYAxisMarkerFactory(state).createMarkers().map { it.markerValue }.also { scope.cancel() }
    }

    @Test
    fun aShorterGraphShowsBothThresholdsForAUsualLow() {
        assertEquals(listOf(40.0, 70.0, 150.0, 300.0), markers {
            updateGraphYMax(GlucoseValue(300.0, 16.6))
            updateHighThreshold(ThresholdSetting(GlucoseValue(150.0, 8.3), true))
            updateLowThreshold(ThresholdSetting(GlucoseValue(70.0, 3.9), true))
        })
    }

    @Test
    fun aHighOf200OnTheShorterGraphIsLabelledOnce() {
        assertEquals(listOf(55.0, 100.0, 200.0, 300.0), markers {
            updateGraphYMax(GlucoseValue(300.0, 16.6))
            updateHighThreshold(ThresholdSetting(GlucoseValue(200.0, 11.1), true))
            updateLowThreshold(ThresholdSetting(GlucoseValue(70.0, 3.9), false))
        })
    }
}
