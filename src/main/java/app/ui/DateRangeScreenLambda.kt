/*
 * Stores a date-range editing screen's arguments so the Compose runtime can run it again: each
 * invoke with a Composer calls the screen composable with the same stored arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.time.LocalDateTime

class DateRangeScreenLambda(
    val doseHistoryState: DoseHistoryState,
    val content: (group: Any?, intent: Any?) -> Unit,
    val onDateSelected: (onDateSelected: Any?) -> Unit,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onReset: () -> Unit,
    val time: LocalDateTime,
    val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed value gets its lowest bit forced on before updateChangedFlags, so 6
        // becomes 7 and 7 stays 7; the incoming p2 is ignored.
        G7PensSyncDosesEditDateRangeComposableScreen(doseHistoryState, content, onDateSelected, onDismiss, onConfirm, onReset, time, p1, updateChangedFlags(changed + 1 - (changed and 1)))
    }
}
