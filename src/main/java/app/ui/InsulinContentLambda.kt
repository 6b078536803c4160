/*
 * Draws bottom-sheet content chosen by the type of state.sheet.destination. QuietHours gets
 * ShowBottomSheet with the duration, action and actionRef from state, PageRecord gets
 * SheetContentAlt, and any other destination emits only an empty group. When tracing is active,
 * the body sits between a traceEventStart and traceEventEnd pair whose name is built at runtime.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class InsulinContentLambda(val state: RangeUiState) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val seed = SeedSource.nextInt()
            // The mask expression equals seed xor 0xcb cut to a Short, so a seed of 0 gives a key
            // of 203.
            val key = ((203.inv() and seed) or (seed.inv() and 0xcb)).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val c = reader.nextCodePoint()
                val shifter = CodePointShifter.of(c)
                // Each code point is shifted down by key plus its index, so equal characters at
                // different positions get different offsets.
                codePoints[length] = shifter.encode(shifter.decode(c) - (key + length))
                length++
            }
            traceEventStart(-929964263, changed, -1, String(codePoints, 0, length))
        }
        when (val destination = state.sheet.destination) {
            is QuietHours -> {
                // Each branch uses a distinct replace-group key, so Compose does not reuse one
                // branch's slots for another.
                composer.startReplaceGroup(-522837620)
                BottomSheetScreen.ShowBottomSheet(
                    destination,
                    state.duration,
                    state.action,
                    state.actionRef,
                    composer,
                    8
                )
                composer.endReplaceGroup()
            }

            is PageRecord -> {
                composer.startReplaceGroup(-522828354)
                BottomSheetScreen.SheetContentAlt(
                    destination,
                    composer,
                    8
                )
                composer.endReplaceGroup()
            }

            else -> {
                // The else branch still opens and closes a group, so the group structure stays
                // balanced on every path.
                composer.startReplaceGroup(972231845)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
