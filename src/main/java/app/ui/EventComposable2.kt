/*
 * Renders a trend graph from the repository's current event. It can be called through Content or
 * through invoke, which lets the object serve as a (Composer, Int) -> Unit value. Both paths share
 * one shape: check the changed flags for skipping, or else open a trace section, gather strings,
 * defaults and the event, wrap the event in graph state, and call StatusBannerUi.TrendGraph with
 * fixed callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object EventComposable2 : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "")
    fun Content(composer: Composer?, i: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (!((i and 0xB) == 2 && composer!!.skipping)) {
            // This trace start and the matching end call must stay paired under the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventStart(2052945101, i, -1, "")
            }
            val connectionStrings = StateFactory2.buildUiState()
            val safeTrendGraphDefaults = DefaultFlagsProvider.getDefaults()
            val unifiedEventsSnapshot: DisplayableEvent = EventRepository.current().event

            // The event is the only real content; the other holder fields are empty, false or
            // null.
            val trendState = GraphTabState(
                EventHolder("", unifiedEventsSnapshot, "", "", false, null)
            )

            // Kotlin applies infix shl and or left to right, so the packed flag is ($stable shl 9)
            // or 0x36DB0000; with $stable at 0 it is exactly 0x36DB0000.
            StatusBannerUi.TrendGraph(
                null,
                null,
                null,
                connectionStrings,
                safeTrendGraphDefaults,
                NoOpFastingGlucoseCallback,
                NoOpUnitAction9,
                EmptyAction3,
                FastingGlucoseEventHandler2,
                DefaultUnitActionOne,
                trendState,
                TrendGraphSettingsAction,
                TrendGraphCallback,
                composer,
                TrendGraphStringCollection.`$stable` shl 9 or 0x36DB0000,
                440,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reuses this group's previously composed output instead of reading the repository
            // again.
            composer!!.skipToGroupEnd()
        }
    }

    /**
     * Same body as Content but with a non-null composer, so no !! is needed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2052945101, changed, -1, "")
            }
            val connectionStrings = StateFactory2.buildUiState()
            val safeTrendGraphDefaults = DefaultFlagsProvider.getDefaults()
            val unifiedEventsSnapshot: DisplayableEvent = EventRepository.current().event

            val trendState = GraphTabState(
                EventHolder("", unifiedEventsSnapshot, "", "", false, null)
            )

            StatusBannerUi.TrendGraph(
                null,
                null,
                null,
                connectionStrings,
                safeTrendGraphDefaults,
                NoOpFastingGlucoseCallback,
                NoOpUnitAction9,
                EmptyAction3,
                FastingGlucoseEventHandler2,
                DefaultUnitActionOne,
                trendState,
                TrendGraphSettingsAction,
                TrendGraphCallback,
                composer,
                TrendGraphStringCollection.`$stable` shl 9 or 0x36DB0000,
                440,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
