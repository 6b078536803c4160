/*
 * Renders a fixed sample of one event band. It builds default graph settings and a coroutine
 * scope, remembers a trend graph UI state from them, and sets that state's graph duration to
 * twelve hours before the band is drawn. It then creates an Activity-type UserEvent. That event
 * goes to EventBand with the theme's caption text style and a text measurer, inside a centered 100
 * by 50 dp gray box.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultTrendGraphSettings
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import java.util.Date

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * The event time is now minus 3,600,000 ms plus 300,000 ms, which puts it 55 minutes (3,300,000
 * ms) before the current clock. Because all of this runs during composition, each recomposition
 * reads the clock again and sets the graph duration again.
 */
internal val EventBandsLambda3: @Composable () -> Unit = {
    val trendGraphSettings = defaultTrendGraphSettings()
    val trendViewCoroutineScope = rememberCoroutineScope()

    val state = rememberTrendGraphUIState(
        trendGraphSettings = trendGraphSettings,
        trendGraphScope = trendViewCoroutineScope,
    )

    val textMeasurer = rememberTextMeasurer()
    val textStyle = DexPolarisUITheme.typography.caption1.medium.textPrimaryInverse
    state.trendGraphSettings.updateGraphDuration(GraphDuration.TWELVE_HOURS)
    val testEvent = UserEvent(
        time = Date(System.currentTimeMillis() - (1.hours.inWholeMilliseconds) + 5.minutes.inWholeMilliseconds),
        type = "Activity",
        height = 75.0,
        style = EventStyleFactory.getActivityStyle(),
        id = 6,
        eventValueOrdinal = 1
    )
    Box(
        modifier = Modifier.size(width = 100.dp, height = 50.dp).background(Color.Gray),
        contentAlignment = Alignment.Center,
    ) {
        // The bare false is the fourth argument by position. Kotlin accepts it there only because
        // every named argument before it sits in its declared place.
        EventBand(
            state = state,
            event = testEvent,
            trendGraphColors = DexPolarisUITheme.colorScheme.backgroundPrimary,
            false,
            eventIconPainter = getEventIconPainter(R.drawable.ico_activity_fill),
            spacingBetweenEvents = 2,
            textMeasurer = textMeasurer,
            textStyle = textStyle,
        )
    }
}
