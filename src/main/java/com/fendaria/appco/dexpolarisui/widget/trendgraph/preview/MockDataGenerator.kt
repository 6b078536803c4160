/*
 * Builds random preview data for the trend graph: sensor readings from a bounded random walk, a
 * fixed set of user events and one plot marker placed relative to the current time, and a sample
 * settings state. getTgUiState supplies the settings, and getGraphBounds turns its thresholds into
 * a value range. getMockNormalEgvs feeds that range into generateEgvs. The high, low, urgent-low,
 * gap and without-now variants change the starting value or the last time, or re-time part of the
 * result. Most outputs use random numbers, so repeated calls return different data.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.designexport.DexRed100
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.BarFillType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EgvStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventDisplayType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventValueAggregation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.ThresholdSetting
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.defaultTrendGraphSettings
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EventStyleFactory
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.minutes

/**
 * Produces setCount + 1 readings, because the loop runs from 0 through setCount inclusive. The
 * first reading is value clamped into [min, max] at lastTime. Each later reading adds a random 5
 * to 35 in the current direction. The direction starts upward because modifier starts at 1. The
 * list comes out newest first.
 */
fun generateEgvs(setCount: Int, min: Double, max: Double, lastTime: Date, value: Double, showColors: Boolean = false): List<TrendGraphSensorReading> {
    var cv = value
    var modifier = 1
    var isUp = true
    var time = lastTime
    val tempEgvs: MutableList<TrendGraphSensorReading> = mutableListOf()
    var iterator = 0
    while (iterator <= setCount) {
        if (iterator != 0) {
            cv += (5..35).random() * modifier
        }
        // The value is clamped before it is stored. For example, with max 400, 390 + 30 gives 420,
        // which is stored as 400, and that equality then forces a reversal below.
        cv = maxOf(minOf(cv, max), min)
        // Each reading gets an arrow picked at random from all TrendArrow values, so the arrows
        // are not tied to the direction of the walk.
        val trendArrow = TrendArrow.values().toList().shuffled().first()
        val egvStyle = if (showColors) {
            val color = getRandomColor()
            // getRandomColor returns a packed Color value as a Long, and converting it back to
            // ULong rebuilds that same colour.
            EgvStyle(Color(color.toULong()))
        } else {
            null
        }
        tempEgvs.add(TrendGraphSensorReading(GlucoseValue(cv, cv * 0.0555, trendArrow), time, egvStyle))
        // Readings are generated backwards in 5 minute steps.
        time = Date(time.time - 300000)
        // Reverse direction at the bounds, or randomly now and then.
        if (cv == max || cv == min) {
            // Flipping both modifier and isUp together keeps them in step: modifier is 1 while
            // isUp is true and -1 while it is false.
            modifier = if (isUp) (-1) else 1
            isUp = !isUp
        } else if ((1..100).random() > 85) {
            modifier = if (isUp) (-1) else 1
            isUp = !isUp
        }
        iterator++
    }
    return tempEgvs
}

/**
 * Every event time is an offset from System.currentTimeMillis() at the time of the call. Events of
 * one kind are copies of a base event, so copies keep its title, style, fifth and sixth arguments
 * and display function. The fifth argument (1 to 8 across the kinds) matches the ids that
 * getEventDisplayString switches on.
 */
