/*
 * Produces random preview data for the trend graph: user events, plot markers, settings with both
 * event lanes switched on, and sensor glucose readings. All reading generators feed into
 * generateEgvs, a bounded random walk that steps backward in five-minute intervals from a given
 * time, with its limits taken from getGraphBounds. The scenario helpers (urgent low, low, high, no
 * recent data, gap) only pick a start value or end time, or cut and shift the walk's output. Each
 * event carries getEventDisplayString as its label formatter, which switches on the integer
 * eventType. Output differs per call because it uses the clock and random draws.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EgvStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventValueAggregation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultTrendGraphSettings
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Marked composable because one event style reads the theme color scheme. Events sit at fixed
 * offsets from the current time, and several of the same type share a timestamp or lie within 1 to
 * 1.5 seconds of each other. Some values are null.
 */
@Composable
internal fun generateMockEvents(): List<UserEvent> {
    val events = mutableListOf<UserEvent>()
    // Every offset below is taken from this single reading of the clock, so the events keep fixed
    // spacing, e.g. 120 * 60_000 = 7,200,000 ms.
    val currentTime = System.currentTimeMillis()
    val twoHoursAgo = currentTime - 120 * 60_000
    val oneHourAgo = currentTime - 60 * 60_000

    events.add(
        UserEvent(
            date = Date(twoHoursAgo),
            title = "Spike",
            value = 0.0,
            eventStyle = EventStyleFactory.spikeStyle,
            eventType = 1,
            count = 1,
            eventValueAggregation = EventValueAggregation.None,
            displayText = ::getEventDisplayString
        )
    )

    events.add(
        UserEvent(
            date = Date(currentTime - 30 * 60_000),
            title = "Spike",
            value = 0.0,
            eventStyle = EventStyle(
                displayType = EventDisplayType.Capsule,
                iconColor = DexPolarisUITheme.colorScheme.eventsDefault,
                style = CapsuleStyle.MiniCircle
            ),
            eventType = 1,
            count = 1,
            eventValueAggregation = EventValueAggregation.None,
            displayText = ::getEventDisplayString
        )
    )

    val fastActingEvent = UserEvent(
        date = Date(currentTime - 90 * 60_000),
        title = "Fast-Acting",
        value = 12.0,
        eventStyle = EventStyleFactory.fastActingStyle,
        eventType = 2,
        count = 1,
        displayText = ::getEventDisplayString
    )
    events.add(fastActingEvent)
    events.add(fastActingEvent.copy(date = Date(oneHourAgo), value = 10.0))
    events.add(fastActingEvent.copy(date = Date(oneHourAgo - 1500), value = 15.0))
    // A null insulin value is rendered by the formatter as "--- u".
    events.add(fastActingEvent.copy(date = Date(twoHoursAgo), value = null))
    events.add(fastActingEvent.copy(date = Date(twoHoursAgo + 1000), value = 7.0))

    val longActingEvent = UserEvent(
        date = Date(currentTime - 150 * 60_000),
        title = "Long-Acting",
        value = 5.0,
        eventStyle = EventStyleFactory.longActingStyle,
        eventType = 3,
        count = 1,
        displayText = ::getEventDisplayString
    )
    events.add(longActingEvent)
    events.add(longActingEvent.copy(date = Date(currentTime - 162 * 60_000), value = null))
    // 9_723_000 ms is 3 seconds earlier than the 162-minute event above it (9,720,000 ms).
    events.add(longActingEvent.copy(date = Date(currentTime - 9_723_000), value = 12.0))
    events.add(longActingEvent.copy(date = Date(twoHoursAgo), value = 20.0))
    events.add(longActingEvent.copy(date = Date(twoHoursAgo + 1000), value = 7.0))
    events.add(longActingEvent.copy(date = Date(currentTime - 23 * 60_000), value = 12.0))

    events.add(
        UserEvent(
            date = Date(oneHourAgo),
            title = "Meal",
            value = 57.0,
            eventStyle = EventStyleFactory.mealStyle,
            eventType = 4,
            count = 1,
            eventValueAggregation = EventValueAggregation.None,
            displayText = ::getEventDisplayString
        )
    )

    events.add(
        UserEvent(
            date = Date(twoHoursAgo),
            title = "Blood Glucose",
            value = 117.0,
            eventStyle = EventStyleFactory.glucoseStyle,
            eventType = 5,
            count = 1,
            eventValueAggregation = EventValueAggregation.Latest,
            displayText = ::getEventDisplayString
        )
    )

    val activityEvent = UserEvent(
        date = Date(oneHourAgo + 5 * 60 * 1000),
        title = "Activity",
        value = 25.0,
        eventStyle = EventStyleFactory.activityStyle,
        eventType = 6,
        count = 1,
        eventValueAggregation = EventValueAggregation.None,
        displayText = ::getEventDisplayString
    )
    events.add(activityEvent)
    events.add(activityEvent.copy(date = Date(currentTime - 47 * 60_000), value = 45.0))
    events.add(activityEvent.copy(date = Date(twoHoursAgo), value = 87.0))

    events.add(
        UserEvent(
            date = Date(currentTime - 44 * 60_000),
            title = "Chlorpropamide",
            value = 0.0,
            eventStyle = EventStyleFactory.noteStyle,
            eventType = 7,
            count = 1,
            eventValueAggregation = EventValueAggregation.None,
            displayText = ::getEventDisplayString
        )
    )


    events.add(
        UserEvent(
            date = Date(currentTime - 20 * 60_000),
            title = "Fasting Glucose",
            value = 64.0,
            eventStyle = EventStyleFactory.fastingStyle,
            eventType = 8,
            count = 1,
            eventValueAggregation = EventValueAggregation.Latest,
            displayText = ::getEventDisplayString
        )
    )

    val premixEvent = UserEvent(
        date = Date(currentTime - 75 * 60_000),
        title = "Premix",
        value = 2.0,
        eventStyle = EventStyleFactory.premixStyle,
        eventType = 9,
        count = 1,
        displayText = ::getEventDisplayString
    )
    events.add(premixEvent)
    events.add(premixEvent.copy(date = Date(twoHoursAgo)))
    // eventType 10 matches no branch of the formatter, so this copy is labelled with its title,
    // while the copy above shows "2.0 u".
    events.add(premixEvent.copy(date = Date(twoHoursAgo), eventType = 10))

    return events
}

