/*
 * Stores the arguments of one EventsSection call and replays them against a Composer; the
 * suppression allows calling updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that recomposes EventsSection with the captured arguments.
 */
internal class SettingsContentLambda(private val period: ReportDateSelection, private val onEvent: (EventItem) -> Unit, private val modifier: Modifier, private val changedFlags: Int, private val scopeFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest changed bit is set before updateChangedFlags runs, while scopeFlags pass
        // through unchanged.
        EventsSection(period, onEvent, modifier, composer, updateChangedFlags(changedFlags or 1), scopeFlags)
    }
}
