/*
 * Renders an InsulinDoseLogRow for a log entry's value, using the enabled and selected flags fixed
 * when the object is built. It follows the Compose change-flag protocol: it records whether the
 * entry and modifier changed and skips the body when neither did. Otherwise it wraps the render in
 * a trace section.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class BooleanFlagContent(
    val enabled: Boolean, val selected: Boolean,
) : (InsulinDoseLogEntry, Modifier, Composer, Int) -> Unit {
    override fun invoke(itemInsulinDoseLogEntry: InsulinDoseLogEntry, modifier: Modifier, composer: Composer, flags: Int) {
        var dirty = flags
        if ((flags and 14) == 0) {
            dirty = (if (composer.changed(itemInsulinDoseLogEntry)) 4 else 2) or flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // Skip when neither argument changed and recomposition may be skipped.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(825591530, dirty, -1, "")
            }
            InsulinDoseLogRow.render(
                itemInsulinDoseLogEntry.value, enabled, selected, modifier, composer, (dirty shl 6) and 0x1C00, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