@Composable
fun generateMockEvents(): List<UserEvent> {

    val events: MutableList<UserEvent> = mutableListOf()

    val hourInMills: Long = 1000 * 60 * 60
    val spikeTime = Date(System.currentTimeMillis() - (1.5 * hourInMills).toLong()) //5400000
    val valueAggregation = EventValueAggregation.None

    val spike = UserEvent(spikeTime, "Spike", 0.0, EventStyleFactory.getSpikeStyle(), 1, 1, valueAggregation, ::getEventDisplayString)
    events.add(spike)

    val fastTime = Date(System.currentTimeMillis() - (1.5 * hourInMills).toLong()) //5400000
    val fastEvent = UserEvent(fastTime, "Fast-Acting", 12.0, EventStyleFactory.getFastActingStyle(), 2, 1, displayString = ::getEventDisplayString)
    events.add(fastEvent)
    events.apply {
        add(fastEvent.copy(time = Date(System.currentTimeMillis() - hourInMills), value = 10.0))
        // This copy lies 1.5 seconds before the one above it, and the next pair lies 1 second
        // apart, giving near-coincident fast-acting events.
        add(fastEvent.copy(time = Date((System.currentTimeMillis() - hourInMills) - 1500), value = 15.0))
        // A null value makes getEventDisplayString show "--- u" for this event.
        add(fastEvent.copy(time = Date(System.currentTimeMillis() - (hourInMills * 2)), value = null))
        add(fastEvent.copy(time = Date((System.currentTimeMillis() - (hourInMills * 2)) + 1000), value = 7.0))
    }

    val longTime = Date(System.currentTimeMillis() - (2.5 * hourInMills).toLong())
    val longEvent = UserEvent(longTime, "Long-Acting", 5.0, EventStyleFactory.getLongActingStyle(), 3, 1, displayString = ::getEventDisplayString)
    events.add(longEvent)
    events.apply {
        add(
            longEvent.copy(
                time = Date(System.currentTimeMillis() - (2.7 * hourInMills).toLong()),
                value = null
            )
        )
        // The offset of 9723000 ms is 2 h 42 min 3 s before now.
        add(longEvent.copy(time = Date(System.currentTimeMillis() - 9723000), value = 12.0))
        add(longEvent.copy(time = Date(System.currentTimeMillis() - 2 * hourInMills), value = 20.0))
        add(longEvent.copy(time = Date((System.currentTimeMillis() - (hourInMills * 2)) + 1000), value = 7.0))
        add(longEvent.copy(time = Date(System.currentTimeMillis() - 23 * 60 * 1000), value = 12.0))
    }


    val mix1 = Date(System.currentTimeMillis() - (2.9 * hourInMills).toLong())
    // Mixed reuses the fifth argument 3, so it is formatted like Long-Acting as units. Its style
    // is a bar built inline with horizontal fill and 0.3 opacity.
    val mainMix = UserEvent(mix1, "Mixed", 40.0, EventStyle(displayType= EventDisplayType.Bar, color=DexRed100.value.toULong(), iconId=R.drawable.ico_question_mark_ld, opacity=0.3F, barFillType = BarFillType.Horizontals), 3, 1, displayString = ::getEventDisplayString)
    events.add(mainMix)
    events.apply {
        add(mainMix.copy(time = Date(System.currentTimeMillis() - (2.6 * hourInMills).toLong()), value = 12.0))
    }

    val mealTime = Date(System.currentTimeMillis() - 1 * hourInMills)
    val mealEvent = UserEvent(mealTime, "Meal", 57.0, EventStyleFactory.getMealStyle(), 4, 1, displayString = ::getEventDisplayString)
    events.add(mealEvent)

    val bloodGlucoseTime = Date((System.currentTimeMillis() - 2 * hourInMills))
    val bloodGlucoseEvent = UserEvent(bloodGlucoseTime, "Blood Glucose", 117.0, EventStyleFactory.getGlucoseStyle(), 5, 1, EventValueAggregation.Latest, ::getEventDisplayString)
    events.add(bloodGlucoseEvent)

    // Subtracting an hour and adding 300000 ms places this event 55 minutes before now.
    val activeTime = Date(System.currentTimeMillis() - (hourInMills) + 300000)
    val active = UserEvent(activeTime, "Activity", 25.0, EventStyleFactory.getActivityStyle(), 6, 1, displayString = ::getEventDisplayString)
    events.add(active)
    events
        .apply {
            add(active.copy(time = Date(System.currentTimeMillis() - 47 * 60 * 1000), value = 45.0))
            add(active.copy(time = Date(System.currentTimeMillis() - 2 * hourInMills), value = 87.0))
        }

    val noteTime = Date(System.currentTimeMillis() - 44 * 60 * 1000)
    val noteEvent = UserEvent(noteTime, "Chlorpropamide", 0.0, EventStyleFactory.getNoteStyle(), 7, 1, valueAggregation, ::getEventDisplayString)
    events.add(noteEvent)

    val fastingTime = Date(System.currentTimeMillis() - 20 * 60 * 1000)
    val fastingEvent = UserEvent(fastingTime, "Fasting Glucose", 64.0, EventStyleFactory.getFastingStyle(), 8, 1, EventValueAggregation.Latest, ::getEventDisplayString)
    events.add(fastingEvent)

    return events

}

fun generatePlotMarkers(): List<PlotMarker> {
    return listOf<PlotMarker>(
        PlotMarker(time = Date(System.currentTimeMillis() - (1.5 * 3600000).toLong()), label = "Spike Started",
            style= PlotMarkerStyle(
            Color.LightGray, Color.Red, Color.DarkGray))
    )
}

/**
 * The duration time is multiplied by 60, divided into 5-minute slots, and one is added for the end
 * point. For example, a time of 3 gives 180 / 5 + 1 = 37.
 */
fun getDotCounts(uiState: TrendGraphSettingsState): Int {
    var dotCounts: Int = (uiState.graphDuration.time.toInt() * 60) / 5   // dot count on graph
    dotCounts = dotCounts.inc()
    return dotCounts
}

