/*
 * Row content lambda shared through a single companion instance. It skips to the end of its group
 * when Compose allows it, and otherwise wraps its body in trace events while tracing is active.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class RowContent2 : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer3 = p2
        val i = p3

        // Skips only when the bits of i under mask 81 equal exactly 16 and the composer is
        // skipping. For example, i = 16 gives 16 and 81 = 16, xor 16 = 0, which allows a skip; i =
        // 17 gives 1, so no skip.
        if ((i and 81 xor 0x10 == 0) && composer3.skipping) {
            composer3.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1204405981, i, -1, "")
            }
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    companion object {
        @JvmField
        val instance = RowContent2()
    }
}
