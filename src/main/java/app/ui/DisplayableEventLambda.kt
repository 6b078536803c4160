/*
 * Captures every argument of one DisplayableEventContent call and replays them whenever it is
 * invoked with a Composer, so the same content can be drawn again with identical inputs. The
 * file-level suppression lets it call Compose runtime members that are normally hidden, such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class DisplayableEventLambda(
    private val event: DisplayableEvent,
    private val showTimelineLine: Boolean,
    private val lineIsStart: Boolean,
    private val lineIsEnd: Boolean,
    private val onAlertLinkClicked: () -> Unit,
    private val onEventClicked: (TrendGraphSettingsState) -> Unit,
    private val changedA: Int,
    private val changedB: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changedFlags: Int,
    ) {
        DisplayableEventContent(
            event = event,
            showTimelineLine = showTimelineLine,
            lineIsStart = lineIsStart,
            lineIsEnd = lineIsEnd,
            onAlertLinkClicked = onAlertLinkClicked,
            onEventClicked = onEventClicked,
            composer = composer,
            changed = updateChangedFlags(changedA or 1),
            default = changedB
        )
    }
}
