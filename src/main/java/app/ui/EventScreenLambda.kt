/*
 * Captures all arguments of one SafetyInformationContent call and replays them whenever Compose
 * invokes this object with a Composer. The visibility suppression allows the internal
 * updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.util.Date

// Re-runs the composable with its captured arguments when its scope recomposes.
class EventScreenLambda(
    private val title: String,
    private val subtitle: String,
    private val date: Date,
    private val label: String,
    private val mode: Int,
    private val onConfirm: Function1<Any?, Unit>,
    private val onCancel: Function1<Any?, Unit>,
    private val count: Int?,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is unused. The lowest bit forced on the captured changed flags makes each replay
        // recompose rather than skip.
        SafetyInformationContent(title, subtitle, date, label, mode, onConfirm, onCancel, count, p1, updateChangedFlags(changed or 1), defaults)
    }
}