/**
 * Builds the label from eventType, value and count; the result stays the empty string only when an
 * activity event has no value.
 */
internal fun getEventDisplayString(event: UserEvent): String {
    var result = ""

    when (event.eventType) {
        1 -> result = event.title
        // insulin: fast-acting, long-acting, premix
        2, 3, 9 -> {
            // The "Total: " prefix appears only when count is above 1, e.g. count 3 and value 12.0
            // give "Total: 12.0 u".
            val prefix = if (event.count > 1) "Total: " else ""
            val valueString =
                event.value?.let { String.format(Locale.getDefault(), "%.1f", it) + " u" }
                    ?: "--- u"
            result = "$prefix$valueString"
        }

        // blood glucose, fasting glucose
        5, 8 -> {
            // The value must be non-null here, because !! throws on null. For example, 117.0 gives
            // "117.0 mg/dL", with the decimal separator following the default locale.
            val glucoseValue = String.format(Locale.getDefault(), "%.1f", event.value!!) + " mg/dL"
            result = glucoseValue
        }

        // meal
        4 -> {
            val prefix = if (event.count > 1) "Total: " else ""
            // "%.0f" rounds to whole grams, so 57.0 becomes "57 g".
            val mealString = String.format(Locale.getDefault(), "%.0f", event.value) + " g"
            result = "$prefix$mealString"
        }

        // activity, value in minutes
        6 -> {
            val prefix = if (event.count > 1) "Total: " else ""
            // A null value returns the still-empty result. A fractional value is truncated by
            // toLong.
            val durationMinutes = event.value?.toLong() ?: return result
            val hours = durationMinutes / 60
            val minutes = durationMinutes % 60
            // 87 minutes gives "1h 27min". 25 minutes has no hours part, so it gives " 25min" with
            // the leading space kept.
            val timeString = buildString {
                if (hours > 0) append("${hours}h")
                append(" $minutes")
                append("min")
            }

            result = "$prefix$timeString"
        }

        else -> result = event.title
    }

    return result
}

