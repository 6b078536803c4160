/*
 * Builds a preview of the trend graph from fixed local settings and synthetic data. The constants
 * feed a remembered TrendGraphSettingsState, which rememberTrendGraphUIState wraps together with a
 * composition-scoped coroutine scope. The body then fills that UI state with 41 readings on a sine
 * curve, mock events and plot markers. It also sets the current and window times and turns on
 * several display options. Finally it renders the graph inside a vertically scrollable column. All
 * of these updates run in the composable body, so they repeat on every recomposition.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generateMockEvents
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generatePlotMarkers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.previewHeight
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toDate
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import kotlin.time.Duration.Companion.minutes

@Composable
fun TrendGraphPreview3() {
    val autoScaleYAxisEnabled = true
    val selectedTimeScale = GraphDuration.THREE_HOURS
    val timeScaleOptions = DurationEntriesFactory.steloDurationOptions
    val displayUnit = UOM.Mgdl
    val showDropLine = true
    val showRisingLine = true
    val showFlatLine = true
    val showFallingLine = false
    val showManyDownLine = false
    val showManyUpLine = false
    val showDoubleDownLine = true
    val showDoubleUpLine = true
    val showPopUpLine = true
    val showPopDownLine = true
    val showUnavailabilityReason = true
    // GlucoseValue carries the same level in two units, mg/dL first and mmol/L second, so 400
    // mg/dL pairs with about 22.2 (400 / 18).
    val maxGlucoseValue = GlucoseValue(400.0, 22.2)
    val minGlucoseValue = GlucoseValue(40.0, 2.0)
    val unAvailabilityMessageList = emptyList<Any>()
    val urgentLowAlert = ThresholdSetting(
        GlucoseValue(70.0, 3.9),
        true
    )
    val highAlert = ThresholdSetting(
        GlucoseValue(250.0, 13.9),
        true
    )
    val lowAlert = ThresholdSetting(
        GlucoseValue(55.0, 3.1),
        true
    )
    // Five minutes expressed as 300000 milliseconds; it matches the 5-minute spacing of the
    // synthetic readings below.
    val egvSampleRate = 5.minutes.inWholeMilliseconds
    // A new provider is built on each composition, but settingsProvider is not a remember key, so
    // the state keeps whichever instance existed when the block last ran.
    val settingsProvider = TrendGraphSettingsProvider()
    val displayOption = 1
    val showTimeInRange = false
    val showGridLines = false
    val showHighLowLabels = true
    val showTooltip = false
    val showLegend = false
    val trendGraphStringCollection: TrendGraphStringCollection = defaultTrendGraphStringCollection()

    // The settings state is rebuilt whenever one of its keyed inputs changes
    val trendGraphSettings = remember(
        autoScaleYAxisEnabled,
        selectedTimeScale,
        timeScaleOptions,
        displayUnit,
        showDropLine,
        showRisingLine,
        showFlatLine,
        showFallingLine,
        showManyDownLine,
        showManyUpLine,
        showDoubleDownLine,
        showPopUpLine,
        showUnavailabilityReason,
        unAvailabilityMessageList,
        urgentLowAlert,
        highAlert,
        lowAlert,
        egvSampleRate,
        displayOption,
        showTimeInRange,
        showHighLowLabels,
        showTooltip,
        showLegend
    ) {
        // Arguments up to displayOption are positional and must follow the constructor's parameter
        // order. Values missing from the key list above, such as maxGlucoseValue or showGridLines,
        // are still passed in, but changing them alone would not rebuild the state.
        TrendGraphSettingsState(
            autoScaleYAxisEnabled,
            selectedTimeScale,
            timeScaleOptions,
            displayUnit,
            showDropLine,
            showRisingLine,
            showFlatLine,
            showFallingLine,
            showManyDownLine,
            showManyUpLine,
            showDoubleDownLine,
            showDoubleUpLine,
            showPopUpLine,
            showPopDownLine,
            showUnavailabilityReason,
            maxGlucoseValue,
            minGlucoseValue,
            unAvailabilityMessageList,
            urgentLowAlert,
            highAlert,
            lowAlert,
            egvSampleRate,
            settingsProvider,
            TrendGraphHandlers(),
            displayOption,
            showTimeInRange = showTimeInRange,
            showGridLines = showGridLines,
            showHighLowLabels = showHighLowLabels,
            showTooltip = showTooltip,
            showLegend = showLegend,
            trendGraphStringCollection = trendGraphStringCollection
        )
    }

    // rememberCoroutineScope ties the scope to this composition, so work launched on it is
    // cancelled when the preview leaves composition.
    val trendGraphUIState = rememberTrendGraphUIState(
        trendGraphSettings = trendGraphSettings,
        coroutineScope = rememberCoroutineScope()
    )

    // This runs on every recomposition, not once, because it sits directly in the composable body.
    trendGraphUIState.updateAccessabilityInfo(
        AccessabilityInfo(
            readingVoiceOver = "",
            egvTimeVoiceOver = ""
        )
    )

    val randomReadings = arrayListOf<TrendGraphSensorReading>()
    // The range 0..40 is inclusive, giving 41 readings. Each one is 5 minutes older than the last,
    // so together they reach 200 minutes back from now.
    for (i in 0..40) {
        val time = Date().subtract(
            i * 5L,
            TimeUnit.MINUTES
        )
        // (sin(i / 8) + 2) * 70 stays between 70 and 210 mg/dL. For example, i = 0 gives 140, and
        // i = 12 gives sin(1.5) ≈ 0.997, so about 209.8.
        val mgdl = ((sin(i / 8f) + 2) * 70).toDouble()
        // Index i always equals the list's current size, so each reading is appended and the list
        // runs from newest to oldest.
        randomReadings.add(
            i,
            TrendGraphSensorReading(
                value = GlucoseValue(mgdl, mgdl / 18),
                time = time
            )
        )
    }

    /* EGVs */
    trendGraphUIState.clearSensorReadings()
    // Readings are cleared before they are added, so each composition starts from an empty set
    // instead of stacking onto the previous pass.
    trendGraphUIState.addSensorReadings(
        readings = randomReadings
    )

    // Events and plot markers use the same clear-then-add order for the same reason.
    trendGraphUIState.clearEvents()
    trendGraphUIState.addEvents(generateMockEvents())
    trendGraphUIState.clearPlotMarkers()
    trendGraphUIState.addPlotMarkers(generatePlotMarkers())

    /* Window time */
    trendGraphUIState.updateCurrentTime(Date())
    // The window time is 15 minutes before the current time. Both are taken from a fresh Date() on
    // each composition.
    trendGraphUIState.updateWindowTime(
        Date()
            .toLocalDateTime()
            .minusMinutes(15)
            .toDate()
    )

    /* Update display settings */
    trendGraphUIState.trendGraphSettings.updateYAxisMarkerProvider(DefaultYAxisMarkerFactory(trendGraphUIState))
    // The Y-axis marker factory is given the UI state itself; these display switches are applied
    // after the state is built, not through the remembered settings.
    trendGraphUIState.trendGraphSettings.updateShowCurrentEgv(true)
    trendGraphUIState.trendGraphSettings.updateShowCapsuleEventLane(true)
    trendGraphUIState.trendGraphSettings.updateShowBarEventLane(true)

    // The column scrolls vertically and paints the theme's background color taken from the
    // settings held in the UI state.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(
                rememberScrollState()
            )
            .background(
                trendGraphUIState.trendGraphSettings.theme.backgroundColor
            )
    ) {
        // previewHeight sizes the box from the UI state, and padding uses the theme's elevation4
        // token.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .previewHeight(trendGraphUIState)
                .padding(
                    DexPolarisUITheme.elevations.elevation4
                )
        ) {
            // The graph is drawn from the UI state populated above.
            renderTrendGraph(
                trendGraphUIState = trendGraphUIState
            )
        }
    }
}
