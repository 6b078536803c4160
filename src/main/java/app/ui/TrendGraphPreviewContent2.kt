/*
 * Assembles a fixed set of trend-graph inputs and renders them through TrendGraphPreview, so the
 * graph can be shown without live sensor data. Thresholds, calibration, unit, exception and
 * settings states are each built as locals. The state objects are then gathered into one list
 * inside TrendGraphState, with the readings and settings folded into a TrendGraphData entry. The
 * glucose thresholds go to TrendGraphPreview as a separate argument beside that state.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import java.util.Date

/**
 * Takes no parameters, and every value comes from literals or factory constants, so each call
 * renders the same inputs.
 */
@Composable
fun TrendGraphPreviewContent2() {
    // Arguments here and below are positional, so reordering them changes which parameter each
    // value fills.
    val glucoseThresholdSettings = GlucoseThresholds(
        Mgdl(400),
        ThresholdSetting(GlucoseValue(250.0, 13.9), true),
        ThresholdSetting(GlucoseValue(70.0, 3.9), true),
        ThresholdSetting(GlucoseValue(55.0, 3.1), true),
    )
    // This and the other state objects are not used directly; each only reaches the graph as an
    // element of the list given to TrendGraphState.
    val calSection = CalibrationSectionState(
        false,
        emptyList(),
        DeviceTime(10)
    )
    // resultsState reaches the graph only wrapped inside calibrationState.
    val resultsState = CalibrationResultsState(
        Untested
    )
    val calibrationState = CalibrationState(
        resultsState
    )
    val unitPreference = UnitPreference(GlucoseUnits.MillimolesPerLiter)
    val exceptionState = ExceptionState(
        None
    )
    // exceptionState, built with None, reaches the list only through this wrapper.
    val trendGraphExceptionState = TrendGraphExceptionState(
        exceptionState
    )
    // Readings are an empty list, which is where sample data would be fed into TrendGraphData.
    val trendGraphSensorReadings = emptyList<TrendGraphSensorReading>()
    // Date(1000L) is one second after the Unix epoch; a fixed value keeps the preview independent
    // of the device clock.
    val fixedTime = Date(1000L)
    val trendGraphStringCollection = TrendGraphStringCollection(
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
    )
    // Dozens of unnamed positional arguments, many of them adjacent booleans and longs, must match
    // TrendGraphSettingsState's parameter order, since a swapped pair of the same type still
    // compiles.
    val trendGraphArgs =
        TrendGraphSettingsState(
            true,
            GraphDuration.TWENTY_FOUR_HOURS,
            DurationEntriesFactory.g7DurationOptions,
            UOM.Mgdl,
            false,
            true,
            false,
            true,
            true,
            true,
            false,
            false,
            true,
            false,
            true,
            GlucoseValue(400.0, 22.2),
            GlucoseValue(40.0, 2.0),
            listOf(
                TargetRangeSetting(
                    GlucoseValue(40.0, 8.2),
                    GlucoseValue(400.0, 22.2),
                ),
            ),
            ThresholdSetting(GlucoseValue(70.0, 8.2), true),
            ThresholdSetting(GlucoseValue(400.0, 22.2), true),
            ThresholdSetting(GlucoseValue(54.0, 2.2), true),
            300000L,
            EmptyMarkerProvider(),
            TrendGraphHandlers(),
            1,
            0L,
            0L,
            true,
            0L,
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            false,
            trendGraphStringCollection,
        )
    // After the state come two booleans, an empty lambda that does nothing when called, the
    // thresholds built above, and a final false.
    TrendGraphPreview(
        TrendGraphState(
            listOf(
                calSection,
                calibrationState,
                unitPreference,
                trendGraphExceptionState,
                TrendGraphDataState(
                    TrendGraphData(
                        trendGraphSensorReadings,
                        emptyList(),
                        fixedTime,
                        trendGraphArgs
                    )
                )
            )
        ),
        false,
        true,
        {},
        glucoseThresholdSettings,
        false
    )
}
