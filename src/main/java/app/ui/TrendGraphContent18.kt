/*
 * Renders one EventCard from the current ephemeral event value, a newly built UI state and default
 * flags, inside Compose's skip check and an optional trace section.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda — renders an EventCard for the trend graph.
 */
object TrendGraphContent18 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0b1011 equals 2 and the composer allows skipping;
        // for example, changed = 2 gives 2 and can skip, while changed = 3 gives 3 and runs the
        // body.
        val skipping = (changed and 0b1011) == 2 && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Trace start here and trace end after the card are each guarded by isTraceInProgress, so
        // a section is opened and closed only while tracing runs.
        if (isTraceInProgress()) {
            traceEventStart(
                3268911,
                changed,
                -1,
                ""
            )
        }

        val event: DisplayableEvent = EphemeralEventsKt.getInstance().value
        val uiState = StateFactory2.buildUiState()
        val defaults = DefaultFlagsProvider.getDefaults()
        // Equivalent to (stable shl 12) or 1576384
        val diff = -1 - ((-1 - (TrendGraphStringCollection.`$stable` shl 12)) and (-1 - 1576384))

        EventCardsKt.EventCard(
            null,
            event,
            "",
            false,
            uiState,
            defaults,
            null,
            false,
            false,
            null,
            false,
            null,
            null,
            composer,
            diff,
            0,
            8065
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
