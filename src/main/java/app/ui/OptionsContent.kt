/*
 * Keeps DailyReportOptions's callback, enabled flag and change bits for the composer to replay; it
 * is declared as an arity-2 Lambda whose Int argument goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Recompose callback that re-runs DailyReportOptions with the captured arguments.
class OptionsContent(
    val onSelect: Function1<DailyReportsMarker, Unit>,
    val enabled: Boolean,
    val changedBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, num: Int) {
        // Bit 0 of the stored flags is forced on, so 4 becomes 5.
        ScreenComposables7.DailyReportOptions(onSelect, enabled, composer, updateChangedFlags(changedBits + 1 - (changedBits and 1)))
    }

}