internal fun getRandomColor(): Color {
    val randomColorArray = listOf(
        Color.Black, Color.Blue, Color.Cyan, Color.DarkGray, Color.Gray,
        Color.Green, Color.LightGray, Color.Magenta, Color.Red, Color.White, Color.Yellow
    )
    // Picks uniformly from the eleven colors.
    return randomColorArray.random()
}

/**
 * Two markers, "Start" at 2 hours ago and "End" at 30 minutes ago, with identical styles. Each
 * marker reads the clock separately.
 */
internal fun generatePlotMarkers(): List<PlotMarker> {
    return mutableListOf(
        PlotMarker(
            date = Date(System.currentTimeMillis() - (2 * 60 * 60_000)),
            title = "Start",
            style = PlotMarkerStyle(Color.LightGray, Color.Red, Color.DarkGray)
        ),
        PlotMarker(
            date = Date(System.currentTimeMillis() - (30 * 60_000)),
            title = "End",
            style = PlotMarkerStyle(Color.LightGray, Color.Red, Color.DarkGray)
        )
    )
}

/**
 * Default settings with the capsule and bar event lanes both enabled. getMockEgvsWithNormal
 * repeats the same setup.
 */
internal fun getTgUiState(): TrendGraphSettingsState {
    return defaultTrendGraphSettings().apply {
        updateShowCapsuleEventLane(true)
        updateShowBarEventLane(true)
    }
}

// one reading every five minutes across the display window
private fun getDotCounts(trendGraphSettings: TrendGraphSettingsState): Int {
    // Integer division drops a partial interval. For example, a 3-hour window gives 10,800,000 /
    // 300,000 + 1 = 37.
    return (trendGraphSettings.graphDisplayWindow / 300_000L + 1).toInt()
}

/**
 * Returns readings newest first, starting at lastTime. Each reading is five minutes older than the
 * one before it.
 */
internal fun generateEgvs(
    dotCounts: Int,
    min: Double,
    max: Double,
    lastTime: Date,
    startValue: Double,
    shouldProvideStyle: Boolean = false
): List<TrendGraphSensorReading> {
    var baseTime = lastTime.time
    var b = 1
    var lastVal = startValue
    val list = arrayListOf<TrendGraphSensorReading>()
    // The inclusive range yields dotCounts + 1 readings, e.g. 37 gives 38 readings spanning 185
    // minutes.
    for (i in 0..dotCounts) {
        // The first reading keeps startValue. Each later reading moves 5 to 35 mg/dL in direction
        // b, which is +1 or -1.
        if (i != 0) lastVal += ((5..35).random() * b)
        // Clamps into [min, max], including startValue itself. Because the bound is assigned
        // exactly, the equality check below can detect that a bound was reached.
        lastVal = max(min(lastVal, max), min)
        val randomTrendArrow = TrendArrow.values().toList().shuffled().first()
        // The second value is lastVal * 0.0555, e.g. 130 gives 7.215.
        val randomGlucoseValue = GlucoseValue(lastVal, (lastVal * 0.0555), randomTrendArrow)
        val sensorReading = TrendGraphSensorReading(
            glucoseValue = randomGlucoseValue,
            timeStamp = Date(baseTime),
            egvStyle =
            if (shouldProvideStyle) {
                EgvStyle(getRandomColor())
            } else {
                null
            }

        )
        list.add(sensorReading)
        baseTime -= 300_000L
        // Reaching a bound always reverses the walk. Otherwise, 15 of the 100 possible draws (86
        // to 100) reverse it.
        if (lastVal == max || lastVal == min) {
            b *= -1
        } else {
            if ((1..100).random() > 85) b *= -1
        }
    }
    return list
}

