/*
 * Composable body that draws ThemeContentSingletons.content inside DexPolarisUITheme within
 * restart group 394109065. Each call either skips to the group end or draws the themed content
 * between trace events, then closes the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class DexPolarisThemeLambda7(private val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the lowest bit of flags means changedFlags is computed with that bit always on,
        // whatever the caller passed.
        val changedFlags = updateChangedFlags(flags or 1)
        val composer = p1.startRestartGroup(394109065)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(394109065, changedFlags, -1, "")
            }
            // Theme wrapper around the shared composable content
            DexPolarisUITheme(null, false, false, ThemeContentSingletons.content, composer, 3072, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A scope is returned only when the group can restart, and a fresh instance carrying
        // changedFlags becomes its recompose callback.
        composer.endRestartGroup()?.updateScope(DexPolarisThemeLambda7(changedFlags))
    }
}