fun getEventDisplayString(event: UserEvent): String {
    // Only events with a count above 1 get the "Total: " prefix. The formats use the device
    // locale, so the decimal separator follows it.
    val totalPrefix = if (event.count <= 1) "" else "Total: "
    return when(event.id) {
        1 -> event.title
        2, 3 -> totalPrefix + if (event.value != null) String.format(Locale.getDefault(), "%.1f", event.value) + " u" else "--- u"
        4 -> totalPrefix + String.format(Locale.getDefault(), "%.0f", event.value) + " g"
        5, 8 -> String.format(Locale.getDefault(), "%.1f", event.value!!) + " mg/dL"
        // For example, 87 minutes gives 1h 27min, and with a count of 2 the result is "Total: 1h
        // 27min".
        6 -> {
            val value = event.value
            if (value != null) {
                // The value holds a duration in minutes.
                val totalMinutes = value.toLong()
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60
                totalPrefix + (if (hours > 0L) "${hours}h" else "") + " " + minutes + "min"
            } else {
                ""
            }
        }
        7 -> event.title
        else -> event.title
    }
}

/**
 * A graphYMax of exactly 400 mg/dL selects the wider branch. In that branch the low threshold
 * minus 50 is floored at 0, and the high threshold plus 600 is capped at 400. Otherwise the
 * margins are 15 and 90 and the cap is 300. With getTgUiState (low 70, high 250) the result is
 * (20.0, 400.0).
 */
fun getGraphBounds(uiState: TrendGraphSettingsState): Pair<Double, Double> {
    return Pair(
        maxOf(uiState.lowThreshold.value.mgdl - if (uiState.graphYMax.mgdl == 400.0) 50.0 else 15.0,  0.0),
        minOf(uiState.highThreshold.value.mgdl + if (uiState.graphYMax.mgdl == 400.0) 600.0 else 90.0,  if (uiState.graphYMax.mgdl == 400.0) 400.0 else 300.0)
    )
}

fun getMockEgvsWithGap(): List<TrendGraphSensorReading> {
    return getMockEgvsWithGap(getTgUiState(), false)
}

/**
 * Keeps the newest 30% and the oldest 40% of the readings and drops the middle, which leaves a
 * gap. (20 * random).toLong() gives 0 to 19 minutes. When up is true, the newest part moves
 * earlier. Otherwise the oldest part moves later. Either way the gap narrows, and a modifier of 0
 * leaves it unchanged. For example, 38 readings keep 11 plus 16.
 */
fun getMockEgvsWithGap(uiState: TrendGraphSettingsState, isMMOL: Boolean): List<TrendGraphSensorReading> {
    val list = getMockNormalEgvs(uiState, isMMOL = isMMOL)
    val result = mutableListOf<TrendGraphSensorReading>()
    val first = list.take((list.size * 0.3).toInt())
    val third = list.drop((list.size * 0.6).toInt())
    val up = Math.random() < 0.5
    val modifier = (if (up) -1 else 1) * (20 * Math.random()).toLong()
    if (up) {
        first.forEach { result.add(it.copy(timeStamp = Date(it.timeStamp.time + 1000 * 60 * modifier))) }
        result.addAll(third)
    } else {
        result.addAll(first)
        third.forEach { result.add(it.copy(timeStamp = Date(it.timeStamp.time + 1000 * 60 * modifier))) }
    }
    return result
}

fun getMockEgvsWithHigh(): List<TrendGraphSensorReading> {
    return getMockEgvsWithHigh(getTgUiState(), false)
}

/**
 * The starting value falls at a random percentage between 5 above the high threshold and the upper
 * bound. With the sample state and 50%, this is 255 + 145 * 0.5 = 327.5. The value is passed as
 * the walk's start, not as a cap.
 */
fun getMockEgvsWithHigh(uiState: TrendGraphSettingsState, isMMOL: Boolean): List<TrendGraphSensorReading> {
    val bounds = getGraphBounds(uiState)
    val min = uiState.highThreshold.value.mgdl + 5
    val newMax = min + (bounds.second - min) * ((0..100).random().toDouble() / 100)
    return getMockNormalEgvs(uiState, newMax, isMMOL = isMMOL)
}

fun getMockEgvsWithLow(): List<TrendGraphSensorReading> {
    return getMockEgvsWithLow(getTgUiState(), false)
}

fun getMockEgvsWithLow(uiState: TrendGraphSettingsState, isMMOL: Boolean): List<TrendGraphSensorReading> {
    val bounds = getGraphBounds(uiState)
    val max = uiState.lowThreshold.value.mgdl - 5
    // This computes a random start between 5 below the low threshold and the lower bound. With the
    // sample state and 50%, this is 65 - 45 * 0.5 = 42.5.
    val newMin = max - (max - bounds.first) * ((0..100).random().toDouble() / 100)
    return getMockNormalEgvs(uiState, newMin, isMMOL = isMMOL)
}