/**
 * In this overload, the number of readings follows the display window through getDotCounts.
 */
internal fun getMockNormalEgvs(
    trendGraphSettings: TrendGraphSettingsState,
    startValue: Double = 130.0,
    shouldProvideStyle: Boolean,
    lastTime: Date = Date(System.currentTimeMillis())
): List<TrendGraphSensorReading> {
    val graphBounds = getGraphBounds(trendGraphSettings)
    val dotCounts = getDotCounts(trendGraphSettings)
    return generateEgvs(
        dotCounts,
        graphBounds.first,
        graphBounds.second,
        lastTime,
        startValue,
        shouldProvideStyle
    )
}

/**
 * In this overload, the walk length is fixed at 1000, giving 1001 readings that reach about 83
 * hours back from lastTime whatever the window is.
 */
internal fun getMockNormalEgvs(
    uiState: TrendGraphUIState,
    startValue: Double = 130.0,
    shouldProvideStyle: Boolean,
    lastTime: Date = Date(System.currentTimeMillis())
): List<TrendGraphSensorReading> {
    val graphBounds = getGraphBounds(uiState.trendGraphSettings)
    getDotCounts(uiState.trendGraphSettings)
    return generateEgvs(
        1000,
        graphBounds.first,
        graphBounds.second,
        lastTime,
        startValue,
        shouldProvideStyle
    )
}

/**
 * With graphYMax 300, highThreshold 250 and lowThreshold 70, this gives max = min(340, 300) = 300
 * and min = 55. With graphYMax 400, it gives min(850, 400) = 400 and max(20, 0) = 20.
 */
private fun getGraphBounds(state: TrendGraphSettingsState): Pair<Double, Double> {
    val maxValue =
        min(
            state.highThreshold.value.mgdl + if (state.graphYMax.mgdl == 400.0) 600.0 else 90.0,
            if (state.graphYMax.mgdl == 400.0) 400.0 else 300.0
        )
    val minValue =
        max(
            state.lowThreshold.value.mgdl - if (state.graphYMax.mgdl == 400.0) 50.0 else 15.0,
            0.0
        )
    return Pair(minValue, maxValue)
}

internal fun getMockEgvsWithoutNow(
    uiState: TrendGraphUIState,
    shouldProvideStyle: Boolean
): List<TrendGraphSensorReading> {
    // The newest reading falls 20 to 100 minutes before uiState.currentTime, so no reading lies
    // near the current time.
    val lastEGVsTime = uiState.currentTime.time - ((20..100).random() * 60_000)
    return getMockNormalEgvs(
        uiState,
        lastTime = Date(lastEGVsTime),
        shouldProvideStyle = shouldProvideStyle
    )
}

internal fun getMockEgvsWithUrgentLow(
    uiState: TrendGraphUIState,
    shouldProvideStyle: Boolean
): List<TrendGraphSensorReading> {
    // Takes only the first component, the lower bound.
    val (minValue) = getGraphBounds(uiState.trendGraphSettings)
    val urgentLow = uiState.trendGraphSettings.urgentLowThreshold.value.mgdl - 5
    // The fraction runs from 0.00 to 1.00 in steps of 0.01, so the start lies between the lower
    // bound and urgentLow. For example, with a lower bound of 20 and an urgent threshold of 55,
    // urgentLow is 50 and a fraction of 0.5 gives 35.
    val eGvUrgentGap = (urgentLow - minValue).times(((0..100).random() / 100.0))
    return getMockNormalEgvs(
        uiState,
        urgentLow - eGvUrgentGap,
        shouldProvideStyle = shouldProvideStyle
    )
}

