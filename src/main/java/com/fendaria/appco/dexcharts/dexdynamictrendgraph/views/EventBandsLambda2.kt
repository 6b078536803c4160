/*
 * Draws one event band by itself, centered in a 100×50 dp gray box, from a default-settings state
 * holder and a synthetic activity event. Its setup is the same as EventBandsLambda1's, and the
 * only change is lineCount = 2 passed to EventBand, which lets the two displays be compared with
 * and without an explicit line count.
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

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultTrendGraphSettings
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import app.ui.MarkerAnnotation

import java.util.Date

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Invoked as EventBandsLambda2() through the composable invoke operator.
 */
@MarkerAnnotation
internal object EventBandsLambda2 {
    @Composable
    operator fun invoke() {
        // The holder needs these settings, so they are read first. Its coroutine scope is
        // cancelled once this call leaves the composition.
        val trendGraphSettings = defaultTrendGraphSettings()
        val trendGraphUIStateHolder = rememberTrendGraphUIState(
            trendGraphSettings = trendGraphSettings,
            coroutineScope = rememberCoroutineScope()
        )
        
        // Remembered, so text measurement is cached across recompositions instead of starting
        // fresh each time.
        val textMeasurer = rememberTextMeasurer()
        val labelStyle = DexPolarisUITheme.typography.caption1.medium.textPrimaryInverse
        
        // Create a test event 55 minutes ago
        val testEvent = UserEvent(
            time = Date(System.currentTimeMillis() - 1.hours.inWholeMilliseconds + 5.minutes.inWholeMilliseconds),
            text = "Activity",
            eventValue = 75.0,
            eventStyle = EventStyleFactory.getActivityStyle(),
            6,
            1
        )
        
        // Single event band in a gray box
        Box(
            modifier = Modifier
                .size(100.dp, 50.dp)
                .background(Color.Gray),
            contentAlignment = Alignment.Center
        ) {
            // The event here is rebuilt with the current clock on each recomposition, 3,300,000 ms
            // (3,600,000 − 300,000) before now. Every other argument matches EventBandsLambda1,
            // and lineCount is set to 2 instead of EventBand's default.
            EventBand(
                holder = trendGraphUIStateHolder,
                event = testEvent,
                backgroundColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
                isHigh = true,
                imagePainter = getEventIconPainter(
                    imageID = R.drawable.ico_activity_fill
                ),
                lineCount = 2,
                textMeasurer = textMeasurer,
                labelStyle = labelStyle,
            )
        }
    }
}
