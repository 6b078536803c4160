package com.fendaria.appco.dexpolarisui.widget.trendgraph

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.defaultTrendGraphSettings
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getNowDot
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.getVisibleEgvs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The trend graph shows the readings of its time window and marks the newest one as "now" only while it is recent. */
@RunWith(RobolectricTestRunner::class)
class TrendGraphUIStateTest {

    private fun reading(mgdl: Double, at: Long) =
        TrendGraphSensorReading(GlucoseValue(mgdl, mgdl / 18.0, TrendArrow.Flat), Date(at))

    @Test
    fun visibleReadingsAndNowDotFollowTheCurrentTime() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val now = 1_700_000_000_000L
        val old = reading(110.0, now - 4 * 60 * 60 * 1000L)
        val recent = reading(120.0, now - 5 * 60 * 1000L)
        val state = TrendGraphUIState(defaultTrendGraphSettings(), listOf(old, recent), emptyList(), Date(now), coroutineScope = scope)

        // A three-hour graph: the four-hour-old reading is off the window, the five-minute-old one is "now".
        assertEquals(listOf(recent), state.getVisibleEgvs(state.getTimeSourceBounds()))
        assertEquals(recent, state.getNowDot())

        // Twenty minutes later the newest reading is past the 10.5-minute threshold: no "now" dot.
        state.updateCurrentTime(Date(now + 15 * 60 * 1000L))
        assertNull(state.getNowDot())
        scope.cancel()
    }
}