internal fun getMockEgvsWithLow(
    uiState: TrendGraphUIState,
    shouldProvideStyle: Boolean
): List<TrendGraphSensorReading> {
    val (minValue) = getGraphBounds(uiState.trendGraphSettings)
    val low = uiState.trendGraphSettings.lowThreshold.value.mgdl - 5
    // Same scheme as the urgent-low case, but it starts between the lower bound and lowThreshold -
    // 5.
    val egvLowGap = (low - minValue).times(((0..100).random() / 100.0))
    return getMockNormalEgvs(
        uiState,
        low - egvLowGap,
        shouldProvideStyle = shouldProvideStyle
    )
}

internal fun getMockEgvsWithHigh(
    uiState: TrendGraphUIState,
    shouldProvideStyle: Boolean
): List<TrendGraphSensorReading> {
    // The second component is the upper bound, stored under the name minValue.
    val (_, minValue) = getGraphBounds(uiState.trendGraphSettings)
    val high = uiState.trendGraphSettings.highThreshold.value.mgdl + 5
    // The start lies between high and the upper bound. For example, threshold 250 and upper bound
    // 300 give high = 255, and a fraction of 0.4 gives 255 + 18 = 273.
    val egvHighGap = (minValue - high).times(((0..100).random() / 100.0))
    return getMockNormalEgvs(
        uiState,
        high + egvHighGap,
        shouldProvideStyle = shouldProvideStyle
    )
}

internal fun getMockEgvsWithNormal(
): List<TrendGraphSensorReading> {
    // Passes settings rather than UI state, so the settings overload is used and the reading count
    // follows the default window.
    val uiState = defaultTrendGraphSettings().apply {
        updateShowCapsuleEventLane(true)
        updateShowBarEventLane(true)
    }
    return getMockNormalEgvs(
        uiState,
        startValue = 130.0,
        shouldProvideStyle = false,
        lastTime = Date(System.currentTimeMillis())
    )
}


internal fun getMockEgvsWithGap(
    uiState: TrendGraphUIState,
    shouldProvideStyle: Boolean
): List<TrendGraphSensorReading> {
    val tempEgvs = getMockNormalEgvs(
        uiState,
        shouldProvideStyle = shouldProvideStyle
    )
    val egvList = arrayListOf<TrendGraphSensorReading>()
    // Readings are newest first, so firstHalf is the newest 30% and secondHalf the oldest 40%, and
    // the middle 30% is removed. With 1001 readings, indices 300 to 599 are dropped, leaving 1505
    // minutes between indices 299 and 600.
    val firstHalf = tempEgvs.take((tempEgvs.size * 0.3).toInt())
    val secondHalf = tempEgvs.drop((tempEgvs.size * 0.6).toInt())

    val isAddingGap = Math.random() < 0.5
    // The offset is 0 to 19 units and is negative when isAddingGap. It is multiplied by 60 * 1000,
    // so each unit acts as one minute.
    val gapInSeconds = ((if (isAddingGap) -1 else 1) * (20 * Math.random()).toLong())

    // Either branch moves one part toward the other: the newest part moves earlier or the oldest
    // part moves later. This narrows the hole by up to 19 minutes, and zero is possible.
    if (isAddingGap) {
        egvList.addAll(firstHalf.map { reading ->
            reading.copy(timeStamp = Date(reading.timeStamp.time + gapInSeconds * 60 * 1000))
        })
        egvList.addAll(secondHalf)
    } else {
        egvList.addAll(firstHalf)
        egvList.addAll(secondHalf.map { reading ->
            reading.copy(timeStamp = Date(reading.timeStamp.time + gapInSeconds * 60 * 1000))
        })
    }
    return egvList
}
