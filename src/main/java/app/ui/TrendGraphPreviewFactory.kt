/*
 * Builds a TrendGraphUIState with synthetic readings for previews. previewState takes default
 * settings, generates a sine-shaped glucose series and wraps it in a UI state with the caller's
 * coroutine scope. It then configures that same settings object, so the Y-axis marker factory can
 * be given the finished state.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.sin

object TrendGraphPreviewFactory {
    /**
     * Creates a preview state for the trend graph with sample data
     */
    @JvmStatic
    fun previewState(coroutineScope: CoroutineScope): TrendGraphUIState {
        val settingsState = TrendGraphDefaults.defaultState()

        // Generate sample sensor readings
        val sampleReadings = buildList {
            // Makes 36 readings, one every 5 minutes, from now back to 175 minutes ago.
            for (minutesAgo in 0..35) {
                val timestamp = Date().subtract(minutesAgo * 5L, TimeUnit.MINUTES)
                // sin is between -1 and 1, so values stay between 70 and 210 mg/dL; minutesAgo 0
                // gives (0 + 2) * 70 = 140.
                val value = ((sin(minutesAgo.toFloat() / 8) + 2) * 70).toDouble()

                // mmol is mg/dL divided by 18, so 140 becomes about 7.8.
                add(
                    TrendGraphSensorReading(
                        glucose = GlucoseValue(
                            mgdl = value,
                            mmol = value / 18
                        ),
                        timestamp = timestamp
                    )
                )
            }
        }

        val uiState = TrendGraphUIState(
            settingsState = settingsState,
            sensorReadings = sampleReadings,
            activeGraphEvents = emptyList(),
            currentDateTime = Date(System.currentTimeMillis()),
            coroutineScope = coroutineScope
        )

        // Configure preview settings
        settingsState.strings = ScreensStrings.defaultStrings
        // Fixes the preview Y axis at 70 to 400 mg/dL; only mgdl is filled, and mmol is 0.0.
        settingsState.updateGraphYMax(GlucoseValue(mgdl = 400.0, mmol = 0.0))
        settingsState.updateGraphYMin(GlucoseValue(mgdl = 70.0, mmol = 0.0))
        settingsState.updateShowCapsuleEventLane(true)
        settingsState.updateIsInteractive(false)
        settingsState.updateShowOptions(false)

        // Configure thresholds
        settingsState.updateHighThreshold(
            settingsState.highThreshold.copy(lightTheme = false)
        )
        // Each threshold, high included, is replaced by a copy of itself with lightTheme false and
        // its other fields kept.
        settingsState.updateLowThreshold(
            settingsState.lowThreshold.copy(lightTheme = false)
        )
        settingsState.updateUrgentLowThreshold(
            settingsState.urgentLowThreshold.copy(lightTheme = false)
        )

        // The factory takes the built uiState, so this step has to come after the state is
        // created.
        settingsState.updateYAxisMarkerProvider(DefaultYAxisMarkerFactory(uiState))

        return uiState
    }
}