fun getMockEgvsWithNormal(): List<TrendGraphSensorReading> {
    return getMockNormalEgvs(getTgUiState(), isMMOL = false)
}

fun getMockEgvsWithUrgentLow( uiState: TrendGraphSettingsState, isMMOL: Boolean): List<TrendGraphSensorReading> {
    val bounds = getGraphBounds(uiState)
    val max = uiState.urgentLowThreshold.value.mgdl - 5
    // The same scheme as the low case, anchored 5 below the urgent-low threshold. With the sample
    // state and 50%, this is 50 - 30 * 0.5 = 35.
    val newMin = max - (max - bounds.first) * ((0..100).random().toDouble() / 100)
    return getMockNormalEgvs(uiState, newMin, isMMOL = isMMOL)
}

fun getMockEgvsWithoutNow(currentTime: Date): List<TrendGraphSensorReading> {
    return getMockEgvsWithoutNow(currentTime, getTgUiState(), false)
}

fun getMockEgvsWithoutNow(currentTime: Date, uiState: TrendGraphSettingsState, isMMOL: Boolean): List<TrendGraphSensorReading> {
    // The newest reading ends 20 to 100 minutes before currentTime, which leaves an empty stretch
    // up to that time.
    val minutes = (20..100).random()
    val newLast = Date(currentTime.time - 60 * 1000 * minutes.toLong())
    return getMockNormalEgvs(uiState, lastTime = newLast, isMMOL = isMMOL)
}

/**
 * setCount here is one higher than getDotCounts returns, and generateEgvs adds one more reading.
 * isMMOL is passed as showColors, so it switches on random per-reading colours.
 */
fun getMockNormalEgvs(uiState: TrendGraphSettingsState, value: Double = 130.0, isMMOL: Boolean, lastTime: Date = Date(System.currentTimeMillis())): List<TrendGraphSensorReading> {
    val bounds = getGraphBounds(uiState)
    return generateEgvs(setCount = (uiState.graphDuration.time.toInt() * 60) / 5 + 1, min = bounds.first, max = bounds.second, lastTime, value = value, showColors=isMMOL)
}

fun getRandomColor(): Long {
    val colorList: List<Color> = listOf<Color>(Color.Black, Color.Blue, Color.Cyan, Color.DarkGray, Color.Gray, Color.Green, Color.LightGray, Color.Magenta,
        Color.Red, Color.White, Color.Yellow)
    // Picks one of 11 predefined colours and returns its packed value as a Long for the caller to
    // rebuild.
    return colorList.random().value.toLong()
}

/**
 * A three-hour mg/dL state with thresholds of 55, 70 and 250 and a graphYMax of 400. Because
 * graphYMax is 400, getGraphBounds takes its wide branch for this state.
 */
fun getTgUiState(): TrendGraphSettingsState {
    return TrendGraphSettingsState(
        graphDuration = GraphDuration.THREE_HOURS,
        uom = UOM.Mgdl,
        showUnavailableEgvValues = true,
        showDoubleUp = true,
        showRateOfChange = true,
        doubleUpDisplayMutedViaAlert = false,
        graphAllDoublesUpMutedViaAlert = false,
        showTwoArrowsUpAndDown = false,
        isAlertActive = true,
        showAlertIndicatorIcon = true,
        isSnoozeActive = true,
        graphYMax = GlucoseValue(400.0, 22.2),
        graphYAxisMinEu1 = GlucoseValue(40.0, 2.0),
        targetRanges = listOf(
            TargetRangeSetting(GlucoseValue(70.0,3.9), GlucoseValue(180.0, 10.0), )
        ),
        lowThreshold = ThresholdSetting(GlucoseValue(70.0, 3.9), isEnabled = true),
        highThreshold = ThresholdSetting(GlucoseValue(250.0, 13.9), isEnabled = true),
        urgentLowThreshold = ThresholdSetting(GlucoseValue(55.0, 3.1), isEnabled = true),
        alertRemainingTimeInMilliseconds = 5.minutes.inWholeMilliseconds,
        defaultSettings = defaultTrendGraphSettings(),
        handlers = TrendGraphHandlers(),
        1,
        isLoading = false,
        showGraphLabels = true,
        isTablet = false,
        isAccessibilityEnabled = false

    ).apply {
        // Both event lanes are switched on after construction, so the mock events can show in
        // capsule and bar form.
        updateShowCapsuleEventLane( true )
        updateShowBarEventLane( true )
    }
}
